/*
 * Loading indicator that StoResultCallBack shows on start and dismisses on finish.
 */
package cn.jaldavo.android.base.http;

/**
 * 请求过程中显示的加载框
 */
public interface ILoadingView {
    void show();

    void dismiss();

    boolean isShowing();
}
