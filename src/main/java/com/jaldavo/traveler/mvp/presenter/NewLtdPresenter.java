/*
 * Fetches records for a fragment's view and hands one record at a time to it. getLtdNewRecord asks
 * the model by car number and shows only the first element of the returned list. getLtdInfo asks
 * by sequence number and shows the returned record as it is. Both run the request on an IO thread,
 * deliver the result on the main thread, stay bound to the view's lifecycle and show the error
 * text on failure. The injected fields are filled after construction and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.NewLtdContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LbsInfoBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the newest weighbridge record, or one record by its number.
 */
@FragmentScope
public class NewLtdPresenter extends BasePresenter<NewLtdContract.Model, NewLtdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewLtdPresenter(NewLtdContract.Model model, NewLtdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 最新磅单
     */
    @SuppressWarnings("unchecked")
    public void getLtdNewRecord(String carNo) {
        mModel.getLbsNewInfo(carNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<List<LbsInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // This cast is unchecked because of the erased generic type, which is why
                        // the method suppresses the warning.
                        List<LbsInfoBean> list = (List<LbsInfoBean>) data;
                        // With a null or empty list, the view is left unchanged and no message is
                        // shown. With several records only index 0 is used; for example, a list of
                        // three shows its first entry.
                        if (list != null && list.size() > 0) {
                            mRootView.setLtdRecords(list.get(0));
                        }
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // Only the message text reaches the view; the code and data arguments are
                        // not used.
                        mRootView.showMessage(msg);
                    }
                });
    }

    /**
     * 磅单详情
     */
    public void getLtdInfo(String seqNo) {
        mModel.getLbsDetail(seqNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<LbsInfoBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // Unlike getLtdNewRecord, this path has no null or size check, so whatever
                        // payload arrives is passed to the view.
                        mRootView.setLtdRecords((LbsInfoBean) data);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        mRootView.showMessage(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base class teardown is done.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
