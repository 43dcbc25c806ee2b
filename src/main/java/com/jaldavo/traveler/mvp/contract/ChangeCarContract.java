/*
 * Declares a car-change request whose model sends nine string fields and whose view is told,
 * without data, when the change completes.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

/**
 * 车辆变更
 */
public interface ChangeCarContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        /**
         * Takes no argument, so the view gets no server data back from doChange.
         */
        void callData();

    }

    interface Model extends IModel{

        /**
         * Unlike most requests in these contracts, this one emits EmptyBean directly rather than
         * wrapped in BaseBean.
         */
        Observable<EmptyBean> doChange(String driverId, String carNo, String carType,
                                       String carColor, String carBrand, String phoneNum,
                                       String driverName, String idCard, String carId);

    }
}
