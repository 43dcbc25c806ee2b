/*
 * Activity-scoped model implementing SearchSignContract.Model. It loads paged sign records through
 * the NewCarService taken from the repository manager. The injected Gson and Application fields
 * are cleared in onDestroy and are not used by the request.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SearchSignContract;
import com.jaldavo.traveler.mvp.model.api.service.NewCarService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SignRecordBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchSignModel extends BaseModel implements SearchSignContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown, so these fields are unusable once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<SignRecordBean>> getSignRecordList(String driverCode, int page, int size) {
        // driverCode, page and size reach getSignRecord unchanged, with no range or null check; a
        // call with page 1 and size 20 sends exactly those values. The Observable is returned
        // without scheduling.
        return mRepositoryManager.obtainRetrofitService(NewCarService.class)
                .getSignRecord(driverCode, page, size);
    }
}
