/*
 * Drives the add-vehicle screen: it loads the vehicle type list and submits a new or edited
 * vehicle record, reporting each outcome to the view. Every request subscribes on the io
 * scheduler, delivers on the main thread and is bound to the view's lifecycle through RxLifecycle,
 * so it is disposed when the view is destroyed. save and updateCar share one success path,
 * savedAndFinish.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.AddCarContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.CarTypeListBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for adding or editing a vehicle record.
 */
@ActivityScope
public class AddCarPresenter extends BasePresenter<AddCarContract.Model, AddCarContract.View> {
    /**
     * These four fields are filled by field injection after the constructor returns, so the
     * constructor must not read them. onDestroy sets them back to null.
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
    public AddCarPresenter(AddCarContract.Model model, AddCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 车辆类型列表
     */
    public void getCarTypeList() {
        // Unlike save and updateCar, this request shows no loading indicator and has no onFinish
        // override.
        mModel.getCarTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<CarTypeListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // data arrives as Object, and the cast takes it to be the CarTypeListBean
                        // payload. A null payload becomes an empty list, so the view receives a
                        // list unless getCarTypeList itself returns null.
                        CarTypeListBean bean = (CarTypeListBean) data;
                        mRootView.callCarTypeList(bean == null ? new ArrayList<>() : bean.getCarTypeList());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // On error only the message is shown. The view's type list is left as it
                        // was.
                        mRootView.showMessage(msg);
                    }
                });
    }

    /**
     * 录车保存
     */
    public void save(CarDetailsBean bean) {
        // Loading starts here, and hideLoading in onFinish ends it.
        mRootView.showLoading();
        // Argument order is fixed: carNoType first, then carNo, carType, engineNo and the five
        // image strings in field order. All nine are Strings, so swapping two still compiles but
        // sends the wrong values.
        mModel.save(bean.getCarNoType(), bean.getCarNo(), bean.getCarType(), bean.getEngineNo(),
                bean.getDriverImg(), bean.getBaoxianImg(), bean.getCarAfterImg(), bean.getCarCenterImg(), bean.getCarBottomImg())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<EmptyBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // Success goes through the shared finish path, with the message for a new
                        // record.
                        savedAndFinish("保存成功");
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

    /**
     * 修改录车信息
     */
    public void updateCar(CarDetailsBean bean) {
        mRootView.showLoading();
        // Same argument order and flow as save. Only the model method and the success message
        // differ.
        mModel.updateCar(bean.getCarNoType(), bean.getCarNo(), bean.getCarType(), bean.getEngineNo(),
                bean.getDriverImg(), bean.getBaoxianImg(), bean.getCarAfterImg(), bean.getCarCenterImg(), bean.getCarBottomImg())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<EmptyBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        savedAndFinish("修改成功");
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

    /**
     * Closes the screen with RESULT_OK, so the vehicle list that opened it reloads.
     */
    private void savedAndFinish(String message) {
        // The message is shown before killMyself, so the user still sees it as the screen closes.
        mRootView.showMessage(message);
        // setResult must run before killMyself so the caller receives RESULT_OK. A view that is
        // not an Activity, such as a Fragment, closes with no result set.
        if (mRootView instanceof Activity) {
            ((Activity) mRootView).setResult(Activity.RESULT_OK);
        }
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after super.onDestroy. Code that reads mErrorHandler
        // after this point gets null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
