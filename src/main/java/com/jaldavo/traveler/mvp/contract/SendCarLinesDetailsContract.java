/*
 * Route-details contract. The Model signs a car in at a site, fetches car locations, looks up
 * order details by carNo and lists the sites open for sign-in, each as an Observable of BaseBean.
 * The View receives order data, map data, sign-in data, a time string, and completion callbacks
 * for sign-in and unloading.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarSignBean;
import com.jaldavo.traveler.mvp.model.bean.CarSignListBean;
import com.jaldavo.traveler.mvp.model.bean.DoCarSignBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.OrderDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderBean;

import io.reactivex.Observable;

public interface SendCarLinesDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void showOrderData(OrderDetailsBean orderBean);

        /**
         * Takes MapSendCarBean, while getCarLocations yields BalanceCodBean.
         */
        void callData(MapSendCarBean bean);

        void doSignData();

        void doUnload();

        /**
         * Takes a single CarSignBean, while getCanSignIn yields CarSignListBean.
         */
        void callSignData(CarSignBean signList);
        void doUnloadFinish();
        void callDateTime(String time);

    }

    interface Model extends IModel {

        /**
         * All ten parameters are Strings, so latitude, longitude and signTime must already be
         * formatted as text.
         */
        Observable<BaseBean<DoCarSignBean>> doCarSignIn(String orderNo, String carNo, String signType, String siteNo, String signPlace, String signTime, String latitude, String longitude, String addressDetail, String photoUrl);

        Observable<BaseBean<BalanceCodBean>> getCarLocations(String carNo);

        /**
         * The parameter here is carNo, whereas MyOrderDetailsContract's findOrderDetails takes
         * orderNo.
         */
        Observable<BaseBean<ServiceOrderBean>> findOrderDetails(String carNo);

        Observable<BaseBean<CarSignListBean>> getCanSignIn(String orderNo, String orgCode, String isReceive);
    }
}
