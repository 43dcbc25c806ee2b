/*
 * Order-details screen contract. The Model looks up order details and a car-change record by
 * orderNo, each as an RxJava Observable of BaseBean. The View shows loading, the order and the
 * change result.
 */
package com.jaldavo.traveler.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.OrderDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.RespChangeCarBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderBean;

import io.reactivex.Observable;

public interface MyOrderDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showLoading();

        void hideLoading();

        void showOrderData(OrderDetailsBean orderBean);
        void callChangeCar(RespChangeCarBean orderBean);
    }

    interface Model extends IModel {
        /**
         * Yields ServiceOrderBean, while showOrderData takes OrderDetailsBean.
         */
        Observable<BaseBean<ServiceOrderBean>> findOrderDetails(String orderNo);
        Observable<BaseBean<RespChangeCarBean>> findOrderChange(String orderNo);
    }
}
