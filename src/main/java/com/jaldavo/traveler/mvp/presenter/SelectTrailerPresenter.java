/*
 * Looks up trailers by plate number and gives the view either a list or an error page. A loading
 * indicator is shown before the request and hidden in onFinish. The request runs on an IO thread,
 * reports on the main thread and is bound to the view's lifecycle. The injected fields are set
 * after construction and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.SelectTrailerContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for searching trailers.
 */
@ActivityScope
public class SelectTrailerPresenter extends BasePresenter<SelectTrailerContract.Model, SelectTrailerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectTrailerPresenter(SelectTrailerContract.Model model, SelectTrailerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询挂车（模型固定按挂车类型查询，vehicleType 不再传入）
     */
    public void findSearchCar(String carNo, String vehicleType) {
        // Shown before subscribing; the main-thread callbacks arrive afterwards, so onFinish can
        // hide it.
        mRootView.showLoading();
        // Only carNo is passed to the model; the vehicleType argument does not affect the request.
        mModel.findSearchCar(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<CommonlyUsedCarListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        CommonlyUsedCarListBean bean = (CommonlyUsedCarListBean) data;
                        // Hides any error page left over from an earlier failed search before the
                        // new list is shown.
                        mRootView.showErrPage(false);
                        // A null bean becomes an empty list; otherwise the bean's own list is
                        // passed on as it is.
                        mRootView.callList(bean == null ? new ArrayList<>() : bean.getList());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                        // The error page is shown after the message, and the list is left as it
                        // was.
                        mRootView.showErrPage(true);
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
