/*
 * The Model pages sign records for a given day string. The View receives each page as a
 * SignRecordBean and can show or hide loading.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SignRecordBean;

import io.reactivex.Observable;

public interface SignRecordActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showLoading();

        void hideLoading();

        void setSignRecordList(SignRecordBean signRecordBean);
    }

    interface Model extends IModel {

        /**
         * Same return type as SearchSignContract's query, but filtered by day instead of signType.
         */
        Observable<BaseBean<SignRecordBean>> getSignRecordList(String day,int pageNum,int pageSize);
    }
}
