/*
 * Adapts an RxJava Observer so each emitted item, cast to BaseBean, is routed by ResultUtils to
 * optional hooks: onSuccess with the bean's data, or onErr with its code, message and data, plus
 * opening MainActivity when isToLogin matches. A stream error becomes onErr with a fixed code and
 * message and null data. onFinish follows each item or error, never onComplete.
 */
package com.jaldavo.traveler.utils;

import android.content.Intent;

import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.ui.activity.MainActivity;
import com.jaldavo.traveler.old_sign.http.ResultUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public abstract class SubscriberResultCallback<T> implements Observer<T> {

    private String NET_WORK_ERR_CODE    = "999999";
    private String NET_WORK_ERR_MSG     = "网络错误请重试";
    private ErrorHandlerFactory mHandlerFactory;
    public SubscriberResultCallback(RxErrorHandler rxErrorHandler){
        this.mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Any item that is not a BaseBean throws ClassCastException here, before any hook runs.
        BaseBean baseBean = (BaseBean) t;

        if(ResultUtils.isSucc(baseBean)){
            onSuccess(baseBean.getData());
        }else if(ResultUtils.isToLogin(baseBean)){
            onErr(baseBean.getCode(), baseBean.getMessages(), baseBean.getData());
            Intent intent=new Intent(STOApplication.getApp(), MainActivity.class);
            // The activity is started from the application context, which has no task of its own,
            // so NEW_TASK is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            STOApplication.getApp().startActivity(intent);
        }else{
            onErr(baseBean.getCode(), baseBean.getMessages(), baseBean.getData());
        }
        onFinish();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
        onErr(NET_WORK_ERR_CODE,NET_WORK_ERR_MSG,null);
        onFinish();
    }

    @Override
    public void onComplete() {

    }


    public void onSuccess(Object resultObj){}
    public void onErr(String code, String message, Object data){}
    public void onFinish(){}
}
