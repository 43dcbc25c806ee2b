/*
 * Retrieves LbsInfoBean data through the NewCarService Retrofit interface obtained from the
 * repository manager: getLbsNewInfo forwards a newLtdId and yields a list, while getLbsDetail
 * forwards a carraySeq and yields a single record. Unlike the other models in this package, this
 * one carries a fragment scope instead of an activity scope. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.NewLtdContract;
import com.jaldavo.traveler.mvp.model.api.service.NewCarService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LbsInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NewLtdModel extends BaseModel implements NewLtdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewLtdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<List<LbsInfoBean>>> getLbsNewInfo(String newLtdId) {
        return mRepositoryManager.obtainRetrofitService(NewCarService.class)
                .getLbsNewInfo(newLtdId);
    }

    @Override
    public Observable<BaseBean<LbsInfoBean>> getLbsDetail(String carraySeq) {
        // The method name differs from the service call it wraps: callers of getLbsDetail reach
        // the service's getLbsInfo.
        return mRepositoryManager.obtainRetrofitService(NewCarService.class)
                .getLbsInfo(carraySeq);
    }
}
