/*
 * The Model checks a carNo and returns a String inside BaseBean. The View's selectCarIsRight,
 * which has the same name, takes a String message and can show or hide loading.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;

import io.reactivex.Observable;

public interface SelectCarActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void selectCarIsRight(String msg);
    }

    interface Model extends IModel {
        Observable<BaseBean<String>> selectCarIsRight(String carNo);
    }
}
