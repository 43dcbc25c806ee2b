/*
 * Backs the trailer screen with one network action. It binds a car by number and type through a
 * CarRecordService obtained from the inherited repository manager. The injected Gson and
 * Application are kept until onDestroy releases them.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.TrailerShowContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TrailerShowModel extends BaseModel implements TrailerShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrailerShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy both fields are null, so nothing in this model should read them past that
        // point.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<BindCarBean>> bindCar(String carNumber, String type) {
        // Both strings are passed unchanged, with no null or empty check here; the Observable is
        // returned for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).bindCar(carNumber,type);
    }


}
