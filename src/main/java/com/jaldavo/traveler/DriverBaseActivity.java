/*
 * Base class for driver-side screens. It injects route arguments before the parent onCreate runs
 * and builds one loading dialog per activity lazily, then reuses it. onDestroy dismisses that
 * dialog so its window does not outlive the activity.
 */
package com.jaldavo.traveler;

import android.os.Bundle;

import cn.jaldavo.android.base.StoActivity;
import cn.jaldavo.android.base.dialog.CommonLoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.view.dialog.ShowQuestionnaireSurveyDialogFragment;

/**
 * 司机端页面基类：路由参数注入、加载框与网页跳转
 */
public abstract class DriverBaseActivity extends StoActivity {
    protected CommonLoadingDialog loadingDialog;
    protected ShowQuestionnaireSurveyDialogFragment showQuestionnaireSurveyDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // @Autowired fields are filled before init runs in StoActivity.onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 状态栏是否使用深色字体
     */
    public boolean isStatusBarLightMode() {
        // Defaults to light status-bar text. Subclasses with pale status bars override it to
        // return true.
        return false;
    }

    public void loading() {
        loading(null);
    }

    public void loading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadingDialog(this);
        }
        // A null message keeps whatever text the reused dialog showed last.
        if (msg != null) {
            loadingDialog.setMessage(msg);
        }
        // Showing a dialog on a finishing activity can throw a bad-token error, so the show is
        // skipped in that case.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 打开网页
     */
    public void go2WebActivity(String url, String title) {
        ARouter.getInstance().build("/task/webview")
                .withString("title", title)
                .withString("url", url)
                .navigation(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
