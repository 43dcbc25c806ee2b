/*
 * Holds no requests of its own. The model keeps the repository manager passed to its base class
 * along with an injected Gson and Application, and clears those two in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.IDCardInfoContract;

import javax.inject.Inject;

@ActivityScope
public class IDCardInfoModel extends BaseModel implements IDCardInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IDCardInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, leaving both fields null.
        this.mGson = null;
        this.mApplication = null;
    }
}
