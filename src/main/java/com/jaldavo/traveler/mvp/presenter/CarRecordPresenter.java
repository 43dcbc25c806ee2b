/*
 * Drives the vehicle list screen: it loads frequently used vehicles, searches by vehicle number,
 * marks a vehicle as frequently used and binds a vehicle with a trailer number. Each request
 * follows the same path: show loading, call the model on the IO scheduler, deliver results on the
 * main thread bound to the view's lifecycle, then hide loading in onFinish. Both list queries
 * report to the view through callList and showErrPage in the same way. Marking a frequently used
 * vehicle chains into a reload of that list.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.CarRecordContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the vehicle list: frequently used vehicles, search, favourite and binding.
 */
@ActivityScope
public class CarRecordPresenter extends BasePresenter<CarRecordContract.Model, CarRecordContract.View> {
    /**
     * These four fields are filled by field injection after construction and set to null in
     * onDestroy. mErrorHandler is handed to the subscriber of every request below.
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
    public CarRecordPresenter(CarRecordContract.Model model, CarRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 常用车辆
     */
    public void findCommonlyUsedCar() {
        mRootView.showLoading();
        mModel.findCommonlyUsedCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<CommonlyUsedCarListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // A null payload becomes an empty ArrayList, so callList never receives
                        // null from this branch.
                        CommonlyUsedCarListBean bean = (CommonlyUsedCarListBean) data;
                        // showErrPage(false) undoes a showErrPage(true) left behind by an earlier
                        // failed query.
                        mRootView.showErrPage(false);
                        mRootView.callList(bean == null ? new ArrayList<>() : bean.getList());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                        // On failure the message is shown and the error page is turned on. This
                        // presenter does not clear the list it passed to callList earlier.
                        mRootView.showErrPage(true);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 按车牌号查询车辆
     */
    public void findSearchCar(String carNo) {
        mRootView.showLoading();
        mModel.findSearchCar(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<CommonlyUsedCarListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // The search result goes through the same callList as the frequently used
                        // list, with an empty list when the payload is null.
                        CommonlyUsedCarListBean bean = (CommonlyUsedCarListBean) data;
                        mRootView.showErrPage(false);
                        mRootView.callList(bean == null ? new ArrayList<>() : bean.getList());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                        mRootView.showErrPage(true);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 设为常用车辆，成功后重新加载常用车辆
     */
    public void setCommCar(String carNo) {
        mRootView.showLoading();
        mModel.setCommCar(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<EmptyBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // The reload starts a second request with its own showLoading, and it
                        // reports back through callList and showErrPage.
                        mRootView.showMessage("设置成功");
                        findCommonlyUsedCar();
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // A failure here only shows the message. The error page and the current
                        // list stay as they were, unlike the two list queries.
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 绑定车辆
     */
    public void bindCar(String carNo, String trailerNo) {
        mRootView.showLoading();
        mModel.bindCar(carNo, trailerNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<BindCarBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // The BindCarBean payload is not read; the view is only told that binding
                        // succeeded.
                        mRootView.bindCarCallBack();
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are null, none of the request methods should run, because each one passes
        // mErrorHandler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
