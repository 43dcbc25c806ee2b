/*
 * Asks the model whether the user has new messages and switches the view's message marker on or
 * off from the answer. The check shows no loading indicator, runs on the io scheduler with results
 * on the main thread, and is bound to the view's lifecycle.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.UserCenterContract;
import com.jaldavo.traveler.mvp.model.bean.UserNewMsgBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the user centre's new-message marker.
 */
@ActivityScope
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 是否有新消息
     */
    public void findNewMsg() {
        // No showLoading or hideLoading surrounds this call, unlike the timetable and binding
        // requests.
        mModel.findNewMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserNewMsgBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserNewMsgBean bean) {
                        // The check is an exact, case-sensitive match: "1" or "true" turns the
                        // marker on, while null, "0" or "TRUE" turn it off, and a null bean counts
                        // as null.
                        String hasNewMsg = bean == null ? null : bean.getHasNewMsg();
                        mRootView.enableMsgPoint("1".equals(hasNewMsg) || "true".equals(hasNewMsg));
                    }

                    // onError does not call super, so the error is printed here and not passed on.
                    @Override
                    public void onError(Throwable t) {
                        // Only the marker depends on this check, so a failure just leaves it off.
                        t.printStackTrace();
                        mRootView.enableMsgPoint(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
