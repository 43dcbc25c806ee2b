/*
 * Declares a nickname edit: the model sends driver and user identifiers with the new nickname, and
 * the view is given the new name to display.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.ChangeUserInfoBean;

import io.reactivex.Observable;

/**
 * 修改用户名
 */
public interface ChangeNickNameContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        /**
         * Receives the nickname as a plain string, not the ChangeUserInfoBean the model emits.
         */
        void nickNameChanged(String nickName);

    }

    interface Model extends IModel{

        /**
         * Same shape as updateUserInfo in ChangePhoneNumContract; there, the second argument is
         * the phone number instead of the nickname.
         */
        io.reactivex.Observable<BaseBean<ChangeUserInfoBean>> updateUserInfo(String driverId,
                                                                              String nickName,
                                                                              String dirverName,
                                                                              String userId);
    }
}
