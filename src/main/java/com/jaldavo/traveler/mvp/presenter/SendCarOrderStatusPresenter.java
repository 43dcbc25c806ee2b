/*
 * Loads one page of orders for a status and vehicle through the model, runs the request on an IO
 * thread and delivers the result on the Android main thread, bound to the view's lifecycle. On
 * success it passes the page counters to the view, stops the load-more spinner, hides the failure
 * page, hands over the rows, and enables load-more only while pages remain. On error it shows the
 * failure page. The four injected fields are filled after construction and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for one tab of dispatched-order history.
 */
@ActivityScope
public class SendCarOrderStatusPresenter extends BasePresenter<SendCarOrderStatusContract.Model, SendCarOrderStatusContract.View> {
    /**
     * Passed to every SubscriberResultCallback this presenter creates; it is null after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The injected fields are still null while this runs, so only the model and view may be used
     * here.
     */
    @Inject
    public SendCarOrderStatusPresenter(SendCarOrderStatusContract.Model model, SendCarOrderStatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分页查询
     */
    public void getOrderList(String status, String page, String vehicleNo) {
        // All three arguments go to the model unchanged; this presenter keeps no page counter, so
        // the caller must supply the page it wants.
        mModel.getOrderList(status, page, vehicleNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<SendCarOrderListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // Null data only stops the load-more spinner and leaves the failure page,
                        // rows and load-more state as they were.
                        if (data == null) {
                            mRootView.cancleLoadMore();
                            return;
                        }
                        SendCarOrderListBean bean = (SendCarOrderListBean) data;
                        // Page counters reach the view before the new rows do.
                        mRootView.pageCallBack(bean.getPageNum(), bean.getTotalNum());
                        mRootView.cancleLoadMore();
                        mRootView.showFailedPage(false);
                        mRootView.notifyDataChanged(bean.getList());
                        // With pageNum 2 and totalNum 5 load-more stays on; with 5 and 5 it turns
                        // off.
                        mRootView.enableLoadMore(bean.getPageNum() < bean.getTotalNum());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // The code, message and data are ignored; the view only learns that the
                        // load failed.
                        mRootView.cancleLoadMore();
                        mRootView.showFailedPage(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
