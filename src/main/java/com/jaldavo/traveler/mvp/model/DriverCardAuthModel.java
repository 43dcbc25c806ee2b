/*
 * Submits a driver's identity, vehicle and licence-image details through LoginService, which it
 * gets from the inherited repository manager. It hands back the service's Observable untouched for
 * the caller to subscribe to. Gson and Application are field-injected after construction and
 * nulled in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.DriverCardAuthContract;
import com.jaldavo.traveler.mvp.model.api.service.LoginService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DriverCardAuthModel extends BaseModel implements DriverCardAuthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DriverCardAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup, then releases the two injected references held by this
     * activity-scoped model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All seven parameters are Strings forwarded in declaration order, so swapping two at a call
     * site still compiles; the order must match the service method exactly.
     */
    @Override
    public Observable<BaseBean<String>> uploadDriverCarInfo(String name, String idNum,String carNum, String carType,
                                                            String focontact, String drivingLicenseImg, String businessLicenseImg) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).uploadDriverCarInfo(name, idNum, carNum,
                carType, focontact, drivingLicenseImg, businessLicenseImg);
    }
}
