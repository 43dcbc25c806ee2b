/*
 * Model for the map sign screen that sends three requests through NewCarService. It asks for
 * nearby sites for a longitude and latitude, submits a combined start-and-sign request, and reads
 * a car's status by its number. The service comes from the repository manager held by BaseModel,
 * and each method returns the service's Observable unchanged for the caller to subscribe to.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.MapSignContract;
import com.jaldavo.traveler.mvp.model.api.service.NewCarService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MapSignBean;
import com.jaldavo.traveler.old_sign.SiteNearBean;
import com.jaldavo.traveler.mvp.model.bean.StartAndSignResultBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MapSignModel extends BaseModel implements MapSignContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<SiteNearBean>>> getNearWdList(String lng, String lat) {
        // Coordinates travel as strings in longitude, latitude order, matching the order of the
        // service method's parameters.
        return mRepositoryManager.obtainRetrofitService(NewCarService.class).getNearSiteList(lng, lat);
    }

    @Override
    public Observable<BaseBean<StartAndSignResultBean>> startAndSign(MapSignBean mapSignBean) {
        // The bean is serialized with a new Gson, not the injected one, so this step does not need
        // mGson to be set; Gson's default settings apply, which leave out null fields.
        String jsonData = new Gson().toJson(mapSignBean);
        // Wrapping the JSON in a RequestBody makes it the raw HTTP body, labelled with the
        // application/json;charset=UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        return mRepositoryManager.obtainRetrofitService(NewCarService.class).startAndSignCar(body);
    }

    @Override
    public Observable<BaseBean<String>> getCarStatus(String carNumber) {
        // carNumber is forwarded unchecked, and the status comes back as a plain string wrapped in
        // BaseBean.
        return mRepositoryManager.obtainRetrofitService(NewCarService.class).getCarStatus(carNumber);
    }
}
