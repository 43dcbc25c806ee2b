/*
 * Loads one order's details for a detail screen and reshapes the server's route data into the bean
 * the view shows. findOrderDetails asks the model for a ServiceOrderBean, then matcherBeans copies
 * the header fields and builds one OrderAddrBean per station, and the result goes to
 * showOrderData. findOrderChange fetches a second result for an order id and forwards it to
 * callChangeCar without reshaping it. Both requests do their upstream work on the io scheduler,
 * deliver on the main thread, and are bound to the view's lifecycle through RxLifecycleUtils. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.mvp.contract.MyOrderDetailsContract;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.OrderAddrBean;
import com.jaldavo.traveler.mvp.model.bean.OrderDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.OrderItemBean;
import com.jaldavo.traveler.mvp.model.bean.RespChangeCarBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderAddrBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderBean;
import com.jaldavo.traveler.utils.SubscriberResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so one instance lives as long as the component of the screen that shows the
 * order.
 */
@ActivityScope
public class MyOrderDetailsPresenter extends BasePresenter<MyOrderDetailsContract.Model, MyOrderDetailsContract.View> {
    /**
     * Passed to each SubscriberResultCallback created here; it is set by field injection after the
     * constructor runs, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderDetailsPresenter(MyOrderDetailsContract.Model model, MyOrderDetailsContract.View rootView) {
        super(model, rootView);
    }
    /**
     * Requests the order identified by orderId and, on success, pushes a fully mapped
     * OrderDetailsBean to the view.
     */
    public void findOrderDetails(String orderId){
        // Paired with hideLoading in onFinish.
        mRootView.showLoading();
        ((MyOrderDetailsContract.Model)mModel).findOrderDetails(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<ServiceOrderBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // A null payload leaves the view's current data untouched.
                        if(data==null){
                            return;
                        }
                        ServiceOrderBean orderBean = (ServiceOrderBean) data;
                        // A fresh display bean is built on each response, so nothing from an
                        // earlier load carries over.
                        OrderDetailsBean detailsBean = new OrderDetailsBean();
                        matcherBeans(orderBean,detailsBean);
                        mRootView.showOrderData(detailsBean);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {
                        // Server errors only surface as a message; the previously shown data
                        // stays.
                        mRootView.showMessage(msg);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Copies header text from orderBean into detailsBean, derives the current status from the last
     * station, and appends one OrderAddrBean per station, filling its image slots and times by the
     * operation type of that station's items.
     */
    private void matcherBeans(ServiceOrderBean orderBean, OrderDetailsBean detailsBean) {
        // TextUtils.isEmpty treats null and "" alike, so each header field reaches the view as ""
        // rather than null.
        detailsBean.setStartAddr(TextUtils.isEmpty(orderBean.getRouteName())?"":orderBean.getRouteName());
        detailsBean.setOrderNo(TextUtils.isEmpty(orderBean.getBalanceCode())?"":orderBean.getBalanceCode());
        detailsBean.setCarNo(TextUtils.isEmpty(orderBean.getVehicleNo())?"":orderBean.getVehicleNo());
        detailsBean.setTrailerNo(TextUtils.isEmpty(orderBean.getTrailerNo())?"":orderBean.getTrailerNo());
        detailsBean.setUserName(TextUtils.isEmpty(orderBean.getDriverName())?"":orderBean.getDriverName());
        detailsBean.setPhoneNum(TextUtils.isEmpty(orderBean.getDriverPhoneNum())?"":orderBean.getDriverPhoneNum());

        // Appends go into detailsBean's own list, so the view receives the stations in the
        // reversed order built below.
        ArrayList<OrderAddrBean> addrBeans = detailsBean.getOrderAddrs();
        ArrayList<ServiceOrderAddrBean> serviceAddrBeans = orderBean.getOrderDetails();
        // 颠倒顺序
        Collections.reverse(serviceAddrBeans);
        // 当前状态取自颠倒后的第一个站点
        ServiceOrderAddrBean order = serviceAddrBeans.isEmpty()?null:serviceAddrBeans.get(0);
        // Stays at this label when there are no stations or the first station has an empty flow
        // state; "1" selects 始发, "2" selects 经停, and any other non-empty value selects 终点.
        String status = "未知";
        if(order!=null&&!TextUtils.isEmpty(order.getFlowState())){
            if(order.getFlowState().equals("1")){
                status = "始发";
            }else if(order.getFlowState().equals("2")){
                status = "经停";
            }else{
                status = "终点";
            }

        }
        detailsBean.setStatus(status);

        // Example: stations A, B, C with flow states 1, 2, 3 become C, B, A after the reversal, so
        // status is 终点 and this field reads 终点：C.
        detailsBean.setCurrentAddr(status+"："+((serviceAddrBeans==null||serviceAddrBeans.size()==0)?"":serviceAddrBeans.get(0).getSiteName()));

        // Each station becomes an OrderAddrBean, including stations whose items match none of the
        // types below.
        for(ServiceOrderAddrBean addrBean:serviceAddrBeans){
            OrderAddrBean oab = new OrderAddrBean();
            oab.setAddr(TextUtils.isEmpty(addrBean.getSiteName())?"":addrBean.getSiteName());
            // Copied as is, unlike the site name, so it can still be null.
            oab.setFlowState(addrBean.getFlowState());
            // 每个站点可能有多个租单下来的信息，这些信息的类型oPType可能相同
            for(OrderItemBean obi:addrBean.getOrders()){
                // Type "1" fills image slots 1 to 3 and the scheduled and actual send-car times;
                // image URLs are copied without the empty-string normalization used for times.
                if(obi.getoPType().equals("1")){
                    oab.setShowImg1(obi.getVehicleheadimg());
                    oab.setShowImg2(obi.getVehiclesideimg());
                    oab.setShowImg3(obi.getVehiclebackimg());
                    oab.setStipulateSendCarTime(TextUtils.isEmpty(obi.getStandTime())?"":obi.getStandTime());
                    oab.setActualSendCarTime(TextUtils.isEmpty(obi.getoPTime())?"":obi.getoPTime());
                }else if(obi.getoPType().equals("2")){
                    oab.setShowImg10(obi.getVehicleheadimg());
                    oab.setShowImg11(obi.getVehiclesideimg());
                    oab.setShowImg12(obi.getVehiclebackimg());
                    oab.setStipulateTime(TextUtils.isEmpty(obi.getStandTime())?"":obi.getStandTime());
                    oab.setActualTime(TextUtils.isEmpty(obi.getoPTime())?"":obi.getoPTime());
                }else if(obi.getoPType().equals("5")){
                    oab.setShowImg4(obi.getVehicleheadimg());
                    oab.setShowImg5(obi.getVehiclesideimg());
                    oab.setShowImg6(obi.getVehiclebackimg());
                    oab.setUnloadingTime(TextUtils.isEmpty(obi.getoPTime())?"":obi.getoPTime());
                }else if(obi.getoPType().equals("6")){
                    oab.setShowImg7(obi.getVehicleheadimg());
                    oab.setShowImg8(obi.getVehiclesideimg());
                    oab.setShowImg9(obi.getVehiclebackimg());
                    oab.setXiehuoEndTime(TextUtils.isEmpty(obi.getoPTime())?"":obi.getoPTime());
                }else if(obi.getoPType().equals("4")){
                    String carNo = obi.getVehicleNo();
                    String shebeiNo = obi.getTrailerNo();
                    if(TextUtils.isEmpty(shebeiNo)){
                        detailsBean.setChangCar(carNo);
                    }else{
                        detailsBean.setChangCar(carNo+"--"+shebeiNo);
                    }
                }
            }
            addrBeans.add(oab);
        }
    }

    private void mokeOrders(){
        OrderDetailsBean detailsBean = new OrderDetailsBean();
        ArrayList<OrderAddrBean> oadbs = new ArrayList<>();

        OrderAddrBean oab1 = new OrderAddrBean();
        oab1.setAddr("上海");
        oab1.setShowImg1("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab1.setShowImg2("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab1.setShowImg3("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab1.setActualTime(System.currentTimeMillis()+"");
        oab1.setStipulateTime(System.currentTimeMillis()+"");
        oab1.setActualSendCarTime(System.currentTimeMillis()+"");
        oab1.setStipulateSendCarTime(System.currentTimeMillis()+"");
        oab1.setUnloadingTime(System.currentTimeMillis()+"");
        oab1.setXiehuoEndTime(System.currentTimeMillis()+"");
        oadbs.add(oab1);

        OrderAddrBean oab2 = new OrderAddrBean();
        oab2.setAddr("南京");
        oab2.setShowImg1("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab2.setShowImg2("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab2.setShowImg3("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab2.setActualTime(System.currentTimeMillis()+"");
        oab2.setStipulateTime(System.currentTimeMillis()+"");
        oab2.setActualSendCarTime(System.currentTimeMillis()+"");
        oab2.setStipulateSendCarTime(System.currentTimeMillis()+"");
        oab2.setUnloadingTime(System.currentTimeMillis()+"");
        oab2.setXiehuoEndTime(System.currentTimeMillis()+"");
        oadbs.add(oab2);

        OrderAddrBean oab3 = new OrderAddrBean();
        oab3.setAddr("苏州");
        oab3.setShowImg1("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab3.setShowImg2("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab3.setShowImg3("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3701493404,2555424336&fm=27&gp=0.jpg");
        oab3.setActualTime(System.currentTimeMillis()+"");
        oab3.setStipulateTime(System.currentTimeMillis()+"");
        oab3.setActualSendCarTime(System.currentTimeMillis()+"");
        oab3.setStipulateSendCarTime(System.currentTimeMillis()+"");
        oab3.setUnloadingTime(System.currentTimeMillis()+"");
        oab3.setXiehuoEndTime(System.currentTimeMillis()+"");
        oadbs.add(oab3);
        detailsBean.setOrderAddrs(oadbs);

        mRootView.showOrderData(detailsBean);
    }

    /**
     * Uses the same threading and lifecycle binding as findOrderDetails; a non-null payload is
     * handed to callChangeCar as it arrives.
     */
    public void findOrderChange(String orderId){
        ((MyOrderDetailsContract.Model)mModel).findOrderChange(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<RespChangeCarBean>>(mErrorHandler) {
                    @Override
                    public void onSuccess(Object data) {
                        // A null payload means callChangeCar is not called.
                        if(data==null){
                            return;
                        }
                        RespChangeCarBean bean = (RespChangeCarBean) data;
                        mRootView.callChangeCar(bean);
                    }

                    @Override
                    public void onErr(String code, String msg, Object data) {

                    }

                    @Override
                    public void onFinish() {
                        // Hides the same loading indicator that findOrderDetails uses.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * super.onDestroy runs first, and then the injected references are dropped so the presenter no
     * longer holds the Application or the helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
