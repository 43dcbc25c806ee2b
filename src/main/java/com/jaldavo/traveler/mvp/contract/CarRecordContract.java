/*
 * Declares the view callbacks and model requests for a list of cars that can be loaded whole or by
 * driver, bound to a driver, or marked as the common car.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 常用车辆
 */
public interface CarRecordContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        void callList(ArrayList<CommonlyUsedCar> list);

        /**
         * The boolean selects whether the error page is shown or hidden.
         */
        void showErrPage(boolean e);

        /**
         * Takes no argument, although bindCar emits a BindCarBean, so the view is told only that
         * binding finished.
         */
        void bindCarCallBack();

    }

    interface Model extends IModel{

        /**
         * Emits the same wrapper type as findSearchCar, so either result can feed the single
         * callList callback.
         */
        io.reactivex.Observable<BaseBean<CommonlyUsedCarListBean>> findCommonlyUsedCar();

        io.reactivex.Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String driverId);

        Observable<BaseBean<BindCarBean>> bindCar(String carId, String driverId);

        /**
         * Emits an EmptyBean, so the caller learns success or failure from the BaseBean alone.
         */
        Observable<BaseBean<EmptyBean>> setCommCar(String carId);


    }
}
