/*
 * Declares a paged order list with load-more control, a failure page, a page callback and a route
 * to login.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MyOrderBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 我的订单
 */
public interface MyOrderContract {

    interface View extends IView{

        void enableLoadMore(boolean e);

        void cancleLoadMore();

        /**
         * Receives MyOrderBean items, while getMyOrders emits a SendCarOrderListBean wrapper.
         */
        void notifyDataChanged(ArrayList<MyOrderBean> list);

        void showFailedPage(boolean e);

        /**
         * Carries the same paging pair that getMyOrders takes.
         */
        void pageCallBack(int page,int pageSize);

        void toLoginActivity();

    }

    interface Model extends IModel{

        /**
         * Paging uses plain ints, with no bounds enforced in this interface.
         */
        Observable<BaseBean<SendCarOrderListBean>> getMyOrders(int page,int pageSize);

    }
}
