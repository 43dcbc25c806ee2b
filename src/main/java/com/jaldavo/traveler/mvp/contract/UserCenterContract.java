/*
 * The Model checks for new messages, and the View turns a message point on or off.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.UserNewMsgBean;

import io.reactivex.Observable;

public interface UserCenterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void enableMsgPoint(boolean enable);
    }

    interface Model extends IModel {

        /**
         * Unlike the other Models here, the result is not wrapped in BaseBean.
         */
        Observable<UserNewMsgBean> findNewMsg();
    }
}
