/*
 * Declares a search screen whose model loads car lists, either unfiltered or by driver id, and
 * whose view shows the list, an error page, or a bind result.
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

/**
 * 快速搜索（车辆变更）
 */
public interface ChangeCarSearchContract {

    interface View extends IView{

        void showLoading();

        void hideLoading();

        void showErrPage(boolean e);

        void callList(ArrayList<CommonlyUsedCar> list);

        /**
         * The Model here declares only the two list searches, so the BindCarBean handed to this
         * callback does not come from a request of this contract.
         */
        void bindCarCallBack(BindCarBean bindCarBean);

    }

    interface Model extends IModel{

        io.reactivex.Observable<BaseBean<CommonlyUsedCarListBean>> findCommonlyUsedCar();

        /**
         * Emits the same wrapper type as findCommonlyUsedCar, so both feed callList.
         */
        io.reactivex.Observable<BaseBean<CommonlyUsedCarListBean>> findSearchCar(String driverId);

    }
}
