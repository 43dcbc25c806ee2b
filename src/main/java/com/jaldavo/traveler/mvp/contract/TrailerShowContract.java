/*
 * The Model binds a carNo to a tripId and hands back a BindCarBean. The View receives that result
 * and can show or hide loading or open the no-order dialog.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;

import io.reactivex.Observable;

public interface TrailerShowContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void noOrderDialog();

        void bindCarCallBack(BindCarBean data);
    }

    interface Model extends IModel {
        /**
         * Same signature as OrderDispatchContract.Model.bindCar.
         */
        Observable<BaseBean<BindCarBean>> bindCar(String carNo, String tripId);
    }
}
