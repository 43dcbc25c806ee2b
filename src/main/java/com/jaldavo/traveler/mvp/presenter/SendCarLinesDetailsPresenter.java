/*
 * Shows a vehicle's dispatch route and the history of each stop. It fetches the route and stop
 * states for a balance code, the arrival sign-in record and the order details, converts the server
 * beans into view beans, and hands them to the injected view. Three sign-in requests report
 * arrival, unloading start and unloading end, uploading the photo strings the caller has put in
 * the public image fields. Every request runs on the io scheduler, reports back on the main thread
 * and is tied to the view's lifecycle. addItem must run first: it stores the container and
 * inflates one row per stop, and the visiable* methods then reveal photo slots and times in that
 * container's first row.
 */
package com.jaldavo.traveler.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.contract.SendCarLinesDetailsContract;
import com.jaldavo.traveler.mvp.model.bean.BalanceCodBean;
import com.jaldavo.traveler.mvp.model.bean.BanlaceBean;
import com.jaldavo.traveler.mvp.model.bean.BaseBean;
import com.jaldavo.traveler.mvp.model.bean.CarSignBean;
import com.jaldavo.traveler.mvp.model.bean.CarSignListBean;
import com.jaldavo.traveler.mvp.model.bean.DoCarSignBean;
import com.jaldavo.traveler.mvp.model.bean.LineAddrBean;
import com.jaldavo.traveler.mvp.model.bean.MapSendCarBean;
import com.jaldavo.traveler.mvp.model.bean.OrderAddrBean;
import com.jaldavo.traveler.mvp.model.bean.OrderDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.OrderItemBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderAddrBean;
import com.jaldavo.traveler.mvp.model.bean.ServiceOrderBean;
import com.jaldavo.traveler.mvp.model.bean.SiteBean;
import com.jaldavo.traveler.mvp.ui.views.LineBarsView;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.SubscriberResultCallback;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so the injection framework supplies one instance per activity component. The
 * model and view arrive through the constructor; the four annotated fields below are
 * field-injected after construction.
 */
@ActivityScope
public class SendCarLinesDetailsPresenter extends BasePresenter<SendCarLinesDetailsContract.Model, SendCarLinesDetailsContract.View> {
    /**
     * Handed to every SubscriberResultCallback so failed requests also pass through the shared
     * error handler; set to null in onDestroy together with the other injected references.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Container of the per-stop rows, stored by addItem and read by every visiable* method through
     * getChildAt(0), so those methods depend on addItem having run with a non-empty list.
     */
    private AutoLinearLayout carAddrLayout;

    /**
     * BasePresenter keeps the model and view passed here; every method below reaches them as
     * mModel and mRootView.
     */
    @Inject
    public SendCarLinesDetailsPresenter(SendCarLinesDetailsContract.Model model, SendCarLinesDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the route for one balance code and turns it into a MapSendCarBean for the view's map.
     * An empty or null code shows an order-error message and asks the view to end itself through
     * killMyself, without sending any request.
     */
    public void getCarLocations(String balanceCode) {
        if (TextUtils.isEmpty(balanceCode)) {
            mRootView.showMessage("订单信息错误");
            mRootView.killMyself();
            return;
        }
        // The loading indicator stays up until onFinish hides it.
        mRootView.showLoading();
        // The first subscribeOn puts the network call on the io scheduler; the second only decides
        // where the empty doOnSubscribe hook runs (the main thread). observeOn delivers onSuccess,
        // onErr and onFinish on the main thread so they may touch views, and the lifecycle binding
        // disposes the stream along with the view. The other requests in this class use the same
        // chain.
        mModel.getCarLocations(balanceCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<BalanceCodBean>>(mErrorHandler) {

                    @Override
                    public void onSuccess(Object o) {
                        // A null payload ends here without calling the view.
                        if (o == null) return;
                        // The payload arrives as Object and is cast to BalanceCodBean, the data
                        // type wrapped in this request's BaseBean.
                        BalanceCodBean data = (BalanceCodBean) o;
                        MapSendCarBean mapSendCarBean = new MapSendCarBean();
                        // toFormart fills the new bean in place; only the finished bean is handed
                        // to callData.
                        toFormart(data, mapSendCarBean);
                        mRootView.callData(mapSendCarBean);
                    }


                    @Override
                    public void onErr(String code, String message, Object o) {
                        // The server or error text is shown as it is; the view receives no map
                        // data on this path.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onFinish() {
                        // Pairs with the showLoading call made before the request.
                        mRootView.hideLoading();
                    }

                    /**
                     * 调度
                     * @param data
                     * @param mapSendCarBean
                     */
                    private void toFormart(BalanceCodBean data, MapSendCarBean mapSendCarBean) {
                        // The balance code is copied before any check, so even a response with no
                        // schedulings yields a bean carrying its sign number.
                        mapSendCarBean.setCarSignNo(data.getBanlanceCode());
                        ArrayList<BanlaceBean> shcedulings = data.getShcedulings();
                        // Site points are appended to the list the bean itself returns, so a new
                        // MapSendCarBean must already hold a non-null list there.
                        List<LineAddrBean> mapadapterList = mapSendCarBean.getMapadapterList();
                        // Only the first scheduling is used; with none, the bean keeps just its
                        // sign number and an empty point list.
                        if (shcedulings == null || shcedulings.size() == 0) return;
                        BanlaceBean banlaceBean = shcedulings.get(0);
                        // The header fields (vehicle, trailer, op type, planned time, current and
                        // next site) all come from that first scheduling.
                        mapSendCarBean.setCarNo(banlaceBean.getVehicleNo());
                        mapSendCarBean.setTrailerNo(banlaceBean.getTrailerNo());
                        mapSendCarBean.setOpType(banlaceBean.getOpType());
                        mapSendCarBean.setStandTime(banlaceBean.getStandTime());
                        mapSendCarBean.setNextSitNo(banlaceBean.getNextSiteNo());
                        mapSendCarBean.setSiteNo(banlaceBean.getSiteNo());
                        ArrayList<SiteBean> sites = banlaceBean.getSites();
                        String siteNo = banlaceBean.getSiteNo();
                        // Without sites the header fields stay set but no points are added.
                        if (sites == null || sites.size() == 0) return;
                        for (int i = 0; i < sites.size(); i++) {
                            SiteBean siteBean = sites.get(i);
                            LineAddrBean addrBean = new LineAddrBean();
                            // Map labels keep at most the first two characters of the short name:
                            // a four-character name keeps two, a one-character name keeps one, and
                            // a null or empty name becomes 未知.
                            addrBean.setName(TextUtils.isEmpty(siteBean.getShortName()) ? "未知" : siteBean.getShortName().substring(0, Math.min(2, siteBean.getShortName().length())));
                            addrBean.setSiteNo(siteBean.getSiteNo());
                            // The last site is the current point when its state is "1"; it is
                            // added and the method returns. With states 1,1,1 only the third site
                            // is marked current.
                            if (i == sites.size() - 1 && "1".equals(siteBean.getState())) {
                                addrBean.setIsCurrentPoint("1");
                                addrBean.setLat(siteBean.getLatitude());
                                addrBean.setLng(siteBean.getLongitude());
                                mapadapterList.add(addrBean);
                                return;
                            }

                            // Any other site is current when its own state is "1" and the next
                            // one's is "0", which marks the last stop that has been reached.
                            // States 1,1,0 mark only the second site. The last site reaches this
                            // line only with a state other than "1", so the && stops before
                            // sites.get(i + 1) would be read past the end.
                            if ("1".equals(siteBean.getState()) && "0".equals(sites.get(i + 1).getState())) {
                                addrBean.setIsCurrentPoint("1");
                            } else {
                                addrBean.setIsCurrentPoint("0");
                            }
                            // Coordinates are copied for every site, current or not.
                            addrBean.setLat(siteBean.getLatitude());
                            addrBean.setLng(siteBean.getLongitude());
                            mapadapterList.add(addrBean);
                        }

                    }
                });
    }

    /**
     * 到达网点
     *
     * @param orderNo
     * @param username
     * @param siteNo
     */
    public void getCanSignIn(String orderNo, String username, String siteNo) {
        // All three keys are required; any empty one shows the order-error message and ends the
        // view. This query shows no loading indicator and its onFinish does nothing.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(username) || TextUtils.isEmpty(siteNo)) {
            mRootView.showMessage("订单信息错误");
            mRootView.killMyself();
            return;
        }
        mModel.getCanSignIn(orderNo, username, siteNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<CarSignListBean>>(mErrorHandler) {


                    @Override
                    public void onSuccess(Object o) {
                        if (o == null) return;
                        // Cast for the same reason as in getCarLocations: the payload is the
                        // unwrapped CarSignListBean.
                        CarSignListBean signListBean = (CarSignListBean) o;
                        ArrayList<CarSignBean> list = signListBean.getList();
                        // Only the first sign record reaches the view; a null or empty list leaves
                        // the view unchanged.
                        if (list == null || list.size() == 0) return;
                        mRootView.callSignData(list.get(0));
                    }

                    @Override
                    public void onErr(String code, String message, Object o) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Photo strings for the after, right and bottom slots. The caller fills them before a sign-in
     * request, and each of doCanSignIn, doUnloadCar and doUnloadCarFinish sends all three, empty
     * or not.
     */
    public String imgAfterData = "";
    /**
     * Cleared together with the other two by clearImgCatch once an unloading row has been
     * revealed.
     */
    public String imgRightData = "";
    public String imgBottomData = "";

    /**
     * 车辆到达签收
     *
     * @param orderNo
     * @param username
     * @param siteNo
     * @param lat
     * @param lng
     */
    public void doCanSignIn(String orderNo, String username, String siteNo, String lat, String lng, String reason) {
        // Same key guard as getCanSignIn, but with the sign-in-failed message before the view is
        // ended.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(username) || TextUtils.isEmpty(siteNo)) {
            mRootView.showMessage("签到失败请重试");
            mRootView.killMyself();
            return;
        }
        mRootView.showLoading();
        // Sends the three image fields with op type "2"; matcherBeans reads orders of type "2"
        // back into the arrival times and showImg10–12, so this call records the arrival at
        // siteNo.
        mModel.doCarSignIn(orderNo, username, siteNo, imgAfterData, imgRightData, imgBottomData, lat, lng, "2", reason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<DoCarSignBean>>(mErrorHandler) {


                    @Override
                    public void onSuccess(Object o) {
                        // The payload is not read; success only tells the view to continue.
                        mRootView.doSignData();
                    }

                    @Override
                    public void onErr(String code, String message, Object o) {
                        mRootView.showMessage(message);
                        // On error the message is shown and doSignData is still called, so the
                        // view moves on the same way after either outcome.
                        mRootView.doSignData();
                    }

                    @Override
                    public void onFinish() {
                        // Hides the indicator shown before this request.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 开始卸货
     *
     * @param orderNo
     * @param username
     * @param siteNo
     * @param lat
     * @param lng
     */
    public void doUnloadCar(String orderNo, String username, String siteNo, String lat, String lng, String reason) {
        // Same guard and message as doCanSignIn.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(username) || TextUtils.isEmpty(siteNo)) {
            mRootView.showMessage("签到失败请重试");
            mRootView.killMyself();
            return;
        }
        mRootView.showLoading();
        // Same upload as doCanSignIn but with op type "5", which matcherBeans maps to the
        // unloading start time and showImg4–6.
        mModel.doCarSignIn(orderNo, username, siteNo, imgAfterData, imgRightData, imgBottomData, lat, lng, "5", reason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<DoCarSignBean>>(mErrorHandler) {


                    @Override
                    public void onSuccess(Object o) {
                        // Only success advances the view to the unloading step.
                        mRootView.doUnload();
                    }

                    @Override
                    public void onErr(String code, String message, Object o) {
                        // Unlike doCanSignIn, an error here shows the message without calling the
                        // view's step method, so the view stays at its current step.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 完成卸货
     *
     * @param orderNo
     * @param username
     * @param siteNo
     * @param lat
     * @param lng
     */
    public void doUnloadCarFinish(String orderNo, String username, String siteNo, String lat, String lng, String reason) {
        // Same guard and message as the other two sign-in requests.
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(username) || TextUtils.isEmpty(siteNo)) {
            mRootView.showMessage("签到失败请重试");
            mRootView.killMyself();
            return;
        }
        mRootView.showLoading();
        // Op type "6", read back by matcherBeans into the unloading end time and showImg7–9.
        mModel.doCarSignIn(orderNo, username, siteNo, imgAfterData, imgRightData, imgBottomData, lat, lng, "6", reason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<DoCarSignBean>>(mErrorHandler) {


                    @Override
                    public void onSuccess(Object o) {
                        // Only success reports the finished unloading to the view.
                        mRootView.doUnloadFinish();
                    }

                    @Override
                    public void onErr(String code, String message, Object o) {
                        // On error only the message is shown; doUnloadFinish is not called.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 查询物流单或运单
     *
     * @param orderNo
     */
    public void findOrderDetails(String orderNo) {

        // No emptiness check is made here; orderNo goes to the model as given, and the loading
        // indicator is shown at once.
        mRootView.showLoading();
        mModel.findOrderDetails(orderNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<ServiceOrderBean>>(mErrorHandler) {


                    @Override
                    public void onSuccess(Object o) {
                        // A null payload leaves the view without order data.
                        if (o == null) return;
                        ServiceOrderBean data = (ServiceOrderBean) o;
                        OrderDetailsBean detailsBean = new OrderDetailsBean();
                        // matcherBeans converts the service bean into the view's OrderDetailsBean
                        // before showOrderData receives it.
                        matcherBeans(data, detailsBean);
                        mRootView.showOrderData(detailsBean);
                    }

                    @Override
                    public void onErr(String code, String message, Object o) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 转实体类
     *
     * @param data
     * @param detailsBean
     */
    private void matcherBeans(ServiceOrderBean data, OrderDetailsBean detailsBean) {
        // Each of these six text fields turns null or empty into "", so the view never receives
        // null for them.
        detailsBean.setStartAddr(TextUtils.isEmpty(data.getRouteName()) ? "" : data.getRouteName());
        detailsBean.setOrderNo(TextUtils.isEmpty(data.getBalanceCode()) ? "" : data.getBalanceCode());
        detailsBean.setCarNo(TextUtils.isEmpty(data.getVehicleNo()) ? "" : data.getVehicleNo());
        detailsBean.setTrailerNo(TextUtils.isEmpty(data.getTrailerNo()) ? "" : data.getTrailerNo());
        detailsBean.setUserName(TextUtils.isEmpty(data.getDriverName()) ? "" : data.getDriverName());
        detailsBean.setPhoneNum(TextUtils.isEmpty(data.getDriverPhoneNum()) ? "" : data.getDriverPhoneNum());
        String tieta = "";
        // Stop rows are appended to the list the details bean returns, which must already exist on
        // a new OrderDetailsBean.
        ArrayList<OrderAddrBean> orderAddrs = detailsBean.getOrderAddrs();
        ArrayList<ServiceOrderAddrBean> orderDetails = data.getOrderDetails();
        // Collections.reverse reorders the given list in place, so afterwards the first element is
        // the last one the server sent. Both the status and the row order below follow this
        // reversed order: server order A, B, C yields rows C, B, A and the status taken from C.
        Collections.reverse(orderDetails);
        ServiceOrderAddrBean serviceOrderAddrBean = orderDetails.isEmpty() ? null : orderDetails.get(0);
        // Status text comes from the first entry after reversal: flowState "1" gives 始发, "2" gives
        // 经停, and any other non-empty value gives 终点. An empty list or an empty flowState gives
        // 未知.
        if (serviceOrderAddrBean != null && !TextUtils.isEmpty(serviceOrderAddrBean.getFlowState())) {
            if (serviceOrderAddrBean.getFlowState().equals("1")) {
                tieta = "始发";
            } else if (serviceOrderAddrBean.getFlowState().equals("2")) {
                tieta = "经停";
            } else {
                tieta = "终点";
            }
        } else {
            tieta = "未知";
        }
        detailsBean.setStatus(tieta);
        // The current address is the status, a full-width colon and that entry's site name, for
        // example 经停：name; with no entries only the status and the colon remain.
        detailsBean.setCurrentAddr(tieta + "：" + (orderDetails == null || orderDetails.size() == 0 ? "" : orderDetails.get(0).getSiteName()));
        for (ServiceOrderAddrBean orderDetail : orderDetails) {

            // One OrderAddrBean per stop, with a null or empty site name turned into "".
            OrderAddrBean orderAddrBean = new OrderAddrBean();
            orderAddrBean.setAddr(TextUtils.isEmpty(orderDetail.getSiteName()) ? "" : orderDetail.getSiteName());
            orderAddrBean.setFlowState(orderDetail.getFlowState());
            // Each order at a stop is routed by its op type. A later order of the same type
            // overwrites what an earlier one set on this row.
            for (OrderItemBean orderItemBean : orderDetail.getOrders()) {

                // Type "1" fills the send-car photos showImg1–3 and the planned and actual send
                // times.
                if (orderItemBean.getoPType().equals("1")) {
                    orderAddrBean.setShowImg1(orderItemBean.getVehicleheadimg());
                    orderAddrBean.setShowImg2(orderItemBean.getVehiclesideimg());
                    orderAddrBean.setShowImg3(orderItemBean.getVehiclebackimg());
                    orderAddrBean.setStipulateSendCarTime(TextUtils.isEmpty(orderItemBean.getStandTime()) ? ""
                            : orderItemBean.getStandTime());
                    orderAddrBean.setActualSendCarTime(TextUtils.isEmpty(orderItemBean.getoPTime()) ? ""
                            : orderItemBean.getoPTime());
                } else if (orderItemBean.getoPType().equals("2")) {
                    // Type "2" fills the arrival photos showImg10–12 and the planned and actual
                    // arrival times.
                    orderAddrBean.setShowImg10(orderItemBean.getVehicleheadimg());
                    orderAddrBean.setShowImg11(orderItemBean.getVehiclesideimg());
                    orderAddrBean.setShowImg12(orderItemBean.getVehiclebackimg());
                    orderAddrBean.setStipulateTime(TextUtils.isEmpty(orderItemBean.getStandTime()) ? ""
                            : orderItemBean.getStandTime());
                    orderAddrBean.setActualTime(TextUtils.isEmpty(orderItemBean.getoPTime()) ? ""
                            : orderItemBean.getoPTime());
                } else if (orderItemBean.getoPType().equals("5")) {
                    // Type "5" fills showImg4–6 and the unloading start time; no planned time is
                    // kept for it.
                    orderAddrBean.setShowImg4(orderItemBean.getVehicleheadimg());
                    orderAddrBean.setShowImg5(orderItemBean.getVehiclesideimg());
                    orderAddrBean.setShowImg6(orderItemBean.getVehiclebackimg());
                    orderAddrBean.setUnloadingTime(TextUtils.isEmpty(orderItemBean.getoPTime()) ? "" : orderItemBean.getoPTime());
                } else if (orderItemBean.getoPType().equals("6")) {
                    // Type "6" fills showImg7–9 and the unloading end time.
                    orderAddrBean.setShowImg7(orderItemBean.getVehicleheadimg());
                    orderAddrBean.setShowImg8(orderItemBean.getVehiclesideimg());
                    orderAddrBean.setShowImg9(orderItemBean.getVehiclebackimg());
                    orderAddrBean.setXiehuoEndTime(TextUtils.isEmpty(orderItemBean.getoPTime()) ? "" : orderItemBean.getoPTime());
                } else if (orderItemBean.getoPType().equals("4")) {
                    // Type "4" sets the changed-vehicle text for the whole order rather than for
                    // the row: vehicle V with trailer T gives V--T, and without a trailer just V.
                    // The last type "4" order across all stops wins; other types are ignored.
                    String vehicleNo = orderItemBean.getVehicleNo();
                    String trailerNo = orderItemBean.getTrailerNo();
                    if (TextUtils.isEmpty(trailerNo)) {
                        detailsBean.setChangCar(vehicleNo);

                    } else {
                        detailsBean.setChangCar(vehicleNo + "--" + trailerNo);
                    }
                }
            }
            // Every detail yields a row, even when none of its orders matched a known type.
            orderAddrs.add(orderAddrBean);
        }
    }

    /**
     * 获取规定到货时间
     *
     * @param balanceCode
     */
    public void findDateTime(String balanceCode) {
        // Same guard as getCarLocations: an empty code shows the error and ends the view.
        if (TextUtils.isEmpty(balanceCode)) {
            mRootView.showMessage("订单信息错误");
            mRootView.killMyself();
            return;
        }
        mRootView.showLoading();
        // Reuses the getCarLocations request but only needs the planned time from it.
        mModel.getCarLocations(balanceCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SubscriberResultCallback<BaseBean<BalanceCodBean>>(mErrorHandler) {

                    @Override
                    public void onSuccess(Object o) {
                        if (o == null) return;
                        BalanceCodBean data = (BalanceCodBean) o;
                        MapSendCarBean mapSendCarBean = new MapSendCarBean();
                        toFormart(data, mapSendCarBean);
                        // The view receives the first scheduling's standTime; with no schedulings
                        // it gets whatever standTime a fresh MapSendCarBean holds.
                        mRootView.callDateTime(mapSendCarBean.getStandTime());
                    }

                    @Override
                    public void onErr(String code, String message, Object o) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onFinish() {
                        mRootView.hideLoading();
                    }

                    // A reduced toFormart: only the sign number and the first scheduling's
                    // standTime are copied, and no site points are built.
                    private void toFormart(BalanceCodBean data, MapSendCarBean mapSendCarBean) {
                        mapSendCarBean.setCarSignNo(data.getBanlanceCode());
                        ArrayList<BanlaceBean> shcedulings = data.getShcedulings();
                        if (shcedulings == null || shcedulings.size() == 0) return;
                        BanlaceBean banlaceBean = shcedulings.get(0);
                        mapSendCarBean.setStandTime(banlaceBean.getStandTime());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the injected references are then dropped so this presenter
        // no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Tap targets and image views of the step being photographed. Each visiable* method points
     * them at its own slots in the first row, so the caller should read them only after that call,
     * to place captured photos.
     */
    public AutoLinearLayout carAfterLayout;
    public ImageView carAfterImg;
    public AutoLinearLayout carRightLayout;
    public ImageView carRightImg;
    public ImageView carBottomImg;
    public AutoLinearLayout carBottomLayout;

    /**
     * 显示到达签收
     *
     * @param stipulateTime
     * @param actualTime
     */
    public void visiableActualImgs(String stipulateTime, String actualTime, View.OnClickListener listener) {
        //获取第一个子布局
        View itemView = carAddrLayout.getChildAt(0);
        // Of the three visibility calls on the actualImgs block, the last one sets VISIBLE, and
        // that is the state that remains.
        itemView.findViewById(R.id.actualImgs).setVisibility(View.VISIBLE);
        //默认将车后  车右  车底 隐藏掉
        itemView.findViewById(R.id.actualImgs).setVisibility(View.GONE);

        itemView.findViewById(R.id.actualImgs).setVisibility(View.VISIBLE);
        // The shared fields now point at the arrival slots, so later image updates land there.
        this.carAfterLayout = (AutoLinearLayout) itemView.findViewById(R.id.actualCarAfterLayout);
        this.carRightLayout = (AutoLinearLayout) itemView.findViewById(R.id.actualCarRightLayout);
        this.carBottomLayout = (AutoLinearLayout) itemView.findViewById(R.id.actualCarBottomLayout);

        carAfterLayout.setVisibility(View.VISIBLE);
        carRightLayout.setVisibility(View.VISIBLE);
        carBottomLayout.setVisibility(View.VISIBLE);

        // All three slots share the caller's listener, which can tell them apart by the view
        // passed to onClick.
        carAfterLayout.setOnClickListener(listener);
        carRightLayout.setOnClickListener(listener);
        carBottomLayout.setOnClickListener(listener);

        // These image views are where the caller shows the photos it takes next.
        this.carAfterImg = (ImageView) itemView.findViewById(R.id.actualImgs1);
        this.carRightImg = (ImageView) itemView.findViewById(R.id.actualImgs2);
        this.carBottomImg = (ImageView) itemView.findViewById(R.id.actualImgs3);

        AutoRelativeLayout actual_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualAfterRel);
        AutoRelativeLayout actual_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualRightRel);
        AutoRelativeLayout actual_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualBottomRel);

        // The arrival containers are always shown for this step.
        actual_after_rel.setVisibility(View.VISIBLE);
        actual_right_rel.setVisibility(View.VISIBLE);
        actual_bottom_rel.setVisibility(View.VISIBLE);

        // These two are looked up in the whole container, not in itemView; the search returns the
        // first match, which lies in the first row because rows are added in list order.
        TextView stipulate_time = (TextView) carAddrLayout.findViewById(R.id.stipulateTime);
        TextView actual_time = (TextView) carAddrLayout.findViewById(R.id.actualTime);

        stipulate_time.setVisibility(View.VISIBLE);
        actual_time.setVisibility(View.VISIBLE);

        // stipulateTime is shown as given. actualTime must be epoch milliseconds in decimal
        // digits, formatted to the minute; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        stipulate_time.setText("规定到达时间：" + stipulateTime);

        actual_time.setText("实际到达时间：" + sdf.format(new Date(Long.parseLong(actualTime))));
    }

    /**
     * 显示开始卸货
     *
     * @param unloadTime
     */
    public void visiableStartUnloadImgs(String unloadTime, View.OnClickListener listener) {
        //获取第一个子布局
        View itemView = carAddrLayout.getChildAt(0);
        // The start-unloading block of the first row is made visible.
        itemView.findViewById(R.id.startUnloadImgs).setVisibility(View.VISIBLE);

        // The shared fields now point at the start-unloading slots.
        carAfterLayout = (AutoLinearLayout) itemView.findViewById(R.id.unloadCarAfterLayout);
        carRightLayout = (AutoLinearLayout) itemView.findViewById(R.id.unloadCarRightLayout);
        carBottomLayout = (AutoLinearLayout) itemView.findViewById(R.id.unloadCarBottomLayout);
        carAfterLayout.setVisibility(View.VISIBLE);
        carRightLayout.setVisibility(View.VISIBLE);
        carBottomLayout.setVisibility(View.VISIBLE);

        carAfterLayout.setOnClickListener(listener);
        carRightLayout.setOnClickListener(listener);
        carBottomLayout.setOnClickListener(listener);

        this.carAfterImg = (ImageView) itemView.findViewById(R.id.unloadImgs1);
        this.carRightImg = (ImageView) itemView.findViewById(R.id.unloadImgs2);
        this.carBottomImg = (ImageView) itemView.findViewById(R.id.unloadImgs3);

        // The first row's arrival containers, checked against the image fields as they stand when
        // this method is called.
        AutoRelativeLayout actual_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualAfterRel);
        AutoRelativeLayout actual_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualRightRel);
        AutoRelativeLayout actual_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualBottomRel);

        /**
         * 判断之前的签收image有没有
         */
        if (TextUtils.isEmpty(imgAfterData)) {
            // An empty image field makes its arrival container INVISIBLE, which keeps its space,
            // and removes its tap layout. With only imgRightData set, the after and bottom
            // containers keep their space but show nothing.
            actual_after_rel.setVisibility(View.INVISIBLE);
            actual_after_rel.findViewById(R.id.actualCarAfterLayout).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(imgRightData)) {
            actual_right_rel.setVisibility(View.INVISIBLE);
            actual_right_rel.findViewById(R.id.actualCarRightLayout).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(imgBottomData)) {
            actual_bottom_rel.setVisibility(View.INVISIBLE);
            actual_bottom_rel.findViewById(R.id.actualCarBottomLayout).setVisibility(View.GONE);
        }

        AutoRelativeLayout start_unload_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadAfterRel);
        AutoRelativeLayout start_unload_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadRightRel);
        AutoRelativeLayout start_unload_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadBottomRel);

        // The start-unloading containers are always shown here.
        start_unload_after_rel.setVisibility(View.VISIBLE);
        start_unload_right_rel.setVisibility(View.VISIBLE);
        start_unload_bottom_rel.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(imgAfterData)
                && TextUtils.isEmpty(imgRightData)
                && TextUtils.isEmpty(imgBottomData)) {
            // When all three fields are empty the arrival containers go from INVISIBLE to GONE, so
            // the row collapses instead of keeping three blank slots.
            actual_after_rel.setVisibility(View.GONE);
            actual_right_rel.setVisibility(View.GONE);
            actual_bottom_rel.setVisibility(View.GONE);

        }

        TextView unloading_time = (TextView) carAddrLayout.findViewById(R.id.unloadingTime);
        unloading_time.setVisibility(View.VISIBLE);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // unloadTime follows the same epoch-millisecond rule as actualTime in visiableActualImgs.
        unloading_time.setText("开始卸货时间：" + sdf.format(new Date(Long.parseLong(unloadTime))));
        // The image fields are reset after this step is shown, so the next step starts from empty
        // fields.
        clearImgCatch();
    }


    /**
     * 显示完成卸货
     */
    public void visiableEndUnloadImgs(String endTime, View.OnClickListener listener) {
        //获取第一个子布局
        View itemView = carAddrLayout.getChildAt(0);
        // The end-unloading block of the first row is made visible.
        itemView.findViewById(R.id.endUnloadImgs).setVisibility(View.VISIBLE);

        // The shared fields now point at the end-unloading slots.
        this.carAfterLayout = (AutoLinearLayout) itemView.findViewById(R.id.endunloadCarAfterLayout);
        this.carRightLayout = (AutoLinearLayout) itemView.findViewById(R.id.endunloadCarRightLayout);
        this.carBottomLayout = (AutoLinearLayout) itemView.findViewById(R.id.endunloadCarBottomLayout);

        carAfterLayout.setVisibility(View.VISIBLE);
        carRightLayout.setVisibility(View.VISIBLE);
        carBottomLayout.setVisibility(View.VISIBLE);

        carAfterLayout.setOnClickListener(listener);
        carRightLayout.setOnClickListener(listener);
        carBottomLayout.setOnClickListener(listener);

        this.carAfterImg = (ImageView) itemView.findViewById(R.id.endUnloadImgs1);
        this.carRightImg = (ImageView) itemView.findViewById(R.id.endUnloadImgs2);
        this.carBottomImg = (ImageView) itemView.findViewById(R.id.endUnloadImgs3);

        AutoRelativeLayout start_unload_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadAfterRel);
        AutoRelativeLayout start_unload_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadRightRel);
        AutoRelativeLayout start_unload_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadBottomRel);
        // Start-unloading containers whose image field is empty are removed with GONE, whereas
        // visiableStartUnloadImgs uses INVISIBLE for the arrival containers.
        if (TextUtils.isEmpty(imgAfterData)) {
            start_unload_after_rel.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(imgRightData)) {
            start_unload_right_rel.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(imgBottomData)) {
            start_unload_bottom_rel.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(imgAfterData)
                && TextUtils.isEmpty(imgRightData)
                && TextUtils.isEmpty(imgBottomData)) {
            start_unload_after_rel.setVisibility(View.GONE);
            start_unload_right_rel.setVisibility(View.GONE);
            start_unload_bottom_rel.setVisibility(View.GONE);
        }

        AutoRelativeLayout end_unload_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.endUnloadAfterRel);
        AutoRelativeLayout end_unload_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.endUnloadRightRel);
        AutoRelativeLayout end_unload_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.endUnloadBottomRel);
        // The end-unloading containers are always shown for this step.
        end_unload_after_rel.setVisibility(View.VISIBLE);
        end_unload_right_rel.setVisibility(View.VISIBLE);
        end_unload_bottom_rel.setVisibility(View.VISIBLE);

        TextView xiehuo_end_time = (TextView) carAddrLayout.findViewById(R.id.xiehuoEndTime);
        xiehuo_end_time.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // endTime must also be decimal epoch milliseconds.
        xiehuo_end_time.setText("完成卸货时间：" + sdf.format(new Date(Long.parseLong(endTime))));
        // The image fields are cleared once the end step is shown.
        clearImgCatch();
    }

    private void clearImgCatch() {
        // Resets all three to "", which every check in this class treats as no image through
        // TextUtils.isEmpty.
        imgAfterData = "";
        imgRightData = "";
        imgBottomData = "";
    }

    /**
     * 显示各站点详情
     *
     * @param itemlist
     * @param activity
     * @param carAddrLayout
     */
    public synchronized void addItem(ArrayList<OrderAddrBean> itemlist, Activity activity, AutoLinearLayout carAddrLayout) {
        // addItem is synchronized on the presenter. The container is stored before the empty
        // check, so after an empty list the visiable* methods still find the container but no
        // first row.
        this.carAddrLayout = carAddrLayout;
        // Existing rows are removed first, so calling this again rebuilds the list instead of
        // appending to it.
        carAddrLayout.removeAllViews();
        if (itemlist == null || itemlist.size() == 0) {
            return;
        }
        for (int i = 0; i < itemlist.size(); i++) {
            OrderAddrBean orderAddrBean = itemlist.get(i);
            // Inflated with the container as parent for layout parameters but not attached;
            // addView below attaches it.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_carlins_details, carAddrLayout, false);
            LineBarsView lineView = (LineBarsView) itemView.findViewById(R.id.lineBars);
            TextView start_addr_tv = (TextView) itemView.findViewById(R.id.startAddr);


            TextView stipulate_time_tv = (TextView) itemView.findViewById(R.id.stipulateTime);
            TextView actual_time_tv = (TextView) itemView.findViewById(R.id.actualTime);
            TextView unloading_time = (TextView) itemView.findViewById(R.id.unloadingTime);
            TextView xiehuo_end_time = (TextView) itemView.findViewById(R.id.xiehuoEndTime);
            /**
             * 规定发车时间
             */
            TextView stipulate_send_car_time = (TextView) itemView.findViewById(R.id.stipulateSendCarTime);
            /**
             * 实际发车时间
             */
            TextView actual_send_car_time = (TextView) itemView.findViewById(R.id.actualSendCarTime);

            ImageView actual_img1 = (ImageView) itemView.findViewById(R.id.actualImgs1);
            ImageView actual_img2 = (ImageView) itemView.findViewById(R.id.actualImgs2);
            ImageView actual_img3 = (ImageView) itemView.findViewById(R.id.actualImgs3);
            AutoLinearLayout actual_imgs = (AutoLinearLayout) itemView.findViewById(R.id.actualImgs);

            ImageView unload_img1 = (ImageView) itemView.findViewById(R.id.unloadImgs1);
            ImageView unload_img2 = (ImageView) itemView.findViewById(R.id.unloadImgs2);
            ImageView unload_img3 = (ImageView) itemView.findViewById(R.id.unloadImgs3);
            AutoLinearLayout unload_imgs = (AutoLinearLayout) itemView.findViewById(R.id.startUnloadImgs);

            ImageView end_unload_img1 = (ImageView) itemView.findViewById(R.id.endUnloadImgs1);
            ImageView end_unload_img2 = (ImageView) itemView.findViewById(R.id.endUnloadImgs2);
            ImageView end_unload_img3 = (ImageView) itemView.findViewById(R.id.endUnloadImgs3);
            AutoLinearLayout end_unload_imgs = (AutoLinearLayout) itemView.findViewById(R.id.endUnloadImgs);


            ImageView send_car_img1 = (ImageView) itemView.findViewById(R.id.sendCarImg1);
            ImageView send_car_img2 = (ImageView) itemView.findViewById(R.id.sendCarImg2);
            ImageView send_car_img3 = (ImageView) itemView.findViewById(R.id.sendCarImg3);
            AutoLinearLayout send_car_imgs = (AutoLinearLayout) itemView.findViewById(R.id.sendCarImgs);

            /**
             * 到达签收
             */
            AutoRelativeLayout actual_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualAfterRel);
            AutoRelativeLayout actual_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualRightRel);
            AutoRelativeLayout actual_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.actualBottomRel);
            /**
             * 开始卸货
             */
            AutoRelativeLayout start_unload_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadAfterRel);
            AutoRelativeLayout start_unload_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadRightRel);
            AutoRelativeLayout start_unload_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.startUnloadBottomRel);
            /**
             * 完成卸货
             */
            AutoRelativeLayout end_unload_after_rel = (AutoRelativeLayout) itemView.findViewById(R.id.endUnloadAfterRel);
            AutoRelativeLayout end_unload_right_rel = (AutoRelativeLayout) itemView.findViewById(R.id.endUnloadRightRel);
            AutoRelativeLayout end_unload_bottom_rel = (AutoRelativeLayout) itemView.findViewById(R.id.endUnloadBottomRel);

            // Rows are added in list order, so the first row belongs to itemlist.get(0), the row
            // the visiable* methods change.
            carAddrLayout.addView(itemView);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            //默认将到达相关信息隐藏
            if ("1".equals(orderAddrBean.getFlowState())) {
                lineView.setStatus(2);
                start_addr_tv.setText("始发 : " + orderAddrBean.getAddr());
                stipulate_send_car_time.setText("规定发车时间：" + (TextUtils.isEmpty(orderAddrBean.getStipulateSendCarTime()) ? "" : orderAddrBean.getStipulateSendCarTime()));
                actual_send_car_time.setText("实际发车时间：" + (TextUtils.isEmpty(orderAddrBean.getActualSendCarTime()) ? "" : orderAddrBean.getActualSendCarTime()));

                // The two conditional calls are followed by unconditional VISIBLE calls, so both
                // send-time rows end up visible for an origin stop; an empty value shows only the
                // label.
                stipulate_send_car_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getStipulateSendCarTime()) ? View.GONE : View.VISIBLE);
                actual_send_car_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getActualSendCarTime()) ? View.GONE : View.VISIBLE);


                // Arrival and unloading time rows are always hidden for an origin stop.
                stipulate_time_tv.setVisibility(View.GONE);
                actual_time_tv.setVisibility(View.GONE);
                stipulate_send_car_time.setVisibility(View.VISIBLE);
                actual_send_car_time.setVisibility(View.VISIBLE);
                unloading_time.setVisibility(View.GONE);
                xiehuo_end_time.setVisibility(View.GONE);

                // Origin rows keep only the send-car photo block; the arrival and both unloading
                // blocks are removed.
                end_unload_imgs.setVisibility(View.GONE);
                unload_imgs.setVisibility(View.GONE);
                actual_imgs.setVisibility(View.GONE);

                send_car_imgs.setVisibility(View.VISIBLE);
                // Each send-car image is shown only for a non-empty value; with all three empty,
                // the block stays visible but holds no images.
                send_car_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg1()) ? View.GONE : View.VISIBLE);
                send_car_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg2()) ? View.GONE : View.VISIBLE);
                send_car_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg3()) ? View.GONE : View.VISIBLE);
                //判断 --》0到达相关的image   1开始卸货相关  2完成卸货相关
                if (TextUtils.isEmpty(orderAddrBean.getShowImg1())) {
                    // In this branch the arrival containers are hidden by showImg1–3 and the
                    // unloading containers by showImg4–9, although their parent blocks are already
                    // GONE.
                    actual_after_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg2())) {
                    actual_right_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg3())) {
                    actual_bottom_rel.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg4())) {
                    start_unload_after_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg5())) {
                    start_unload_right_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg6())) {
                    start_unload_bottom_rel.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg7())) {
                    end_unload_after_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg8())) {
                    end_unload_right_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg9())) {
                    end_unload_bottom_rel.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(orderAddrBean.getShowImg1())) {
                    // BitmapUtils.disPlayImg loads the value into the view; it is called only for
                    // non-empty values.
                    BitmapUtils.disPlayImg(send_car_img1, orderAddrBean.getShowImg1());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg2())) {
                    BitmapUtils.disPlayImg(send_car_img2, orderAddrBean.getShowImg2());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg3())) {
                    BitmapUtils.disPlayImg(send_car_img3, orderAddrBean.getShowImg3());
                }


            } else if ("3".equals(orderAddrBean.getFlowState())) {//终点
                // Terminal rows use line status 0 and start with every photo block visible.
                lineView.setStatus(0);
                start_addr_tv.setText("终点 : " + orderAddrBean.getAddr());
                end_unload_imgs.setVisibility(View.VISIBLE);
                unload_imgs.setVisibility(View.VISIBLE);
                actual_imgs.setVisibility(View.VISIBLE);
                send_car_imgs.setVisibility(View.GONE);

                // All six time texts are filled, each with "" after its label when the value is
                // empty.
                stipulate_time_tv.setText("规定到达时间：" + (TextUtils.isEmpty(orderAddrBean.getStipulateTime()) ? "" : orderAddrBean.getStipulateTime()));
                actual_time_tv.setText("实际到达时间：" + (TextUtils.isEmpty(orderAddrBean.getActualTime()) ? "" : orderAddrBean.getActualTime()));
                //发车
                stipulate_send_car_time.setText("规定发车时间：" + (TextUtils.isEmpty(orderAddrBean.getStipulateSendCarTime()) ? "" : orderAddrBean.getStipulateSendCarTime()));
                actual_send_car_time.setText("实际发车时间：" + (TextUtils.isEmpty(orderAddrBean.getActualSendCarTime()) ? "" : orderAddrBean.getActualSendCarTime()));
                //卸货
                unloading_time.setText("开始卸货时间：" + (TextUtils.isEmpty(orderAddrBean.getUnloadingTime()) ? "" : orderAddrBean.getUnloadingTime()));
                //完成卸货
                xiehuo_end_time.setText("完成卸货时间：" + (TextUtils.isEmpty(orderAddrBean.getXiehuoEndTime()) ? "" : orderAddrBean.getXiehuoEndTime()));

                // These conditional settings are followed by calls that make both arrival time
                // rows VISIBLE and both send time rows GONE regardless of value; only the two
                // unloading rows keep the empty check.
                stipulate_time_tv.setVisibility(TextUtils.isEmpty(orderAddrBean.getStipulateTime()) ? View.GONE : View.VISIBLE);
                actual_time_tv.setVisibility(TextUtils.isEmpty(orderAddrBean.getActualTime()) ? View.GONE : View.VISIBLE);
                stipulate_send_car_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getStipulateSendCarTime()) ? View.GONE : View.VISIBLE);
                actual_send_car_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getActualSendCarTime()) ? View.GONE : View.VISIBLE);
                unloading_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getUnloadingTime()) ? View.GONE : View.VISIBLE);
                xiehuo_end_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getXiehuoEndTime()) ? View.GONE : View.VISIBLE);

                stipulate_time_tv.setVisibility(View.VISIBLE);
                actual_time_tv.setVisibility(View.VISIBLE);

                stipulate_send_car_time.setVisibility(View.GONE);
                actual_send_car_time.setVisibility(View.GONE);

                unloading_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getUnloadingTime()) ? View.GONE : View.VISIBLE);
                xiehuo_end_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getXiehuoEndTime()) ? View.GONE : View.VISIBLE);

                // All three photo blocks are shown again here; each is removed below when its
                // three values are all empty.
                end_unload_imgs.setVisibility(View.VISIBLE);
                unload_imgs.setVisibility(View.VISIBLE);
                actual_imgs.setVisibility(View.VISIBLE);

                //第一入栈 现实出发的
                send_car_imgs.setVisibility(View.VISIBLE);
                // Send-car photos from showImg1–3: each image is shown for a non-empty value, and
                // the whole block is removed when all three are empty. With only showImg2 set, the
                // block shows one image.
                send_car_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg1()) ? View.GONE : View.VISIBLE);
                send_car_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg2()) ? View.GONE : View.VISIBLE);
                send_car_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg3()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg1())) {
                    BitmapUtils.disPlayImg(send_car_img1, orderAddrBean.getShowImg1());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg2())) {
                    BitmapUtils.disPlayImg(send_car_img2, orderAddrBean.getShowImg2());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg3())) {
                    BitmapUtils.disPlayImg(send_car_img3, orderAddrBean.getShowImg3());
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg1()) && TextUtils.isEmpty(orderAddrBean.getShowImg2()) && TextUtils.isEmpty(orderAddrBean.getShowImg3())) {
                    send_car_imgs.setVisibility(View.GONE);
                }


                //第二入栈 到达签收
                actual_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg10()) ? View.GONE : View.VISIBLE);
                actual_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg11()) ? View.GONE : View.VISIBLE);
                actual_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg12()) ? View.GONE : View.VISIBLE);
                // Arrival photos from showImg10–12 follow the same show-or-remove rule.
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg10())) {
                    BitmapUtils.disPlayImg(actual_img1, orderAddrBean.getShowImg10());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg11())) {
                    BitmapUtils.disPlayImg(actual_img2, orderAddrBean.getShowImg11());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg12())) {
                    BitmapUtils.disPlayImg(actual_img3, orderAddrBean.getShowImg12());
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg10()) && TextUtils.isEmpty(orderAddrBean.getShowImg11()) && TextUtils.isEmpty(orderAddrBean.getShowImg12())) {
                    actual_imgs.setVisibility(View.GONE);
                }


                //第三入栈 开始卸货
                unload_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg4()) ? View.GONE : View.VISIBLE);
                unload_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg5()) ? View.GONE : View.VISIBLE);
                unload_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg6()) ? View.GONE : View.VISIBLE);
                // Unloading-start photos from showImg4–6, same rule.
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg4())) {
                    BitmapUtils.disPlayImg(unload_img1, orderAddrBean.getShowImg4());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg5())) {
                    BitmapUtils.disPlayImg(unload_img2, orderAddrBean.getShowImg5());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg6())) {
                    BitmapUtils.disPlayImg(unload_img3, orderAddrBean.getShowImg6());
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg4()) && TextUtils.isEmpty(orderAddrBean.getShowImg5()) && TextUtils.isEmpty(orderAddrBean.getShowImg6())) {
                    unload_imgs.setVisibility(View.GONE);
                }

                //第四入栈  完成卸货
                end_unload_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg7()) ? View.GONE : View.VISIBLE);
                end_unload_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg8()) ? View.GONE : View.VISIBLE);
                end_unload_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg9()) ? View.GONE : View.VISIBLE);

                // Unloading-end photos from showImg7–9, same rule; this branch does not hide the
                // individual slot containers.
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg7())) {
                    BitmapUtils.disPlayImg(end_unload_img1, orderAddrBean.getShowImg7());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg8())) {
                    BitmapUtils.disPlayImg(end_unload_img2, orderAddrBean.getShowImg8());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg9())) {
                    BitmapUtils.disPlayImg(end_unload_img3, orderAddrBean.getShowImg9());
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg7()) && TextUtils.isEmpty(orderAddrBean.getShowImg8()) && TextUtils.isEmpty(orderAddrBean.getShowImg9())) {
                    end_unload_imgs.setVisibility(View.GONE);
                }

            } else {  //经停
                // Stopover rows use line status 1. Every time row is shown only when its value is
                // non-empty, so unlike the terminal branch the send times can appear here.
                lineView.setStatus(1);
                start_addr_tv.setText("经停 : " + orderAddrBean.getAddr());
                stipulate_time_tv.setText("规定到达时间：" + (TextUtils.isEmpty(orderAddrBean.getStipulateTime()) ? "" : orderAddrBean.getStipulateTime()));
                actual_time_tv.setText("实际到达时间：" + (TextUtils.isEmpty(orderAddrBean.getActualTime()) ? "" : orderAddrBean.getActualTime()));

                //发车
                stipulate_send_car_time.setText("规定发车时间：" + (TextUtils.isEmpty(orderAddrBean.getStipulateSendCarTime()) ? "" : orderAddrBean.getStipulateSendCarTime()));
                actual_send_car_time.setText("实际发车时间：" + (TextUtils.isEmpty(orderAddrBean.getActualSendCarTime()) ? "" : orderAddrBean.getActualSendCarTime()));

                //卸货
                unloading_time.setText("开始卸货时间：" + (TextUtils.isEmpty(orderAddrBean.getUnloadingTime()) ? "" : orderAddrBean.getUnloadingTime()));
                //完成卸货
                xiehuo_end_time.setText("完成卸货时间：" + (TextUtils.isEmpty(orderAddrBean.getXiehuoEndTime()) ? "" : orderAddrBean.getXiehuoEndTime()));
                stipulate_time_tv.setVisibility(TextUtils.isEmpty(orderAddrBean.getStipulateTime()) ? View.GONE : View.VISIBLE);
                actual_time_tv.setVisibility(TextUtils.isEmpty(orderAddrBean.getActualTime()) ? View.GONE : View.VISIBLE);

                stipulate_send_car_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getStipulateSendCarTime()) ? View.GONE : View.VISIBLE);
                actual_send_car_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getActualSendCarTime()) ? View.GONE : View.VISIBLE);
                unloading_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getUnloadingTime()) ? View.GONE : View.VISIBLE);
                xiehuo_end_time.setVisibility(TextUtils.isEmpty(orderAddrBean.getXiehuoEndTime()) ? View.GONE : View.VISIBLE);

                // Send-car images follow the terminal rule, but the send_car_imgs block is never
                // set to VISIBLE here; it keeps its state from the inflated layout unless all
                // three values are empty.
                send_car_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg1()) ? View.GONE : View.VISIBLE);
                send_car_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg2()) ? View.GONE : View.VISIBLE);
                send_car_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg3()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg1())) {
                    BitmapUtils.disPlayImg(send_car_img1, orderAddrBean.getShowImg1());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg2())) {
                    BitmapUtils.disPlayImg(send_car_img2, orderAddrBean.getShowImg2());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg3())) {
                    BitmapUtils.disPlayImg(send_car_img3, orderAddrBean.getShowImg3());
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg1()) && TextUtils.isEmpty(orderAddrBean.getShowImg2()) && TextUtils.isEmpty(orderAddrBean.getShowImg3())) {
                    send_car_imgs.setVisibility(View.GONE);
                }

                //第二入栈 到达签收
                actual_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg10()) ? View.GONE : View.VISIBLE);
                actual_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg11()) ? View.GONE : View.VISIBLE);
                actual_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg12()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg10())) {
                    BitmapUtils.disPlayImg(actual_img1, orderAddrBean.getShowImg10());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg11())) {
                    BitmapUtils.disPlayImg(actual_img2, orderAddrBean.getShowImg11());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg12())) {
                    BitmapUtils.disPlayImg(actual_img3, orderAddrBean.getShowImg12());
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg10()) && TextUtils.isEmpty(orderAddrBean.getShowImg11()) && TextUtils.isEmpty(orderAddrBean.getShowImg12())) {
                    actual_imgs.setVisibility(View.GONE);
                }


                //第三入栈 开始卸货
                unload_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg4()) ? View.GONE : View.VISIBLE);
                // Unloading-start photos from showImg4–6, same rule.
                unload_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg5()) ? View.GONE : View.VISIBLE);
                unload_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg6()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg4())) {
                    BitmapUtils.disPlayImg(unload_img1, orderAddrBean.getShowImg4());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg5())) {
                    BitmapUtils.disPlayImg(unload_img2, orderAddrBean.getShowImg5());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg6())) {
                    BitmapUtils.disPlayImg(unload_img3, orderAddrBean.getShowImg6());
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg4()) && TextUtils.isEmpty(orderAddrBean.getShowImg5()) && TextUtils.isEmpty(orderAddrBean.getShowImg6())) {
                    unload_imgs.setVisibility(View.GONE);
                }

                //第四入栈
                end_unload_img1.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg7()) ? View.GONE : View.VISIBLE);
                // Unloading-end photos from showImg7–9, same rule.
                end_unload_img2.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg8()) ? View.GONE : View.VISIBLE);
                end_unload_img3.setVisibility(TextUtils.isEmpty(orderAddrBean.getShowImg9()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg7())) {
                    BitmapUtils.disPlayImg(end_unload_img1, orderAddrBean.getShowImg7());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg8())) {
                    BitmapUtils.disPlayImg(end_unload_img2, orderAddrBean.getShowImg8());
                }
                if (!TextUtils.isEmpty(orderAddrBean.getShowImg9())) {
                    BitmapUtils.disPlayImg(end_unload_img3, orderAddrBean.getShowImg9());
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg7()) && TextUtils.isEmpty(orderAddrBean.getShowImg8()) && TextUtils.isEmpty(orderAddrBean.getShowImg9())) {
                    end_unload_imgs.setVisibility(View.GONE);
                }


                // Finally each arrival and unloading slot container is removed when its own image
                // is empty, so a block with two of its three photos shows two slots and takes no
                // space for the third.
                if (TextUtils.isEmpty(orderAddrBean.getShowImg10())) {
                    actual_after_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg11())) {
                    actual_right_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg12())) {
                    actual_bottom_rel.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg4())) {
                    start_unload_after_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg5())) {
                    start_unload_right_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg6())) {
                    start_unload_bottom_rel.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(orderAddrBean.getShowImg7())) {
                    end_unload_after_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg8())) {
                    end_unload_right_rel.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(orderAddrBean.getShowImg9())) {
                    end_unload_bottom_rel.setVisibility(View.GONE);
                }

            }

        }
    }
}
