/*
 * Car-binding contract. The Model binds a carNo to a tripId and either searches cars by number or
 * lists commonly used cars. The View shows loading, the bind result, the car list, an error page
 * or the no-order dialog.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.BindCarBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OrderDispatchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void noOrderDialog();

        void bindCarCallBack(BindCarBean data);

        /**
         * Takes CommonlyUsedCar items, while findSearchCar and findCommonlyUsedCar both return
         * CommonlyUsedCarListBean.
         */
        void callList(ArrayList<CommonlyUsedCar> bindCarBean);

        /**
         * The boolean turns the error page on or off.
         */
        void showErrPage(boolean show);
    }

    interface Model extends IModel {

        Observable<BaseBean<BindCarBean>> bindCar(String carNo, String tripId);

        Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String carNo);

        /**
         * Unlike findSearchCar, takes no argument.
         */
        Observable<BaseBean<CommonlyUsedCarListBean>> findCommonlyUsedCar();
    }
}
