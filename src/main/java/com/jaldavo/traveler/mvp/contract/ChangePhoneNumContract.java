/*
 * Declares a phone-number change in three steps: request a verification code, confirm the code,
 * then update the user info with the new number. The view exposes startTime and stopTime alongside
 * these steps, and phoneNumChanged reports the stored number.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.model.bean.VerifyCodeBean;

import io.reactivex.Observable;

/**
 * 修改手机号
 */
public interface ChangePhoneNumContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        void startTime();

        void stopTime();

        /**
         * Receives the number as a string rather than the ChangeUserInfoBean that updateUserInfo
         * emits.
         */
        void phoneNumChanged(String phoneNum);
    }

    interface Model extends IModel{

        /**
         * The second argument carries the new phone number in the position that
         * ChangeNickNameContract uses for the nickname.
         */
        io.reactivex.Observable<BaseBean<ChangeUserInfoBean>> updateUserInfo(String driverId,
                                                                              String phoneNum,
                                                                              String dirverName,
                                                                              String userId);

        /**
         * Emits a bare LoginBean without the BaseBean wrapper, unlike sendVerifyCode below.
         */
        Observable<LoginBean> verifyCodeComform(String phoneNum,
                                                                      String code
                                                                       );

        /**
         * Takes only the phone number that the code is sent to.
         */
        io.reactivex.Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(String phoneNum);
    }
}
