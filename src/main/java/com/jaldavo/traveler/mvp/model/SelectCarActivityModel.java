/*
 * Activity-scoped model implementing SelectCarActivityContract.Model. It sends a car number to
 * NewCarService, obtained from the repository manager, and returns the string result wrapped in
 * BaseBean. Gson and Application are injected and cleared in onDestroy without being used here.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SelectCarActivityContract;
import com.jaldavo.traveler.mvp.model.api.service.NewCarService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectCarActivityModel extends BaseModel implements SelectCarActivityContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCarActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown, so neither field is usable once onDestroy has been
        // called.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<String>> selectCarIsRight(String carNumber) {
        // carNumber is forwarded as given, with no trimming or null check, and the Observable is
        // returned without scheduling or error handling.
        return mRepositoryManager.obtainRetrofitService(NewCarService.class)
                .selectCarIsRight(carNumber);
    }

}
