/*
 * A model with no data methods of its own: it passes the repository manager to BaseModel, receives
 * Gson and Application by field injection, and clears both when destroyed.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.DriverCardInfoContract;

import javax.inject.Inject;

@ActivityScope
public class DriverCardInfoModel extends BaseModel implements DriverCardInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DriverCardInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Base cleanup runs before the injected references are dropped, so the model keeps nothing
     * alive after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
