/*
 * Declares the data for the main screen: a version check, banners, the driver's current order and
 * messages. The view receives the version dialog, banner strings, message strings and the order as
 * two beans.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.AppVersionBean;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BannerBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 运单页
 */
public interface MenuContract {

    interface View extends IView{

        void showLoading();

        /**
         * Receives the AppVersionBean produced by checkVersion.
         */
        void showUploadDialog(AppVersionBean appVersionBean);

        void hideLoading();

        /**
         * Receives plain strings, while getBanners emits a BannerBean.
         */
        void initBanner(ArrayList<String> list);

        void exitSTOApp();

        void initMessageQueen(ArrayList<String> list);

        /**
         * Takes two beans, while findDriverOrder emits one BalanceCodBean, so both are derived
         * from that response.
         */
        void driverOrderCallback(MapSendCarBean mapSendCarBean,SendCarBean sendCarBean);

    }

    interface Model extends IModel{

        Observable<BaseBean<AppVersionBean>> checkVersion();

        /**
         * Emits BannerBean directly, without the BaseBean wrapper used by the other requests here.
         */
        Observable<BannerBean> getBanners();

        Observable<BaseBean<BalanceCodBean>> findDriverOrder();

        Observable<BaseBean<MessageBean>> findMsgs();

    }
}
