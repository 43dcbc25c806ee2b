/*
 * Loads the data for a single order's detail screen: findOrderDetails and findOrderChange both
 * pass the same orderId to the MyOrderService Retrofit interface obtained from the repository
 * manager and return its Observable without changes. orderId is forwarded unchecked, so a null or
 * empty value reaches the service as given. The two calls are independent, so the caller may
 * subscribe to either or both in any order. Gson and Application come in by field injection and
 * are nulled in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.MyOrderDetailsContract;
import com.jaldavo.traveler.mvp.model.api.service.MyOrderService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.RespChangeCarBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrderDetailsModel extends BaseModel implements MyOrderDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<ServiceOrderBean>> findOrderDetails(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MyOrderService.class)
                .findOrderDetails(orderId);
    }

    @Override
    public Observable<BaseBean<RespChangeCarBean>> findOrderChange(String orderId) {
        return mRepositoryManager.obtainRetrofitService(MyOrderService.class)
                .findOrderChange(orderId);
    }
}
