/*
 * Callback for paged responses that routes each result by its response code and drives an optional
 * loading view. A success code passes the data and total to the abstract success method. The
 * token-expire code sends a local quit-login broadcast instead. Any other code shows the server
 * message as a toast.
 */
package com.jaldavo.traveler.http;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.http.BaseResultCallBack;
import cn.jaldavo.android.base.http.ILoadingView;
import cn.jaldavo.android.base.utils.MyToastUtils;

public abstract class PageResultCallBack<T> extends BaseResultCallBack<PageHttpResult<T>> {

    private ILoadingView view;

    public PageResultCallBack() {
    }

    public PageResultCallBack(ILoadingView loadingView) {
        view = loadingView;
    }

    @Override
    public void onSuccess(PageHttpResult<T> result) {
        // A null result is reported as failure code -5 and never reaches success.
        if (result == null) {
            onFailure(-5, "数据异常，result为空");
            return;
        }

        if (TextUtils.equals(result.respCode, StoApplication.getStoApplication().getHttpOkCode())) {
            //接口成功
            success(result.data, result.total);
        } else if (TextUtils.equals(result.respCode, StoApplication.getStoApplication().getTokenExpireCode())) {
            // Neither success nor onFailure runs in this case; the local broadcast is the only
            // outcome.
            Intent intent = new Intent("sto.sxz.quit.login");
            LocalBroadcastManager.getInstance(StoApplication.getStoApplication())
                    .sendBroadcast(intent);
        } else {
            onFailure(result.respCode, result.resMessage);
        }
    }

    public abstract void success(T t, Integer total);

    @Override
    public void onStart() {
        if (view != null && !view.isShowing()) {
            view.show();
        }
    }

    @Override
    public void onFinish() {
        if (view != null) {
            view.dismiss();
            // The view is cleared after it is dismissed, so a later onStart on the same callback
            // no longer shows it.
            view = null;/*防止内存泄露*/
        }
    }

    /**
     * 默认处理所有错误
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    @Override
    public void onFailure(int errorCode, String msg) {
        MyToastUtils.showErrorToast("错误码：" + errorCode + "，" + msg);
    }

    /**
     * 处理接口返回的错误码和msg
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    public void onFailure(String errorCode, String msg) {
        MyToastUtils.showErrorToast(msg);
    }
}
