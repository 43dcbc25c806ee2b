/*
 * Checks a phone number and an SMS code on the client, then asks the model either to send a code
 * or to update the user's phone number. Invalid input stops with a message before any view state
 * changes and before any request is made. Both requests run on the IO scheduler, deliver results
 * on the main thread and are bound to the view's lifecycle.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.ChangePhoneNumContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;
import com.jaldavo.traveler.mvp.model.bean.VerifyCodeBean;
import com.jaldavo.traveler.utils.StrUtils;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for changing the phone number with an SMS code.
 */
@ActivityScope
public class ChangePhoneNumPresenter extends BasePresenter<ChangePhoneNumContract.Model, ChangePhoneNumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangePhoneNumPresenter(ChangePhoneNumContract.Model model, ChangePhoneNumContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码；倒计时在请求前开始，失败时停止
     */
    public void sendVerifyCode(String phone) {
        // TextUtils.isEmpty comes first, so a null phone never reaches length(). A 10-character
        // input such as 1380013800 fails the length test before StrUtils.isPhone runs.
        if (TextUtils.isEmpty(phone) || phone.length() < 11 || !StrUtils.isPhone(phone)) {
            mRootView.showMessage("请填入正确的手机号");
            return;
        }
        // Reached only after validation, so a rejected number never starts the countdown.
        mRootView.startTime();
        mModel.sendVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<VerifyCodeBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showMessage("发送验证码成功");
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                        // The countdown started before the request is stopped only on this error
                        // path; on success it keeps running.
                        mRootView.stopTime();
                    }
                });
    }

    /**
     * 修改手机号
     */
    public void chanegPhoneNum(String phone, String verifyCode) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11 || !StrUtils.isPhone(phone)) {
            mRootView.showMessage("请填入正确的手机号");
            return;
        }
        // The code must be exactly six characters, so 12345 and 1234567 are both rejected; its
        // content is not checked here.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
            mRootView.showMessage("请填入正确的验证码");
            return;
        }
        mRootView.showLoading();
        // The phone goes in the third slot and the code in the fourth; the first two are empty
        // strings.
        mModel.updateUserInfo("", "", phone, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<ChangeUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // Success passes the validated phone argument to the view and does not
                        // hide loading here, while onErr does.
                        mRootView.phoneNumChanged(phone);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.hideLoading();
                        mRootView.showMessage(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base cleanup. Any later request would hand a
        // null mErrorHandler to its callback.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
