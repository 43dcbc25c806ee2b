/*
 * Model for the user-confirm screen with no requests of its own. It carries the repository manager
 * from BaseModel and injected Gson and Application, and clears those two in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.UserConformContract;

import javax.inject.Inject;

@ActivityScope
public class UserConformModel extends BaseModel implements UserConformContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserConformModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after destroy, so this model must not use them past that point.
        this.mGson = null;
        this.mApplication = null;
    }
}
