/*
 * RxJava transformers that show a loading dialog while a stream is active. The shorter overloads
 * fill in an empty title and a cancelable flag of true, then delegate to the full overload. Each
 * apply creates one dialog, shows it when the stream is subscribed unless it is already showing,
 * and dismisses it in doFinally.
 */
package com.jaldavo.traveler.utils;

import android.content.Context;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 加载loading
 */
public class LoadingTransformer {


    /**
     * 不带标题的loading
     *
     * @param context 上下文
     */
    public static <T> ObservableTransformer<T, T> loading(final Context context) {
        return loading(context, "");
    }


    /**
     * 带标题的loading
     *
     * @param context 上下文
     * @param title   加载框的标题
     */
    public static <T> ObservableTransformer<T, T> loading(final Context context, final String title) {
        return loading(context, title, true);
    }


    /**
     * 自定义所有行为
     *
     * @param context      上下文
     * @param title        标题
     * @param canCancelAble 是否可以取消
     */
    public static <T> ObservableTransformer<T, T> loading(final Context context, final String title, final boolean canCancelAble) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The dialog is built when the transformer is applied through compose, not per
                // subscription, so subscribing the result twice shares one dialog. The isShowing
                // check keeps a second subscribe from showing it again.
                CommonLoadingDialog loadingDialog = new CommonLoadingDialog(context, title, canCancelAble);
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs once after completion, error or disposal, so the dialog
                        // closes however the stream ends.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        };
    }
}
