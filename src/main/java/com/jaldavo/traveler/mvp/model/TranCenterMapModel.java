/*
 * Model for the transfer-center map screen that makes no requests of its own. It keeps the
 * repository manager from BaseModel plus injected Gson and Application, and clears the last two in
 * onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.TranCenterMapContract;

import javax.inject.Inject;

@ActivityScope
public class TranCenterMapModel extends BaseModel implements TranCenterMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TranCenterMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references lets the activity-scoped model stop holding the Application once
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
