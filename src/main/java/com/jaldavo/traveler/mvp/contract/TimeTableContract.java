/*
 * The Model fetches a TimeLineTable for a carNo. The View takes rows as an ArrayList of
 * TimeTableRowBean, plus planStartTime, planEndTime and unloadCode as separate Strings, and can
 * show or hide loading.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.TimeLineTable;
import com.jaldavo.traveler.mvp.model.bean.TimeTableRowBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface TimeTableContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void callList(ArrayList<TimeTableRowBean> arrayList);

        void callTimeTableData(String planStartTime, String planEndTime, String unloadCode);

    }

    interface Model extends IModel {
        Observable<BaseBean<TimeLineTable>> getSendCarTimeDate(String carNo);
    }
}
