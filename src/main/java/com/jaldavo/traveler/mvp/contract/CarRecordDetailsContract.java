/*
 * Declares a read-only details screen: the model fetches one CarDetailsBean by driver id and the
 * view shows it through callData.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarDetailsBean;

import io.reactivex.Observable;

/**
 * 车辆详情
 */
public interface CarRecordDetailsContract {


    interface View extends IView{

        void showLoading();

        void hideLoading();

        void callData(CarDetailsBean details);

    }

    interface Model extends IModel{
        /**
         * Same signature as getDriverDetails in AddCarContract.Model.
         */
        Observable<BaseBean<CarDetailsBean>> getDriverDetails(String driverId);
    }
}
