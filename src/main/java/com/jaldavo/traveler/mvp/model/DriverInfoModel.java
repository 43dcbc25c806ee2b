/*
 * Loads driver information through UserCenterService, obtained from the inherited repository
 * manager, and returns its Observable without transforming it. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.DriverInfoContract;
import com.jaldavo.traveler.mvp.model.api.service.UserCenterService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.DriverBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DriverInfoModel extends BaseModel implements DriverInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DriverInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Takes no arguments, so which driver comes back is decided outside this class;
     * obtainRetrofitService is called again on every invocation.
     */
    @Override
    public Observable<BaseBean<DriverBean>> findDriverInfo() {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).findDriverInfo();
    }
}
