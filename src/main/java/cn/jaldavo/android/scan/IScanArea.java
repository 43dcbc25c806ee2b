package cn.jaldavo.android.scan;

/**
 * Gives the scan window's edges in pixels as left, top, right and bottom coordinates within the
 * view.
 */
public interface IScanArea {
    /**
     * 获取扫描窗口左侧距离屏幕左边的距离
     */
    int getCurrentLeft();

    /**
     * 获取扫描窗口底边的纵坐标
     */
    int getCurrentBottom();

    /**
     * 获取扫描窗口右边的横坐标
     */
    int getCurrentRight();

    /**
     * 获取扫描窗口距离屏幕顶部的距离
     */
    int getCurrentTop();

}
