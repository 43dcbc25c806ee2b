/*
 * Sends a tractor number and a trailer number to the model and routes the answer to one of two
 * view callbacks: a no-order dialog when the reply carries no balance code, or bindCarCallBack
 * with the reply. Server errors show their message. Threading, lifecycle binding and the loading
 * indicator follow the same pattern as the timetable presenter, with hideLoading left to onFinish.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.TrailerShowContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for binding a tractor and its trailer to an order.
 */
@ActivityScope
public class TrailerShowPresenter extends BasePresenter<TrailerShowContract.Model, TrailerShowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Injected fields are set only after this constructor returns.
     */
    @Inject
    public TrailerShowPresenter(TrailerShowContract.Model model, TrailerShowContract.View rootView) {
        super(model, rootView);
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
                        // TextUtils.isEmpty is true for both null and an empty string, so a null
                        // bean, a null code and "" all take the dialog path.
                        BindCarBean bean = (BindCarBean) data;
                        // No balance code means the plate has no order to dispatch.
                        if (bean == null || TextUtils.isEmpty(bean.getCarSignNo())) {
                            mRootView.noOrderDialog();
                            return;
                        }
                        // Only a bean with a non-empty code reaches this callback.
                        mRootView.bindCarCallBack(bean);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // On error neither the dialog nor bindCarCallBack runs.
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
        // References are cleared after the base teardown runs.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
