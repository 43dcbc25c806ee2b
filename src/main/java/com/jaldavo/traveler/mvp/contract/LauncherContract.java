/*
 * Declares a View that can route to one of three screens, login, real-name or menu, and a Model
 * with no requests.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 启动页
 */
public interface LauncherContract {

    interface View extends IView{
        void startLoginActivity();
        void startRealNameActivity();
        void startMenuActivity();

    }

    interface Model extends IModel{

    }
}
