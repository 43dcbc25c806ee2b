/*
 * Declares three model requests, a combined start-and-sign, a nearby-site lookup and a car-status
 * query, each with its own view callback.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MapSignBean;
import com.jaldavo.traveler.old_sign.SiteNearBean;
import com.jaldavo.traveler.mvp.model.bean.StartAndSignResultBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 地图扫码出车
 */
public interface MapSignContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        /**
         * Receives the status as a string, matching the BaseBean<String> that getCarStatus emits.
         */
        void setCarStatus(String err);

        void setStartAndSign(StartAndSignResultBean startAndSignResultBean);

        void setNearWdList(List<SiteNearBean> siteNearBeanList);

    }

    interface Model extends IModel{

        /**
         * Takes all of its inputs bundled in a single MapSignBean.
         */
        Observable<BaseBean<StartAndSignResultBean>> startAndSign(MapSignBean bean);

        /**
         * Longitude and latitude are passed as strings, longitude first.
         */
        Observable<BaseBean<List<SiteNearBean>>> getNearWdList(String longitude, String latitude);

        Observable<BaseBean<String>> getCarStatus(String carId);
    }
}
