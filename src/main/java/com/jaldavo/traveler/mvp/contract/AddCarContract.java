/*
 * Declares the view callbacks and model requests for a screen that loads one car's details, offers
 * a list of car types, and either saves a new car record or updates an existing one.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.CarTypeBean;
import com.jaldavo.traveler.mvp.model.bean.CarTypeListBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 添加车辆
 */
public interface AddCarContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        /**
         * Receives the same CarDetailsBean type that getDriverDetails emits inside its BaseBean.
         */
        void callData(CarDetailsBean details);

        /**
         * Receives a plain list of CarTypeBean, while getCarTypeList emits a CarTypeListBean
         * wrapper, so whatever connects the two must pull the list out first.
         */
        void callCarTypeList(ArrayList<CarTypeBean> list);

    }

    interface Model extends IModel{
        io.reactivex.Observable<BaseBean<CarDetailsBean>> getDriverDetails(String driverId);

        Observable<BaseBean<CarTypeListBean>> getCarTypeList();

        /**
         * Shares its first eight parameters with updateCar; only the last differs, a licence
         * string here versus carId there.
         */
        Observable<BaseBean<EmptyBean>> save(String driverId, String carNo, String carType,
                                  String carColor, String carBrand, String driverName,
                                  String driverPhone, String idCard, String lisence);

        /**
         * The trailing carId identifies the existing record that receives the new values.
         */
        Observable<BaseBean<EmptyBean>> updateCar(String driverId, String carNo, String carType,
                                         String carColor, String carBrand, String driverName,
                                         String driverPhone, String idCard, String carId);

    }
}
