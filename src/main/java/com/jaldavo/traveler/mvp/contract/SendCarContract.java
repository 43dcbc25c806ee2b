/*
 * The Model sends tripId, block, driver name and phone, load and unload codes, and a start and end
 * time, all as Strings, and gets back an EmptyBean. The View shows loading, a success callback and
 * the no-order dialog.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

public interface SendCarContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes no data, matching the EmptyBean payload of save.
         */
        void callSuccSave();

        void showLoading();

        void hideLoading();

        void noOrderDialog();
    }

    interface Model extends IModel {
        Observable<BaseBean<EmptyBean>> save(String tripId, String block, String driverName, String driverPhone, String loadCode, String unloadCode,String startTime,String endTime);
    }
}
