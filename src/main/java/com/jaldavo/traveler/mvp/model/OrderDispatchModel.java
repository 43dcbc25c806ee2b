/*
 * Serves car lookups and car binding for order dispatch: every method obtains the CarRecordService
 * Retrofit interface from the repository manager and returns its Observable untouched. The methods
 * cover the commonly used cars, a keyword search that yields the same list type, and binding. Gson
 * and Application are field-injected after construction and nulled in onDestroy after the base
 * class tears down.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.OrderDispatchContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDispatchModel extends BaseModel implements OrderDispatchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDispatchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<CommonlyUsedCarListBean>> findCommonlyUsedCar() {
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class)
                .findCommonlyUsedCar();
    }

    @Override
    public Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String keyword) {
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class)
                .findSearchCar(keyword);
    }

    @Override
    public Observable<BaseBean<BindCarBean>> bindCar(String carCodes, String carTypes) {
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class)
                .bindCar(carCodes, carTypes);
    }
}
