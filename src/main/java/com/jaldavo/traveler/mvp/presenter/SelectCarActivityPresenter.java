/*
 * Checks a plate number through the model and passes the service's string answer to the view. A
 * loading indicator is shown before the request and hidden in onFinish, while success and error
 * only deliver the answer or the message. The request runs on an IO thread, reports on the main
 * thread and is bound to the view's lifecycle.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.SelectCarActivityContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for checking the plate the driver enters.
 */
@ActivityScope
public class SelectCarActivityPresenter extends BasePresenter<SelectCarActivityContract.Model, SelectCarActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectCarActivityPresenter(SelectCarActivityContract.Model model, SelectCarActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 校验车牌号："1" 存在，"0" 不存在
     */
    public void selectCarIsRight(String carNo) {
        // Shown before subscribing; the callbacks are delivered later on the main thread, so
        // hideLoading in onFinish comes after it.
        mRootView.showLoading();
        mModel.selectCarIsRight(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast has no null check, so a null payload reaches the view as null.
                        mRootView.selectCarIsRight((String) data);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // On error the view gets only the message and no selectCarIsRight call.
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Hiding is left to onFinish alone and is not repeated in onSuccess or
                        // onErr.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base class has run its own onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
