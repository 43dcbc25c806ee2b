/*
 * The Model searches cars by carNo and returns a CommonlyUsedCarListBean. The View receives
 * CommonlyUsedCar items through callList, turns an error page on or off, and shows or hides
 * loading.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCarListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SelectTrailerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showErrPage(boolean show);

        void callList(ArrayList<CommonlyUsedCar> arrayList);

        void showLoading();

        void hideLoading();


    }

    interface Model extends IModel {
        /**
         * Same signature as OrderDispatchContract.Model.findSearchCar.
         */
        Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String carNo);
    }
}
