/*
 * Model for the map send-car screen that fetches the details tied to one driver code through
 * CarRecordService. It gets the service from the repository manager held by BaseModel and returns
 * the Observable for the caller to subscribe to. The Gson and Application fields arrive by
 * injection after construction and are cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.MapSendCarContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MapSendCarModel extends BaseModel implements MapSendCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapSendCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Cleared after the base cleanup; a read after destruction gets null.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<BalanceCodBean>> getMapDriverDetails(String driverCode) {
        // driverCode goes to the service unchanged; an empty or null code is not caught here and
        // reaches the request as given.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).getMapDriverDetails(driverCode);
    }

}
