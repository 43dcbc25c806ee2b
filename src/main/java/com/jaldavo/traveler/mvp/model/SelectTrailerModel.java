/*
 * Activity-scoped model that looks up cars by a code through CarRecordService, using the
 * repository manager kept by BaseModel. Gson and the Application arrive by field injection after
 * construction, and onDestroy clears them.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SelectTrailerContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectTrailerModel extends BaseModel implements SelectTrailerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectTrailerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; from then on both fields read null, so nothing may use them
        // after destroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String carCode) {
        // Only carCode comes from the caller; the second argument is always the fixed string "2".
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).findSearchCar(carCode, "2");
    }
}
