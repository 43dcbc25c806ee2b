/*
 * Declares a licence-upload screen whose model posts the holder's details and two picture
 * references, and whose view is told, without data, when the upload ends.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

/**
 * 驾驶证认证
 */
public interface DriverCardAuthContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();
        /**
         * Takes no argument; the String result of the upload is not passed to the view.
         */
        void callFinish();
    }

    interface Model extends IModel{
        /**
         * All seven fields, including the two pictures, travel as strings, and the response body
         * is typed as a plain String inside BaseBean.
         */
        io.reactivex.Observable<BaseBean<String>> uploadDriverCarInfo(String driverId,
                                                           String name, String idCard,
                                                           String licenseNo, String validTill,
                                                           String frontPic, String backPic);

    }
}
