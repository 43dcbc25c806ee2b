/*
 * Loads a page of location records for a time range. getLbsByTime hands all five arguments to the
 * NewCarService Retrofit interface from the repository manager and returns its Observable
 * directly. The model carries a fragment scope rather than an activity scope; its Gson and
 * Application are injected as fields and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.HistoryLtdContract;
import com.jaldavo.traveler.mvp.model.api.service.NewCarService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LbsListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HistoryLtdModel extends BaseModel implements HistoryLtdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HistoryLtdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<LbsListBean>> getLbsByTime(String beginTime, String endTime, String stoNo,int pageIndex, int pageSize) {
        // Arguments go through in the same order they arrive; the time strings are sent in
        // whatever format the caller built, and pageIndex with pageSize pick the slice of results.
        return mRepositoryManager.obtainRetrofitService(NewCarService.class).getLbsByTime(beginTime, endTime,stoNo,pageIndex,pageSize);
    }
}
