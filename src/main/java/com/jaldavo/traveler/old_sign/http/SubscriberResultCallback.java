/*
 * Unwraps BaseBean responses so a subclass implements only success with the inner data. Null
 * bodies and non-success codes are routed to onFailure, whose default overloads show an error
 * toast.
 */
package com.jaldavo.traveler.old_sign.http;

import cn.jaldavo.android.base.http.BaseResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.disposables.Disposable;

/**
 * @Description: 封装 BaseResultCallBack返回结果的外层，确定返回结果都可以对成功/失败进行处理；
 */
public abstract class SubscriberResultCallback<T> extends BaseResultCallBack<BaseBean<T>> {
    public SubscriberResultCallback() {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean<T> result) {
        // HttpManager has already called onFinish before onSuccess, so on this path onFinish runs
        // twice.
        onFinish();  //请求完成确认
        // A 2xx response with no parsed body ends up here as code -5.
        if (result == null) {
            /*-----------------------------------请求接口，有返回的情况，但是本地程序处理数据异常 ----------------------------*/
            onFailure(-5, "数据异常，result为空");
        } else {
             /*-----------------------------------请求接口，已经连接到服务端，但是服务端返回异常数据 ----------------------------*/
            if (ResultUtils.isSucc(result)) {
                //成功
                success(result.getData());
            } else {
                // Both branches call the String overload, which by default toasts only the server
                // message.
                if (ResultUtils.isToLogin(result)) {//跟用户账号和登录状态相关的错误，也走失败的流程，直接吐司提示
                    onFailure(result.getCode(), result.getMessages());
                } else {
                    //失败，吐司错误提示
                    onFailure(result.getCode(), result.getMessages());
                }
            }
        }
    }

    public abstract void success(T data);

    /*-----------------------------------请求接口，连接到服务器异常情况（可不理会服务端是否有返回数据） ----------------------------*/
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Toasts the code and the message, for example -1 gives "错误码：-1，连接超时，请重试".
        MyToastUtils.showErrorToast("错误码：" + errorCode + "，" + errorMsg);
    }

    /**
     * Used for server-side codes, which are strings. The default shows only the message.
     */
    public void onFailure(String respCode, String respMsg) {
        MyToastUtils.showErrorToast(respMsg);
    }
}
