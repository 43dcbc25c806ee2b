/*
 * Declares a paged list: the model fetches one page by number and size, and the view appends
 * items, toggles load-more and the failure page, and is given the paging values.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.FeedBackBean;
import com.jaldavo.traveler.mvp.model.bean.FeedBackItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 反馈意见
 */
public interface FeedBackContract {

    interface View extends IView{

        void enableLoadMore(boolean e);

        void cancleLoadMore();

        /**
         * Receives FeedBackItemBean items, while getFeedBack emits a FeedBackBean wrapper.
         */
        void notifyDataChanged(ArrayList<FeedBackItemBean> list);

        void showFailedPage(boolean e);

        /**
         * Carries the same page and pageSize pair that getFeedBack takes.
         */
        void pageCallBack(int page,int pageSize);
    }

    interface Model extends IModel{

        /**
         * The paging arguments are plain ints with no range enforced at this level.
         */
        Observable<BaseBean<FeedBackBean>> getFeedBack(int page,int pageSize);
    }
}
