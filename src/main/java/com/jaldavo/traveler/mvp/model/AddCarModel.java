/*
 * Model for the add-car and edit-car screen. Each method forwards its arguments to
 * CarRecordService, which it gets from the repository manager, and returns that service's
 * Observable without transforming it. The repository manager arrives through the constructor. Gson
 * and Application are written into the fields after construction and cleared again in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.AddCarContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.CarTypeListBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddCarModel extends BaseModel implements AddCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first and then drops the injected Gson and Application references, so
     * anything that reads these fields afterwards sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询司机信息
     */
    @Override
    public Observable<BaseBean<CarDetailsBean>> getDriverDetails(String id) {
        // Looks up driver and car details for the given id and returns them wrapped in BaseBean,
        // the same wrapper the other reads in this class use.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).getDriverDetails(id);
    }

    /**
     * 录车保存
     */
    @Override
    public Observable<BaseBean<EmptyBean>> save(String cstNo, String lineCode, String driverCstNo, String driverPhone, String driverName,
                                                String carNo, String carOwnerPhone, String contry, String carType) {
        // The nine strings go to the service by position. Swapping two of them still compiles but
        // sends each value under the other's name, so keep this order in step with
        // CarRecordService.save.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).save(cstNo, lineCode, driverCstNo, driverPhone, driverName,
                carNo, carOwnerPhone, contry, carType);
    }

    /**
     * 修改录车信息
     */
    @Override
    public Observable<BaseBean<EmptyBean>> updateCar(String cstNo, String lineCode, String driverCstNo, String driverPhone, String driverName,
                                                     String carNo, String carOwnerPhone, String carUseId, String dirverUseRecordId) {
        // Uses the same first seven arguments as save, then passes carUseId and dirverUseRecordId
        // where save passes contry and carType.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).updateCar(cstNo, lineCode, driverCstNo, driverPhone, driverName,
                carNo, carOwnerPhone, carUseId, dirverUseRecordId);
    }

    /**
     * 車輛类型
     */
    @Override
    public Observable<BaseBean<CarTypeListBean>> getCarTypeList() {
        // The type key is fixed to car_type, so callers cannot ask this method for any other list.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).getCarTypeList("car_type");
    }
}
