/*
 * Sends one exception report and tells the view how it went. doSend maps the bean's type name to a
 * numeric code and passes that code to the model with the bean's vehicle numbers, photos, note and
 * address parts. It subscribes on an IO thread with results on the main thread, bound to the
 * view's lifecycle. Loading is shown before the request and hidden in both the success and the
 * error callback.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.ExceptionUpLoadContract;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;
import com.jaldavo.traveler.mvp.model.bean.ExceptionTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for sending one in-transit exception report.
 */
@ActivityScope
public class ExceptionUpLoadPresenter extends BasePresenter<ExceptionUpLoadContract.Model, ExceptionUpLoadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExceptionUpLoadPresenter(ExceptionUpLoadContract.Model model, ExceptionUpLoadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 异常上报：车头、挂车、平衡码、三张照片、说明、地址（名称|距离）、异常类型编码
     */
    public void doSend(ExceptionTypeBean bean) {
        // The type is sent as its code, the position of its name in ExceptionPresenter's list.
        int type = Arrays.asList(ExceptionPresenter.EXCEPTION_TYPES).indexOf(bean.getName());
        // A name missing from the list gives -1, which falls back to the last code: with eight
        // types an unknown name sends "7", while the second name sends "1".
        String errorType = String.valueOf(type < 0 ? ExceptionPresenter.EXCEPTION_TYPES.length - 1 : type);
        // The model joins the place name and distance into the address; no place picked sends "|".
        mRootView.showLoading();
        // The report answer carries no result code, so any answer counts as sent.
        mModel.doSend(bean.getCarNo(), bean.getTrailerNo(), bean.getCarSignNo(), bean.getCarAfterImg(),
                bean.getCarCenterImg(), bean.getCarBottomImg(), bean.getExceptionNote(),
                bean.getAddrName() == null ? "" : bean.getAddrName(),
                bean.getAddrDistac() == null ? "" : bean.getAddrDistac(), errorType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyBean>(mErrorHandler) {
                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        mRootView.hideLoading();
                        mRootView.showMessage("上报成功");
                        // callData is reached only on success, after the loading state is gone and
                        // the success message is shown.
                        mRootView.callData();
                    }

                    // super.onError is not called, so the error handling in ErrorHandleSubscriber
                    // does not run for this request; the view gets only the fixed failure message,
                    // and the stack trace goes to standard error.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        mRootView.hideLoading();
                        mRootView.showMessage("上报失败请稍后重试");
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
