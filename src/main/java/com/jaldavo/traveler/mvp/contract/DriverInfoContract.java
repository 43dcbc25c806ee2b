/*
 * Declares a profile screen whose model fetches a DriverBean and whose view receives it through
 * driverCallBack.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.DriverBean;

import io.reactivex.Observable;

/**
 * 司机信息页
 */
public interface DriverInfoContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        void driverCallBack(DriverBean driverBean);
    }

    interface Model extends IModel{

        /**
         * Takes no driver id, unlike most lookups in these contracts.
         */
        io.reactivex.Observable<BaseBean<DriverBean>> findDriverInfo();
    }
}
