/*
 * Sends a profile update carrying a new avatar through the model, then shows the avatar the server
 * returns or its error message. The request runs on the io scheduler and results arrive on the
 * main thread. The subscription is bound to the view's lifecycle. The injected error handler is
 * handed to SubscriberResultCallback, so field injection must have happened before uploadImage is
 * called.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.UserInfoContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for uploading a new avatar.
 */
@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上传头像（Base64），其余资料为空不修改
     */
    public void uploadImage(String headerImage, String nickName, String phoneNum, String verifyCode) {
        // The loading indicator is shown before the request; onErr and the null-result branch of
        // onSuccess hide it.
        mRootView.showLoading();
        mModel.updateUserInfo(headerImage, nickName, phoneNum, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<ChangeUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // The callback passes its payload as Object, so it is cast to
                        // ChangeUserInfoBean; a null payload only hides loading and displays
                        // nothing.
                        ChangeUserInfoBean bean = (ChangeUserInfoBean) data;
                        if (bean == null) {
                            mRootView.hideLoading();
                            return;
                        }
                        mRootView.disPlayImage(bean.getHeaderImage());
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
        // After super.onDestroy the injected references are dropped so they are not held after
        // destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
