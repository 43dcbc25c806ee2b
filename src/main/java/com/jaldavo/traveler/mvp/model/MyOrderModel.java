/*
 * Returns a page of orders: getMyOrders fetches the MyOrderService Retrofit interface from the
 * repository manager and returns its Observable, forwarding page and pageSize untouched. This
 * method does not subscribe, so the caller controls when the request is made. Gson and Application
 * are filled by field injection and reset to null in onDestroy, after the base teardown.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.MyOrderContract;
import com.jaldavo.traveler.mvp.model.api.service.MyOrderService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrderModel extends BaseModel implements MyOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<SendCarOrderListBean>> getMyOrders(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MyOrderService.class)
                .getMyOrders(page, pageSize);
    }
}
