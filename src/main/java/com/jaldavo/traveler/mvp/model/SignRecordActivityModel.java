/*
 * Activity-scoped model that loads a page of sign records for a batch through NewCarService, using
 * the repository manager held by BaseModel. Gson and the Application are field-injected and
 * cleared on destroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SignRecordActivityContract;
import com.jaldavo.traveler.mvp.model.api.service.NewCarService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SignRecordBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SignRecordActivityModel extends BaseModel implements SignRecordActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignRecordActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<SignRecordBean>> getSignRecordList(String batchNo,
                                                                  int page, int pageSize) {
        // page and pageSize are ints forwarded as given. No bounds are checked here, so zero or
        // negative values reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(NewCarService.class).getSignRecord(batchNo, page, pageSize);
    }
}
