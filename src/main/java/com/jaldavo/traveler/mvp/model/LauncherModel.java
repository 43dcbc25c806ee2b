/*
 * Model for the launcher screen that adds no data calls of its own. The constructor hands the
 * repository manager to BaseModel, and the Gson and Application fields are filled in afterwards by
 * field injection.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.LauncherContract;

import javax.inject.Inject;

@ActivityScope
public class LauncherModel extends BaseModel implements LauncherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LauncherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); clearing the references lets both objects be released with
        // this model, and any later read sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
