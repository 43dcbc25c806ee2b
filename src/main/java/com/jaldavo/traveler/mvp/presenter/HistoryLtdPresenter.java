/*
 * Runs one paged record query for a vehicle and time range and hands the result to the view. The
 * model's Observable is subscribed on the IO scheduler, delivered on the main thread and bound to
 * the view's lifecycle, and SubscriberResultCallback routes each reply into onSuccess or onErr.
 * The four injected fields are set by the factory after construction and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.HistoryLtdContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LbsListBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the paged weighbridge history of the stored vehicle.
 */
@FragmentScope
public class HistoryLtdPresenter extends BasePresenter<HistoryLtdContract.Model, HistoryLtdContract.View> {
    /**
     * The error handler is handed to each SubscriberResultCallback at subscribe time, so it must
     * be injected before getLtdNewRecord runs and is null once onDestroy has run.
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
     * Only model and view arrive through the constructor; the field-injected members are still
     * null while it runs.
     */
    @Inject
    public HistoryLtdPresenter(HistoryLtdContract.Model model, HistoryLtdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按时间段分页查询磅单记录（时间为空即全部）
     */
    public void getLtdNewRecord(String carNo, String startTime, String endTime, int pageSize, int pageNow) {
        // Passed in the service's order: page size before page number.
        mModel.getLbsByTime(carNo, startTime, endTime, pageSize, pageNow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<LbsListBean>>(mErrorHandler) {
                    // A null payload becomes an empty LbsListBean, so the view always receives a
                    // non-null bean; otherwise data is cast to LbsListBean, matching the
                    // BaseBean<LbsListBean> type parameter.
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setLtdRecordList(data == null ? new LbsListBean() : (LbsListBean) data);
                    }

                    // Only the message is shown; the code and data are ignored and the view's list
                    // is left as it was.
                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected references are dropped so the presenter keeps
     * no app-wide objects after the view is gone.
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
