/*
 * Activity-scoped model implementing RealNameContract.Model. Its one data call fetches a status
 * through the LoginService obtained from the repository manager. The injected Gson and Application
 * fields are cleared in onDestroy and are not read by that call.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.RealNameContract;
import com.jaldavo.traveler.mvp.model.api.service.LoginService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RealNameModel extends BaseModel implements RealNameContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RealNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any use after teardown would meet null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<String>> getConformStatus() {

        // Returns the service's Observable unchanged: no thread switching, retry or error mapping
        // happens here, so subscribing, scheduling and error handling are left to the caller.
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .getConformStatus();
    }
}
