/*
 * MVP contract for exception reporting: the view shows and hides loading and gets callData, while
 * the model sends one report through doSend as an RxJava Observable of EmptyBean.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.EmptyBean;

import io.reactivex.Observable;

/**
 * 异常上报
 */
public interface ExceptionUpLoadContract {

    interface View extends IView {

        void showLoading();

        void hideLoading();

        void callData();
    }

    interface Model extends IModel {

        /**
         * All ten fields go as strings, including the time and the latitude and longitude; video,
         * audio and image are passed as paths, not content.
         */
        Observable<EmptyBean> doSend(String exceptionNo, String exceptionType, String waybillNo, String videoPath,
                                     String audioPath, String imgPath, String sysTime, String Latitude, String Longitude, String description);
    }
}
