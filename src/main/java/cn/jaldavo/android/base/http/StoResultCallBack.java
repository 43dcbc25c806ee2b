package cn.jaldavo.android.base.http;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.MyToastUtils;

/**
 * 解析 HttpResult：成功时把 data 交给 success(T)；token 失效时发送退出登录广播；
 * 其余返回码交给 onFailure(String, String)
 */
public abstract class StoResultCallBack<T> extends BaseResultCallBack<HttpResult<T>> {
    private ILoadingView view;

    public StoResultCallBack() {
    }

    public StoResultCallBack(ILoadingView view) {
        this.view = view;
    }

    /**
     * 接口成功，参数为 result.data，可能为 null
     */
    public abstract void success(T data);

    @Override
    public void onSuccess(HttpResult<T> result) {
        if (result == null) {
            onFailure(-5, "数据异常，result为空");
            return;
        }

        // Without the application instance the codes cannot be read, so the call fails with -6,
        // the same code StoAsgdResultCallBack uses.
        StoApplication application = StoApplication.getStoApplication();
        if (application == null) {
            onFailure(-6, "配置异常，请退出重试");
            return;
        }

        if (TextUtils.equals(result.respCode, application.getHttpOkCode())) {
            success(result.data);
        } else if (TextUtils.equals(result.respCode, application.getTokenExpireCode())) {
            // The quit-login broadcast goes out first, then the failure is reported as usual.
            Intent intent = new Intent("sto.sxz.quit.login");
            LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
            onFailure(result.respCode, result.resMessage);
        } else {
            onFailure(result.respCode, result.resMessage);
        }
    }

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
            // Cleared so a repeated onFinish does nothing and the callback stops holding the view.
            view = null;
        }
    }

    /**
     * 网络错误、HTTP 错误等，错误码为整数，统一转给 onFailure(String, String)
     */
    @Override
    public void onFailure(int code, String msg) {
        onFailure(String.valueOf(code), msg);
    }

    /**
     * 接口返回的错误码和信息，默认以错误提示显示 msg
     */
    public void onFailure(String code, String msg) {
        MyToastUtils.showErrorToast(msg);
    }
}
