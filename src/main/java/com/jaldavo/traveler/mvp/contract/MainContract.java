/*
 * Declares a code-based login: the model sends a verification code and logs in with phone and
 * code, and the view controls a timer, the login button and the loading state.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LoginBean;
import com.jaldavo.traveler.mvp.model.bean.VerifyCodeBean;

import io.reactivex.Observable;

/**
 * 登录页面
 */
public interface MainContract {

    interface View extends IView{

        void startTime();

        void stopTime();

        /**
         * The boolean reports whether the login succeeded.
         */
        void loginFinished(boolean e);

        void showLoading();

        void hideLoading();

        /**
         * Lets the presenter enable or disable the login button.
         */
        void enableLoginBtn(boolean enable);

        void exitSTOApp();
    }

    interface Model extends IModel{

        Observable<BaseBean<VerifyCodeBean>> sendVerifyCode(String phoneNum);

        /**
         * Takes the same phone number passed to sendVerifyCode together with the code the user
         * entered.
         */
        Observable<BaseBean<LoginBean>> login(String phoneNum,
                                                            String code);

        /**
         * Emits a bare VerifyCodeBean without the BaseBean wrapper.
         */
        io.reactivex.Observable<VerifyCodeBean> test();
    }
}
