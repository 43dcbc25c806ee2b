/*
 * Searches by orgName, destCode and type, returning an ArrayList of SearchItemBean inside
 * BaseBean. The View gets that list through callData and can show or hide loading.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.SearchItemBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SearchTransitCenterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showLoading();

        void hideLoading();

        void callData(ArrayList<SearchItemBean> data);

    }

    interface Model extends IModel {
        /**
         * The payload type matches callData's parameter exactly, so the list can be passed through
         * as is.
         */
        Observable<BaseBean<ArrayList<SearchItemBean>>> doSearchTransitCenter(String orgName, String destCode, String type);
    }
}
