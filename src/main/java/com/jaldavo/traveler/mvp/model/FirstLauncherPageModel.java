/*
 * Holds no requests of its own. The model carries the repository manager given to its base class
 * plus an injected Gson and Application, and releases those two in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.FirstLauncherPageContract;

import javax.inject.Inject;

@ActivityScope
public class FirstLauncherPageModel extends BaseModel implements FirstLauncherPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FirstLauncherPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled only after the base teardown has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
