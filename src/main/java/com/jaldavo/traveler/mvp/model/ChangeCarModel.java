/*
 * Model for the change-car screen. Its one operation forwards nine strings to CarRecordService
 * through the repository manager. Gson and Application are injected into the fields after
 * construction and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.ChangeCarContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeCarModel extends BaseModel implements ChangeCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then nulls both injected fields, so they must not be used
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 更换车辆
     */
    @Override
    public Observable<EmptyBean> doChange(String cstNo, String lineCode, String driverCstNo,
                                          String driverPhone, String driverName, String carNo,
                                          String carOwnerPhone, String carUseId, String waybilNo) {
        // Unlike the save and update calls in AddCarModel, the Observable here emits EmptyBean
        // directly, with no BaseBean wrapper. The arguments are positional, and the last one is
        // waybilNo where updateCar passes dirverUseRecordId.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).doChange(cstNo,
                lineCode, driverCstNo, driverPhone, driverName, carNo, carOwnerPhone, carUseId, waybilNo);
    }
}
