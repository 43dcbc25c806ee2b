/*
 * Declares a paged message list, with the same load-more, failure-page and page-callback shape as
 * the feedback list, plus a route to the login screen.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MessageBean;
import com.jaldavo.traveler.mvp.model.bean.MessageItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 消息页
 */
public interface MessageContract {

    interface View extends IView{

        void enableLoadMore(boolean enable);

        void cancleLoadMore();

        /**
         * Receives MessageItemBean items, while getMessages emits a MessageBean wrapper.
         */
        void notifyDataChanged(ArrayList<MessageItemBean> messageList);

        void showFailedPage(boolean e);

        /**
         * Lets the presenter send the user to login.
         */
        void toLoginActivity();

        void pageCallBack(int page,int pageSize);

    }

    interface Model extends IModel{

        /**
         * The page and pageSize values match those passed to pageCallBack.
         */
        Observable<BaseBean<MessageBean>> getMessages(int page, int pageSize);
    }
}
