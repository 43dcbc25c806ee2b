/*
 * Loads the driver's real-name record for one screen. findDriverInfo shows a loading state and
 * asks the model for a BaseBean<DriverBean> on an IO thread. It delivers the result to the view on
 * the main thread through SubscriberResultCallback, whose onSuccess, onErr and onFinish split the
 * outcome. The request is tied to the view's lifecycle, and onDestroy drops the injected
 * references.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.DriverInfoContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.DriverBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the driver's real-name record.
 */
@ActivityScope
public class DriverInfoPresenter extends BasePresenter<DriverInfoContract.Model, DriverInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DriverInfoPresenter(DriverInfoContract.Model model, DriverInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 司机实名信息
     */
    public void findDriverInfo() {
        mRootView.showLoading();
        mModel.findDriverInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<DriverBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // A null payload changes nothing on screen; only a non-null one is cast to
                        // DriverBean and handed to the view.
                        if (data != null) {
                            mRootView.driverCallBack((DriverBean) data);
                        }
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Loading is hidden only here, not in onSuccess or onErr, so both outcomes
                        // rely on onFinish to close it.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
