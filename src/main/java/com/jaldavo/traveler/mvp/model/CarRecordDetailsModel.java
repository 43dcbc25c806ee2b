/*
 * Model for the car record details screen. Its one lookup forwards a driver id to CarRecordService
 * and returns the BaseBean-wrapped Observable as is. Gson and Application are field-injected after
 * construction and set to null in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.CarRecordDetailsContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarRecordDetailsModel extends BaseModel implements CarRecordDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarRecordDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then clears both injected fields, so nothing should touch them once
     * the screen has been torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询司机信息
     */
    @Override
    public Observable<BaseBean<CarDetailsBean>> getDriverDetails(String id) {
        // Sends the same request as AddCarModel.getDriverDetails. The result type is identical, so
        // both screens can read the response in the same way.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).getDriverDetails(id);
    }
}
