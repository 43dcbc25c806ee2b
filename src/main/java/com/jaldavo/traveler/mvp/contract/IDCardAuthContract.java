/*
 * Declares an upload of nine string fields, covering person, licence and car details plus two
 * pictures, with a completion callback that carries no data.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

/**
 * 车辆信息添加页/身份证认证页
 */
public interface IDCardAuthContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        void callFinish();
    }

    interface Model extends IModel{

        /**
         * Emits a plain String inside BaseBean; the view's callFinish does not receive it.
         */
        Observable<BaseBean<String>> uploadCarInfo(String driverId, String cardId,
                                     String driverName, String licenceNumber,
                                     String licenceType, String licenceColor,
                                     String carBrand, String licenceNoPicBefor,
                                     String licenceNoPicAfter);

    }
}
