/*
 * Declares a paged query for one car's recorded positions within a start and end time, delivered
 * to the view as a whole LbsListBean.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LbsListBean;

import io.reactivex.Observable;

/**
 * 车辆历史坐标List
 */
public interface HistoryLtdContract {

    interface View extends IView{
        /**
         * Receives the entire LbsListBean, not just its items.
         */
        void setLtdRecordList(LbsListBean data);
    }

    interface Model extends IModel{
        /**
         * The start and end times are passed as strings, and page and pageSize as ints.
         */
        Observable<BaseBean<LbsListBean>> getLbsByTime(String carId, String startTime, String endTime,int page, int pageSize);


    }
}
