/*
 * Requests one page of sign-in records, filtered by site name, through the model. The request runs
 * on an IO thread and its result is delivered on the main thread, bound to the view's lifecycle.
 * On success the view always receives a non-null SignRecordBean, and on error it only shows the
 * message. The injected fields are cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.SignRecordActivityContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SignRecordBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the paged sign-in records.
 */
@ActivityScope
public class SignRecordActivityPresenter extends BasePresenter<SignRecordActivityContract.Model, SignRecordActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SignRecordActivityPresenter(SignRecordActivityContract.Model model, SignRecordActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 签到记录（中转中心名称为空即全部）
     */
    public void getSignRecord(String siteName, int pageNow, int pageSize) {
        // The page number and page size go to the model unchanged; no bounds are checked here.
        mModel.getSignRecordList(siteName, pageNow, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<SignRecordBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // Null data is replaced with a new, empty bean, so the view never has to
                        // handle null.
                        mRootView.setSignRecordList(data == null ? new SignRecordBean() : (SignRecordBean) data);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // Only the message is shown; the records already on screen stay as they
                        // are.
                        mRootView.showMessage(msg);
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
