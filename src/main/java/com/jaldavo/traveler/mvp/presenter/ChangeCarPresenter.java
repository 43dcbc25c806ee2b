/*
 * Submits a vehicle hand-over built from a ChangeCarBean and reports the result to the view. The
 * request runs on the IO scheduler, comes back on the main thread and is bound to the view's
 * lifecycle. The subscriber is an ErrorHandleSubscriber with only onNext and onError overridden,
 * so each of those two paths hides the loading indicator itself. The injected fields are cleared
 * in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.ChangeCarContract;
import com.jaldavo.traveler.mvp.model.bean.ChangeCarBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for handing a dispatched load over to another vehicle.
 */
@ActivityScope
public class ChangeCarPresenter extends BasePresenter<ChangeCarContract.Model, ChangeCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangeCarPresenter(ChangeCarContract.Model model, ChangeCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 车辆交接：旧车头/挂车、平衡码、三张照片、备注、新车头/挂车
     */
    public void doSend(ChangeCarBean bean) {
        // bean must be non-null. Its fields are unpacked in the order doChange takes them, so
        // swapping two arguments of the same type would still compile but send the wrong values.
        mRootView.showLoading();
        // The hand-over answer carries no result code, so any answer counts as done.
        mModel.doChange(bean.getCarNo(), bean.getTrailerNo(), bean.getCarSignNo(), bean.getCarAfterImg(),
                bean.getCarCenterImg(), bean.getCarBottomImg(), bean.getChangeNote(), bean.getHeadCarNo(), bean.getTrailerCarNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyBean>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        // The loading indicator is hidden here because this subscriber has no
                        // finish hook that would do it.
                        mRootView.hideLoading();
                        mRootView.showMessage("交接成功");
                        mRootView.callData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override replaces the base class's onError. The error goes only to
                        // the stack trace and a fixed message, and the base class's own handling
                        // does not run.
                        t.printStackTrace();
                        mRootView.hideLoading();
                        mRootView.showMessage("提交失败请稍后重试");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy. A doSend started afterwards would pass a
        // null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
