/*
 * The Model fetches LbsInfoBean data by carNo or by id, each as an RxJava Observable of BaseBean.
 * The View shows one LbsInfoBean record.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.LbsInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface NewLtdContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setLtdRecords(LbsInfoBean lbsInfoBean);

    }

    interface Model extends IModel {

        /**
         * Returns a list, while setLtdRecords takes a single bean.
         */
        Observable<BaseBean<List<LbsInfoBean>>> getLbsNewInfo(String carNo);

        Observable<BaseBean<LbsInfoBean>> getLbsDetail(String id);
    }
}
