/*
 * Lists, searches and binds vehicles for an order dispatch screen. Each of the three request
 * methods calls showLoading before it subscribes and calls hideLoading from the callback's
 * onFinish. Each one runs the model call on an IO thread, delivers the result on the main thread
 * and ties the subscription to the view's lifecycle. The two listing methods share the same
 * handling: on success they hide the error page and send a list, and on failure they show the
 * message and the error page. bindCar either opens the no-order dialog or passes the bind result
 * to the view, and on failure it only shows the message.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.OrderDispatchContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for choosing the vehicle to bind to an order.
 */
@ActivityScope
public class OrderDispatchPresenter extends BasePresenter<OrderDispatchContract.Model, OrderDispatchContract.View> {
    /**
     * Handed to every SubscriberResultCallback. It is filled by field injection after the
     * constructor, so the constructor must not use it.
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
    public OrderDispatchPresenter(OrderDispatchContract.Model model, OrderDispatchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 常用车辆
     */
    public void findCommonlyUsedCar() {
        // Loading is shown before the request starts. The matching hideLoading is in onFinish, not
        // in onSuccess or onErr.
        mRootView.showLoading();
        mModel.findCommonlyUsedCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<CommonlyUsedCarListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        CommonlyUsedCarListBean bean = (CommonlyUsedCarListBean) data;
                        mRootView.showErrPage(false);
                        // A null bean is replaced by a new empty list, so the view receives a list
                        // call instead of being skipped. A non-null bean passes its list on
                        // unchanged.
                        mRootView.callList(bean == null ? new ArrayList<>() : bean.getList());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                        // The list is not touched on failure; only the message and the error page
                        // change.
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
        // This is the same pipeline as findCommonlyUsedCar, with only the model call differing. A
        // change to the result handling has to be made in both methods to keep them consistent.
        mModel.findSearchCar(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<CommonlyUsedCarListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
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
     * 绑定车辆（车头+挂车）到订单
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
                        BindCarBean bean = (BindCarBean) data;
                        // No balance code means the plate has no order to dispatch.
                        if (bean == null || TextUtils.isEmpty(bean.getCarSignNo())) {
                            // A null bean and a null or empty sign number both end here, and
                            // bindCarCallBack is not called.
                            mRootView.noOrderDialog();
                            return;
                        }
                        // The whole bean is passed on only when it has a non-empty sign number.
                        mRootView.bindCarCallBack(bean);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // Unlike the listing methods, a bind failure does not show the error page,
                        // so the current list stays visible.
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
        // Clears the injected references after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
