/*
 * Activity-scoped model that fetches a page of orders filtered by a status code from
 * CarRecordService. It passes caller values through and fills one parameter itself. Gson and the
 * Application are field-injected and released in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SendCarOrderStatusContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SendCarOrderStatusModel extends BaseModel implements SendCarOrderStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendCarOrderStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are null from here on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<SendCarOrderListBean>> getOrderList(String statusCode,String page,String userInfo) {
        // A fixed "10" sits in the third position, between page and userInfo, so callers choose
        // only status, page and user info. page is a String and is forwarded unparsed.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).getOrderList(statusCode,page,"10",userInfo);
    }
}
