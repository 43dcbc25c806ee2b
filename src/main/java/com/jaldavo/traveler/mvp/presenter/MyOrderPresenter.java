/*
 * Loads pages of the user's orders for a list screen. getMyOrders first checks the stored login
 * and sends the user to login when there is none; otherwise it asks the model for one page. On
 * success the paging numbers, the end of load-more and the page's list are passed to the view in
 * that order, and on error the view switches to its failed page. Injected fields are cleared in
 * onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.mvp.contract.MyOrderContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so one instance serves the order-list screen's component.
 */
@ActivityScope
public class MyOrderPresenter extends BasePresenter<MyOrderContract.Model, MyOrderContract.View> {
    /**
     * Passed to the request's SubscriberResultCallback; it is set by field injection after
     * construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderPresenter(MyOrderContract.Model model, MyOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * currpage and pagesize are passed to the model unchanged; paging state is kept by the view
     * through pageCallBack.
     */
    public void getMyOrders(int currpage, int pagesize){
        // When there is no login bean, no request is made and the view goes to login instead.
        if(STOApplication.getLoginBean()==null){
            mRootView.toLoginActivity();
            return;
        }

        ((MyOrderContract.Model)mModel).getMyOrders(currpage, pagesize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<SendCarOrderListBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // A null payload still ends load-more but leaves the list and paging
                        // unchanged.
                        if(data==null){
                            mRootView.cancleLoadMore();
                            return;
                        }
                        SendCarOrderListBean bean = (SendCarOrderListBean) data;
                        // Paging numbers reach the view before the new list, so the view knows the
                        // page position when notifyDataChanged arrives.
                        mRootView.pageCallBack(bean.getPageNum(),bean.getTotalNum());
                        mRootView.cancleLoadMore();
                        mRootView.notifyDataChanged(bean.getList());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // Load-more is ended on failure too, and showFailedPage(true) replaces the
                        // list view with the failed state.
                        mRootView.cancleLoadMore();
                        mRootView.showFailedPage(true);
                    }
                });
    }

    /**
     * super.onDestroy runs first, and then the injected references are dropped so they are not
     * held past the screen's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
