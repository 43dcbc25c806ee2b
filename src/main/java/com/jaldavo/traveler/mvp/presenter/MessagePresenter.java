/*
 * Loads one page of messages for a logged-in user and drives the view's paging state. getMessages
 * checks the login bean held by STOApplication, runs the model request on an IO thread, delivers
 * the result on the main thread and ties the subscription to the view's lifecycle. On success the
 * view gets the page counters, the rows and whether more pages remain. On a null payload or an
 * error, the load-more state is stopped. The four injected fields are set after construction and
 * cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.mvp.contract.MessageContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the paged message list.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    /**
     * Passed to each SubscriberResultCallback. It is set by field injection after the constructor
     * has run, so it is still null inside the constructor.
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
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分页查询
     */
    public void getMessages(int page, int pageSize) {
        // No request is made without a login. The view is sent to the login screen instead.
        if (STOApplication.getLoginBean() == null) {
            mRootView.toLoginActivity();
            return;
        }
        mModel.getMessages(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // A null payload only stops load-more. The list, the failed page and the
                        // load-more switch keep their previous state.
                        if (data == null) {
                            mRootView.cancleLoadMore();
                            return;
                        }
                        MessageBean bean = (MessageBean) data;
                        // Page counters reach the view before the new rows do.
                        mRootView.pageCallBack(bean.getPageNum(), bean.getPages());
                        mRootView.cancleLoadMore();
                        mRootView.showFailedPage(false);
                        mRootView.notifyDataChanged(bean.getMsgList());
                        // Load-more stays on only while the current page is below the page count.
                        // For example, pageNum 2 with pages 3 enables it, and pageNum 3 with pages
                        // 3 disables it.
                        mRootView.enableLoadMore(bean.getPageNum() < bean.getPages());
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.cancleLoadMore();
                        // The code and data arguments are ignored here; only the failed page is
                        // shown.
                        mRootView.showFailedPage(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base class teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
