/*
 * Sends a nickname change to the model and, once it succeeds, passes the new name back to the
 * view. On failure it hides loading and shows the message. The request runs on the IO scheduler,
 * returns results on the main thread and is bound to the view's lifecycle.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.ChangeNickNameContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for changing the nickname. The screen shows the loading indicator itself.
 */
@ActivityScope
public class ChangeNickNamePresenter extends BasePresenter<ChangeNickNameContract.Model, ChangeNickNameContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangeNickNamePresenter(ChangeNickNameContract.Model model, ChangeNickNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改昵称
     */
    public void chanegNickName(String nickName) {
        // Only the second argument carries the nickname; the other three slots are sent as empty
        // strings.
        mModel.updateUserInfo("", nickName, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<ChangeUserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // The view receives the nickName argument, not a value from the response,
                        // and nothing on this path hides the loading indicator.
                        mRootView.nickNameChanged(nickName);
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
        // Releases the injected references after the base cleanup. A later call to chanegNickName
        // would pass a null mErrorHandler to its callback.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
