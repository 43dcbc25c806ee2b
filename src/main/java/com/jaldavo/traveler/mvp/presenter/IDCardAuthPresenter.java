/*
 * Sends the ID card photos and the fields read from the card to the model and reports the outcome
 * to an activity-scoped view. A loading indicator goes up before the request and comes down in
 * onFinish. On success the view shows a fixed message and is asked to finish; on error it shows
 * the returned message. Work runs on the IO scheduler, results arrive on the main thread, and the
 * subscription is bound to the view's lifecycle.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.IDCardAuthContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for submitting the scanned ID card.
 */
@ActivityScope
public class IDCardAuthPresenter extends BasePresenter<IDCardAuthContract.Model, IDCardAuthContract.View> {
    /**
     * Passed to SubscriberResultCallback when uploadCarInfo subscribes, so it must be injected
     * before that call and is null after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public IDCardAuthPresenter(IDCardAuthContract.Model model, IDCardAuthContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交身份证：正反面照片、姓名、性别、出生日期、身份证号、住址、签发机关、有效期
     */
    public void uploadCarInfo(String frontImg, String backImg, String name, String sex, String birthday,
                              String idCardNo, String home, String issuingOrgan, String expiryDate) {
        // Shown before subscribing so the indicator covers the whole request; onFinish is the only
        // place that hides it.
        mRootView.showLoading();
        // Arguments keep the parameter order; all nine are Strings, so swapping two still compiles
        // but sends values under the wrong fields.
        mModel.uploadCarInfo(frontImg, backImg, name, sex, birthday, idCardNo, home, issuingOrgan, expiryDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // The view is closed only on success; on error it stays open.
                        mRootView.showMessage("提交成功");
                        mRootView.callFinish();
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                    }

                    // hideLoading sits here rather than in both onSuccess and onErr, pairing it
                    // with the showLoading call before the request.
                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * super.onDestroy runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
