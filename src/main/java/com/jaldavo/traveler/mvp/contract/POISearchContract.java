/*
 * The View only shows or hides loading. The Model adds nothing to IModel, so this contract defines
 * no request.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface POISearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showLoading();

        void hideLoading();

    }

    interface Model extends IModel {

    }
}
