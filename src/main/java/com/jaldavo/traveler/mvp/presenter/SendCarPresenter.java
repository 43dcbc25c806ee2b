/*
 * Checks a departure record before sending it. A missing bean or empty sign number opens the
 * view's no-order dialog, and any empty photo path shows a prompt; in both cases no request is
 * made. Otherwise it shows loading and sends the record with the site to the model on an IO
 * thread, with the result delivered on the main thread and bound to the view's lifecycle. Success
 * shows a fixed message and then calls callSuccSave, an error shows the server message, and
 * onFinish hides the loading indicator.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.SendCarContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for departing with three photos of the vehicle.
 */
@ActivityScope
public class SendCarPresenter extends BasePresenter<SendCarContract.Model, SendCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SendCarPresenter(SendCarContract.Model model, SendCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发车：车头、挂车、平衡码、三张照片、签到网点
     */
    public void save(SendCarBean bean, String siteNo) {
        // The null check comes first so that the getters below never run on a null bean.
        if (bean == null || TextUtils.isEmpty(bean.getCarSignNo())) {
            mRootView.noOrderDialog();
            return;
        }
        // All three photos are required; TextUtils.isEmpty treats a null path and an empty path
        // the same way.
        if (TextUtils.isEmpty(bean.getCarAfterImg()) || TextUtils.isEmpty(bean.getCarCenterImg())
                || TextUtils.isEmpty(bean.getCarBottomImg())) {
            mRootView.showMessage("请上传车辆照片");
            return;
        }
        // Loading is shown only after both checks pass, so the early returns never leave an
        // indicator on screen.
        mRootView.showLoading();
        // The next site is not known here, so it is sent empty.
        mModel.save(bean.getCarNo(), bean.getTrailerCarNo(), bean.getCarSignNo(), bean.getCarAfterImg(),
                bean.getCarCenterImg(), bean.getCarBottomImg(), siteNo, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<EmptyBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showMessage("发车成功");
                        // The view is told about the success only after the message has been
                        // shown.
                        mRootView.callSuccSave();
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // The server's message is shown unchanged; the code and data are ignored.
                        mRootView.showMessage(msg);
                    }

                    // Hides the indicator shown before the request was subscribed.
                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
