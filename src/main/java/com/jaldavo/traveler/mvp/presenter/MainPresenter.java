/*
 * Drives the login screen. It validates the phone number and code, asks the model for an SMS code
 * or a login, and reports each outcome back through the view contract. Both network calls run on
 * the io scheduler, deliver on the main thread and are bound to the view's lifecycle, and their
 * failures go through the injected error handler. Two text watchers share a pair of flags, so the
 * login button is enabled only while the phone field holds 11 characters and the code field holds
 * 6. Permissions are requested separately, and any denial ends the app.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.mvp.contract.MainContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.model.bean.VerifyCodeBean;
import com.jaldavo.traveler.old_sign.http.ResultUtils;
import com.jaldavo.traveler.utils.StrUtils;
import com.jaldavo.traveler.utils.SubscriberResultCallback;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * The members injector assigns these fields directly after construction, so they must stay
     * visible within this package.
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
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base presenter's teardown, so none of them may
        // be used once onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void sendVerifyCode(String phone) {
        // Short-circuit order keeps a null or empty number away from the length and pattern
        // checks, and a 10-digit input stops at the length check before StrUtils is consulted.
        if (TextUtils.isEmpty(phone) || phone.length() < 11 || !StrUtils.isPhone(phone)) {
            mRootView.showMessage("请填入正确的手机号");
            return;
        }
        // The countdown starts before the request completes, so both failure paths below must call
        // stopTime to let the user ask again.
        mRootView.startTime();
        // The first subscribeOn puts the request on the io scheduler. The later one only moves the
        // doOnSubscribe hook onto the main thread, and observeOn brings every callback back there
        // so it can touch the view.
        mModel.sendVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<VerifyCodeBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showMessage("发送验证码成功");
                    }

                    @Override
                    public void onErr(String code, String message, Object data) {
                        mRootView.showMessage(message);
                        mRootView.stopTime();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mRootView.showMessage("发送验证码失败,请重新发送");
                        mRootView.stopTime();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                });


    }

    public void doLogin(String phone, String verifyCode) {
        // Same phone rule as sendVerifyCode. The code must then be exactly 6 characters, so
        // "12345" or "1234567" is rejected before any request is made.
        if (TextUtils.isEmpty(phone) || phone.length() < 11 || !StrUtils.isPhone(phone)) {
            mRootView.showMessage("请填入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() != 6) {
            mRootView.showMessage("请填入正确的验证码");
            return;
        }

        mModel.login(phone, verifyCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown at subscription time, and each terminal path below
                        // hides it again.
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseBean<LoginBean> loginBeanBaseBean) {
                        mRootView.hideLoading();
                        // Only a result that ResultUtils accepts updates the application's stored
                        // user; any other result shows the server's messages and leaves the stored
                        // user as it was.
                        if (ResultUtils.isSucc(loginBeanBaseBean)) {
                            if (loginBeanBaseBean != null && loginBeanBaseBean.getData() != null)
                                STOApplication.getApp().setUserBean(loginBeanBaseBean.getData());
                            // Passes true for any isConform value other than "0", including a missing one.
                            LoginBean loginBean = loginBeanBaseBean.getData();
                            mRootView.loginFinished(loginBean == null || !"0".equals(loginBean.getIsConform()));
                        } else {
                            mRootView.showMessage(loginBeanBaseBean.getMessages());
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mRootView.hideLoading();
                        mRootView.showMessage("登陆失败请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        // On success onNext has already hidden the loading, so this call matters
                        // only for a completion that delivered no item.
                        mRootView.hideLoading();
                    }
                });


    }


    public void requestPremssion(Activity activity) {
        RxPermissions permissions = new RxPermissions(activity);
        // requestEach emits one Permission per requested name, so the consumer runs once for each
        // of the five permissions, and a single denial is enough to exit the app.
        permissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.e(TAG, permission.name + " is granted.");

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.e(TAG, permission.name + " is denied. More info should be provided.");
                            // Both denial branches react the same way; only the log text tells a
                            // plain denial from a permanent one.
                            mRootView.showMessage("请去设置里给app所需要的权限");
                            mRootView.exitSTOApp();
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.e(TAG, permission.name + " is denied.");
                            mRootView.showMessage("请去设置里给app所需要的权限");
                            mRootView.exitSTOApp();
                        }
                    }
                });

    }


    /**
     * These flags are shared by the two watchers below. Each watcher sets its own flag and reads
     * the other's, so the button state always reflects both fields.
     */
    private boolean isPhoneComplate = false;
    private boolean isVerfiyCodeComplate = false;
    public TextWatcher phoneNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the length is checked here, and the format check happens later in doLogin. For
            // example, with a 6-character code already entered, typing the 11th digit enables the
            // button, and deleting any digit disables it again.
            if (s.length() != 11) {
                isPhoneComplate = false;
                mRootView.enableLoginBtn(false);
                return;
            }
            isPhoneComplate = true;
            if (isVerfiyCodeComplate)
                mRootView.enableLoginBtn(true);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    public TextWatcher verifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Mirrors the phone watcher: a 6-character code enables the button only if the phone
            // flag is already set, and any other length disables it.
            if (s.length() != 6) {
                isVerfiyCodeComplate = false;
                mRootView.enableLoginBtn(false);
                return;
            }
            isVerfiyCodeComplate = true;
            if (isPhoneComplate)
                mRootView.enableLoginBtn(true);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
