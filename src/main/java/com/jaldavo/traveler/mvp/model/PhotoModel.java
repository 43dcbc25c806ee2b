/*
 * Activity-scoped model implementing PhotoContract.Model. It keeps injected Gson and Application
 * references and the repository manager given to BaseModel, and adds no request methods.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.PhotoContract;

import javax.inject.Inject;

@ActivityScope
public class PhotoModel extends BaseModel implements PhotoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown runs, so these fields must not be read once onDestroy has
        // been called.
        this.mGson = null;
        this.mApplication = null;
    }

}
