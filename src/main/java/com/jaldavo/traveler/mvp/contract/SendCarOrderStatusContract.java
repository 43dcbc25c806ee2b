/*
 * The Model pages an order list by status, with page number and page size passed as Strings. The
 * View receives MyOrderBean items, the current and total page counts, load-more controls and a
 * failed-page toggle.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.MyOrderBean;
import com.jaldavo.traveler.mvp.model.bean.SendCarOrderListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SendCarOrderStatusContract {
    interface View extends IView {
        void notifyDataChanged(ArrayList<MyOrderBean> arrayList);
        void cancleLoadMore();
        void enableLoadMore(boolean enable);
        void showFailedPage(boolean isShow);
        /**
         * pageNumber is an int here but a String in getOrderList.
         */
        void pageCallBack(int pageNumber,int totalPage);
    }

    interface Model extends IModel {
        Observable<BaseBean<SendCarOrderListBean>> getOrderList(String status,String pageNumber,String pageSize);
    }
}
