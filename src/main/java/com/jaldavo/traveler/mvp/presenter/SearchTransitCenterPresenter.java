/*
 * Runs a paged transit-centre search through the model and hands the resulting list to the view.
 * The request runs on an IO thread, its callbacks run on the main thread, and it is bound to the
 * view's lifecycle. The four injected fields are filled after construction and cleared in
 * onDestroy, so doSearch belongs between those two points.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.comm.Constant;
import com.jaldavo.traveler.mvp.contract.SearchTransitCenterContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SearchItemBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the paged transit-centre search.
 */
@ActivityScope
public class SearchTransitCenterPresenter extends BasePresenter<SearchTransitCenterContract.Model, SearchTransitCenterContract.View> {
    /**
     * Handed to each result callback; it is null while the constructor runs and again after
     * onDestroy.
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
    public SearchTransitCenterPresenter(SearchTransitCenterContract.Model model, SearchTransitCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 搜索中转中心
     */
    @SuppressWarnings("unchecked")
    public void doSearch(String keyword, String page) {
        // Passed in the service's order: name, page size, page number.
        mModel.doSearchTransitCenter(keyword, String.valueOf(Constant.DEFAULT_PAGE_SIZE), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<ArrayList<SearchItemBean>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // A null payload becomes an empty list, so this presenter never passes
                        // null to callData; the cast is unchecked, so element types are not
                        // verified here.
                        mRootView.callData(data == null ? new ArrayList<>() : (ArrayList<SearchItemBean>) data);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                        // Failure still ends in a callData call with an empty list, so the view
                        // gets a list on failure as well as on success.
                        mRootView.callData(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base class has run its own onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
