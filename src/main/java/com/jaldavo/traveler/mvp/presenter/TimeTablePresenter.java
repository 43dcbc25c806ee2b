/*
 * Requests the departure schedule for one code from the model, turns each returned row into a view
 * row marked by its position in the route, and hands the list to the view together with header
 * data read from the first row. The request runs on the io scheduler, its results come back on the
 * main thread, and the subscription is bound to the view's lifecycle. The four injected fields are
 * assigned after construction and set to null again in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.TimeTableContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.TimeLineRowTableBean;
import com.jaldavo.traveler.mvp.model.bean.TimeLineTable;
import com.jaldavo.traveler.mvp.model.bean.TimeTableRowBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the departure timetable of one balance code.
 */
@ActivityScope
public class TimeTablePresenter extends BasePresenter<TimeTableContract.Model, TimeTableContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TimeTablePresenter(TimeTableContract.Model model, TimeTableContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发车时刻表
     */
    public void getSendCarTimeDate(String carSignNo) {
        // The indicator is hidden in onFinish, not in onSuccess or onErr.
        mRootView.showLoading();
        mModel.getSendCarTimeDate(carSignNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<TimeLineTable>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        TimeLineTable table = (TimeLineTable) data;
                        // A null table becomes an empty list, so the loop is skipped and the view
                        // receives an empty list.
                        ArrayList<TimeLineRowTableBean> rows = table == null ? new ArrayList<>() : table.getList();
                        ArrayList<TimeTableRowBean> list = new ArrayList<>();
                        for (int i = 0; i < rows.size(); i++) {
                            // Status depends only on the index: three rows give "0", "1", "2"; two
                            // rows give "0", "2"; a single row gets "0" and no terminus.
                            TimeTableRowBean row = new TimeTableRowBean();
                            // "0" origin, "1" stopover, "2" terminus
                            row.setStatus(i == 0 ? "0" : (i == rows.size() - 1 ? "2" : "1"));
                            row.setLoaction(rows.get(i).getSiteName());
                            row.setDateTime(rows.get(i).getTime());
                            list.add(row);
                        }
                        mRootView.callList(list);
                        // With no rows the header callback is skipped, so the view gets only the
                        // empty list.
                        if (rows.size() > 0) {
                            // A null time gives an empty date, and a time with no space is passed
                            // whole.
                            String time = rows.get(0).getTime();
                            // The date is the part of the first departure time before the space.
                            mRootView.callTimeTableData(carSignNo, rows.get(0).getFixedName(),
                                    time == null ? "" : time.split(" ")[0]);
                        }
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
