/*
 * Fetches one page of feedback records. getFeedBack forwards the page index and size to the
 * MessagesService Retrofit interface from the repository manager and returns its Observable as is.
 * Gson and Application arrive by field injection and are released in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.FeedBackContract;
import com.jaldavo.traveler.mvp.model.api.service.MessagesService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.FeedBackBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<FeedBackBean>> getFeedBack(int index, int pageSize) {
        // Paging values pass through untouched, with no range check here, so whether index counts
        // from zero or one is left to the service.
        return mRepositoryManager.obtainRetrofitService(MessagesService.class).getFeedBack(index, pageSize);
    }
}
