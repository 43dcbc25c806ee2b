/*
 * Activity-scoped model implementing POISearchContract.Model. It holds an injected Gson and
 * Application plus the repository manager passed to BaseModel, and declares no data calls of its
 * own.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.POISearchContract;

import javax.inject.Inject;

@ActivityScope
public class POISearchModel extends BaseModel implements POISearchContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public POISearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any use of these fields after teardown meets null.
        this.mGson = null;
        this.mApplication = null;
    }

}
