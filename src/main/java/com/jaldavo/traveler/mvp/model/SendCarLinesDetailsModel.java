/*
 * Activity-scoped model whose four methods each forward their arguments unchanged to a Retrofit
 * service obtained from the repository manager. Car location lookup, sign-in eligibility and the
 * sign-in itself go to CarRecordService, while order details go to MyOrderService. Each call
 * returns the service's Observable wrapped in BaseBean without transforming it here. Gson and the
 * Application are field-injected and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jaldavo.traveler.mvp.contract.SendCarLinesDetailsContract;
import com.jaldavo.traveler.mvp.model.api.service.CarRecordService;
import com.jaldavo.traveler.mvp.model.api.service.MyOrderService;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarSignListBean;
import com.jaldavo.traveler.mvp.model.bean.DoCarSignBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SendCarLinesDetailsModel extends BaseModel implements SendCarLinesDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendCarLinesDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup both fields are null, so any later use of them in this model
        // would fail.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<BalanceCodBean>> getCarLocations(String carNo) {
        // The name differs from the service call it wraps: getCarLocations asks for
        // getMapCarDriverDetails with the car number and yields a BalanceCodBean.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).getMapCarDriverDetails(carNo);
    }

    @Override
    public Observable<BaseBean<CarSignListBean>> getCanSignIn(String batchNo, String latitude, String longitude) {
        // Latitude and longitude stay strings, so any formatting or validation of the coordinates
        // is left to the caller or the service.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).getCanSignIn(batchNo, latitude, longitude);
    }

    @Override
    public Observable<BaseBean<DoCarSignBean>> doCarSignIn(String flag, String batchNo, String CarrierCode,
                                                           String CarrierFleetCode, String OrderNumber, String Latitude,
                                                           String Longitude, String GPSTime, String VehicleNo,
                                                           String Position) {
        // All ten arguments are Strings passed in the order received, so the compiler cannot catch
        // a swapped pair against the service signature; the order must be checked by hand when
        // either side changes.
        return mRepositoryManager.obtainRetrofitService(CarRecordService.class).doCarSignIn(flag, batchNo, CarrierCode, CarrierFleetCode, OrderNumber, Latitude, Longitude, GPSTime, VehicleNo, Position);
    }

    @Override
    public Observable<BaseBean<ServiceOrderBean>> findOrderDetails(String coNo) {
        // The only call here that goes to MyOrderService rather than CarRecordService.
        return mRepositoryManager.obtainRetrofitService(MyOrderService.class).findOrderDetails(coNo);
    }
}
