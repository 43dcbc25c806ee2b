package cn.jaldavo.android.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * StoActivity 和 StoFragment 共用的页面约定
 */
public interface IBaseUi {
    /**
     * 页面布局
     */
    int getLayoutId();

    /**
     * 初始化，在布局绑定之后调用
     */
    void init(Bundle savedInstanceState);

    /**
     * 设置监听，在 init 之后调用
     */
    void setListener();

    Activity getContext();

    /**
     * 网络请求的标记，页面销毁时按该标记取消请求
     */
    Object getRequestId();

    String getScreenName();

    String getRouterUrl();
}
