/*
 * Model for the change-car search screen. It lists commonly used cars and searches by plate text,
 * forwarding both requests to CarRecordService through the repository manager and returning the
 * BaseBean-wrapped Observables unchanged. Gson and Application are field-injected after
 * construction and set to null in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.ChangeCarSearchContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeCarSearchModel extends BaseModel implements ChangeCarSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangeCarSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Performs the base cleanup, then clears both injected fields, which are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询常用车辆
     */
    @Override
    public Observable<BaseBean<CommonlyUsedCarListBean>> findCommonlyUsedCar() {
        // The same request as CarRecordModel.findCommonlyUsedCar, with the same result type.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).findCommonlyUsedCar();
    }

    /**
     * 查询搜索的车牌号
     */
    @Override
    public Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String name) {
        // Unlike CarRecordModel.findSearchCar, this method does not check the text's last
        // character. Text ending in 挂 still goes through the one-argument overload, with no "2"
        // added.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).findSearchCar(name);
    }

}
