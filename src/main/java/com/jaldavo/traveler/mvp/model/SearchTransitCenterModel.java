/*
 * Activity-scoped model implementing SearchTransitCenterContract.Model. Its one request passes a
 * keyword and a start position to CarRecordService, obtained from the repository manager, and
 * returns the resulting list wrapped in BaseBean. Gson and Application are injected but unused by
 * that call, and are cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SearchTransitCenterContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SearchItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SearchTransitCenterModel extends BaseModel implements SearchTransitCenterContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchTransitCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy(), so later reads of these fields would find null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<ArrayList<SearchItemBean>>> doSearchTransitCenter(String keyWord, String startLat, String startLon) {

        // All three arguments are strings and pass through unparsed and unchecked. A latitude of
        // "31.23" is sent as that text, and a null keyword is forwarded as null. The Observable
        // comes back with no scheduling applied.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class)
                .doSearchTransitCenter(keyWord, startLat, startLon);

    }
}
