/*
 * Declares a screen whose model fetches one driver's details by id and whose view receives a
 * MapSendCarBean.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;

import io.reactivex.Observable;

/**
 * 扫码发车
 */
public interface MapSendCarContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        /**
         * Receives a MapSendCarBean, while getMapDriverDetails emits a BalanceCodBean, so a
         * conversion sits between them.
         */
        void callData(MapSendCarBean data);

    }

    interface Model extends IModel{

        /**
         * Keyed by driver id.
         */
        io.reactivex.Observable<BaseBean<BalanceCodBean>> getMapDriverDetails(String driverId);

    }
}
