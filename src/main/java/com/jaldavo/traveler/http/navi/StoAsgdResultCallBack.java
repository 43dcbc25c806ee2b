/*
 * Turns gateway envelopes into a typed success callback and drives an optional loading view.
 * onSuccess sends a null envelope to code -5 and a missing application instance to -6. A
 * successful envelope goes to success(data), the token-expiry code triggers a logout broadcast,
 * and anything else goes to the string-code onFailure, which shows an error toast just as the int
 * version does. onStart shows the view and onFinish dismisses it.
 */
package com.jaldavo.traveler.http.navi;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.BaseResultCallBack;
import cn.jaldavo.android.base.http.HttpManager;
import cn.jaldavo.android.base.http.ILoadingView;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.jaldavo.traveler.utils.CommonUtils;

public abstract class StoAsgdResultCallBack<T> extends BaseResultCallBack<AsgdHttpResult<T>> {
    private ILoadingView view;

    public StoAsgdResultCallBack() {
    }

    public StoAsgdResultCallBack(ILoadingView view) {
        this.view = view;
    }

    public abstract void success(T t);

    @Override
    public void onSuccess(AsgdHttpResult<T> result) {
        if (result == null) {
            onFailure(-5, "数据异常，result为空");
            return;
        }

        // Without the application instance the token-expiry code cannot be read, so the call fails
        // with -6 and an http_init_action broadcast is sent through the Application that
        // HttpManager finds.
        if (StoApplication.getStoApplication() == null) {
            onFailure(-6, "配置异常，请退出重试");
            Intent intent = new Intent("http_init_action");
            LocalBroadcastManager.getInstance(HttpManager.getInstance().getApplication()).sendBroadcast(intent);
            return;
        }

        if (result.success) {
            success(result.data);
        } else if (TextUtils.equals(result.errorCode, StoApplication.getStoApplication().getTokenExpireCode())) {
            // On token expiry the only reaction is the sto.sxz.quit.login local broadcast; no
            // onFailure and no toast follow.
            Intent intent = new Intent("sto.sxz.quit.login");
            LocalBroadcastManager.getInstance(StoApplication.getStoApplication()).sendBroadcast(intent);
        } else {
            onFailure(result.errorCode, CommonUtils.checkIsEmpty(result.errorMessage));
        }
    }

    @Override
    public void onStart() {
        // The isShowing check keeps a view that is already visible from being shown again.
        if (view != null && !view.isShowing()) {
            view.show();
        }
    }

    @Override
    public void onFinish() {
        // Clearing the reference makes a second onFinish a no-op and lets the view go.
        if (view != null) {
            view.dismiss();
            view = null;
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        MyToastUtils.showErrorToast("错误码：" + errorCode + "，" + msg);
    }

    public void onFailure(String respCode, String msg) {
        MyToastUtils.showErrorToast("错误码：" + respCode + "，" + msg);
    }

}
