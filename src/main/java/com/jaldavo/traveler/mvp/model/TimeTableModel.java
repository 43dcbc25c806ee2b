/*
 * Supplies timetable data for the time-table screen. For a given job number it gets a
 * SendCarService from the repository manager inherited from BaseModel and returns that service's
 * Observable. The injected Gson and Application are held until onDestroy clears them.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.TimeTableContract;
import com.jaldavo.traveler.mvp.model.api.service.SendCarService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.TimeLineTable;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TimeTableModel extends BaseModel implements TimeTableContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TimeTableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references on destroy keeps the activity-scoped model from holding the
        // Application and Gson after teardown; they are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TimeLineTable>> getSendCarTimeDate(String jobNumber) {
        // The stream is returned as it is, so scheduling, error handling and subscription are left
        // to the caller.
        return mRepositoryManager.obtainRetrofitService(SendCarService.class).getSendCarTimeDate(jobNumber);
    }

}
