/*
 * Shows the details of one order: order number, vehicle, addresses, a vehicle-change exception
 * note and an expandable list of route stops. initData reads the order code from the launching
 * Intent and asks the presenter for two things, the order details and the change record. The
 * presenter answers through showOrderData and callChangeCar. showOrderData stores the stop list in
 * orderAddrs but does not draw it. The stops are drawn by addItem only when the user expands the
 * panel, and they are removed again when it collapses. Within each stop row, the flow state
 * decides which time labels and photo groups appear.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.di.component.DaggerMyOrderDetailsComponent;
import com.jaldavo.traveler.di.module.MyOrderDetailsModule;
import com.jaldavo.traveler.mvp.contract.MyOrderDetailsContract;
import com.jaldavo.traveler.mvp.model.bean.OrderAddrBean;
import com.jaldavo.traveler.mvp.model.bean.OrderDetailsBean;
import com.jaldavo.traveler.mvp.model.bean.RespChangeCarBean;
import com.jaldavo.traveler.mvp.presenter.MyOrderDetailsPresenter;
import com.jaldavo.traveler.mvp.ui.views.LineBarsView;
import com.jaldavo.traveler.utils.BitmapUtils;
import com.jaldavo.traveler.utils.StrUtils;
import com.jaldavo.traveler.utils.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class MyOrderDetailsActivity extends BaseActivity<MyOrderDetailsPresenter> implements MyOrderDetailsContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.carNo)
    TextView carNo;
    @BindView(R.id.changCar)
    TextView changCar;
    @BindView(R.id.currentAddr)
    TextView currentAddr;
    @BindView(R.id.carAddrLayout)
    AutoLinearLayout carAddrLayout;
    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.exception)
    TextView exception;
    @BindView(R.id.exceptionLocation)
    TextView exceptionLocation;
    @BindView(R.id.showLineDetailsLayout)
    AutoLinearLayout showLineDetailsLayout;

    /**
     * Order code taken from the ORDER_CODE extra. initData finishes the activity when it is
     * missing or empty, so the presenter calls always receive a non-empty value.
     */
    private String orderNoStr;//订单号
    /**
     * Optional text from the ORDER_CHANGE_CAR extra. It may be null, and showOrderData writes the
     * change line only when it is non-empty.
     */
    private String changeCarStr;//换车信息
    /**
     * Stops filled by showOrderData and read by addItem. It starts as an empty list, so addItem's
     * size check covers the case where no details have arrived yet.
     */
    private ArrayList<OrderAddrBean> orderAddrs = new ArrayList<>();
    /**
     * Tracks whether the stop panel is expanded. It starts false, which matches the GONE state
     * that initData gives carAddrLayout.
     */
    private boolean isShow = false;

    /**
     * Builds the Dagger component with this activity as the view and injects this activity. That
     * injection supplies mPresenter, which initData dereferences, so the component must be built
     * before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderDetailsComponent
                .builder()
                .appComponent(appComponent)
                .myOrderDetailsModule(new MyOrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_order_details;
    }

    /**
     * Validates the launch Intent, sets up the initial screen state and starts both server
     * requests. Any missing or empty order code closes the screen before the presenter is touched.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without this check getStringExtra would return null. The empty test below would then
        // finish anyway, but this exits earlier and skips reading the change extra.
        if (!getIntent().hasExtra("ORDER_CODE")) {
            finish();
            return;
        }
        orderNoStr = getIntent().getStringExtra("ORDER_CODE");
        changeCarStr = getIntent().getStringExtra("ORDER_CHANGE_CAR");
        // TextUtils.isEmpty treats both null and "" as empty. An extra that is present but blank
        // therefore also ends in finish().
        if (!TextUtils.isEmpty(orderNoStr)) {
            title.setText("订单详情");
            // The stop panel starts collapsed to match isShow being false. Rows are only built
            // later, when the user expands it.
            carAddrLayout.setVisibility(View.GONE);
            // The two requests are independent. Their results arrive in showOrderData and
            // callChangeCar, in whichever order the presenter delivers them.
            mPresenter.findOrderDetails(orderNoStr);
            mPresenter.findOrderChange(orderNoStr);
        } else {
            finish();
        }
    }

    @OnClick(R.id.left)
    public void backPressed() {
        finish();
    }

    /**
     * Toggles the stop panel. For example, the first tap sets isShow to true, turns the arrow to 0
     * degrees, shows the panel and builds rows. The second tap turns the arrow to 180 degrees,
     * hides the panel and removes every row.
     */
    @OnClick(R.id.showLineDetailsLayout)
    public void showLineDetails() {
        isShow = !isShow;
        if (isShow) {
            moreImg.setRotation(0);
            carAddrLayout.setVisibility(View.VISIBLE);
            // Rows are rebuilt from orderAddrs on each expand. If the details have not arrived
            // yet, the panel opens empty, and a later tap pair is needed to see the stops.
            addItem();

        } else {
            moreImg.setRotation(180);
            carAddrLayout.setVisibility(View.GONE);
            // Clearing here matters because addItem only appends. Without it, each reopen would
            // add another full copy of the rows.
            carAddrLayout.removeAllViews();
        }
    }

    /**
     * 添加item
     */
    private void addItem() {
        if (orderAddrs == null || orderAddrs.size() == 0) {
            return;
        }
        // These three locals are reassigned in every handled branch before use. One value drives
        // both departure-time labels together.
        int actualTimeVisibility;//实际到达时间
        int stipulateTimeVisibility;//规定到达时间
        int actualSendCarTimeVisibility;//实际发车时间
        for (int i = 0; i < orderAddrs.size(); i++) {
            OrderAddrBean orderAddr = orderAddrs.get(i);
            // Inflating with the parent but attachToRoot false gives the row carAddrLayout's
            // layout params. The row is attached by the explicit addView below.
            View view = LayoutInflater.from(this).inflate(R.layout.item_myorder_details, carAddrLayout, false);
            LineBarsView lineBars = view.findViewById(R.id.lineBars);
            TextView startAddr = view.findViewById(R.id.startAddr);
            TextView stipulateTime = view.findViewById(R.id.stipulateTime);
            TextView actualTime = view.findViewById(R.id.actualTime);
            TextView unloadingTime = view.findViewById(R.id.unloadingTime);
            TextView xiehuoEndTime = view.findViewById(R.id.xiehuoEndTime);
            TextView stipulateSendCarTime = view.findViewById(R.id.stipulateSendCarTime);
            TextView actualSendCarTime = view.findViewById(R.id.actualSendCarTime);

            ImageView actualImgs1 = view.findViewById(R.id.actualImgs1);
            ImageView actualImgs2 = view.findViewById(R.id.actualImgs2);
            ImageView actualImgs3 = view.findViewById(R.id.actualImgs3);
            AutoLinearLayout actualImgs = view.findViewById(R.id.actualImgs);//实际发车图片

            ImageView unloadImgs1 = view.findViewById(R.id.unloadImgs1);
            ImageView unloadImgs2 = view.findViewById(R.id.unloadImgs2);
            ImageView unloadImgs3 = view.findViewById(R.id.unloadImgs3);
            AutoLinearLayout startUnloadImgs = view.findViewById(R.id.startUnloadImgs);//开始卸货图片

            ImageView endUnloadImgs1 = view.findViewById(R.id.endUnloadImgs1);
            ImageView endUnloadImgs2 = view.findViewById(R.id.endUnloadImgs2);
            ImageView endUnloadImgs3 = view.findViewById(R.id.endUnloadImgs3);
            AutoLinearLayout endUnloadImgs = view.findViewById(R.id.endUnloadImgs);//结束卸货图片

            ImageView sendCarImgs1 = view.findViewById(R.id.sendCarImg1);
            ImageView sendCarImgs2 = view.findViewById(R.id.sendCarImg2);
            ImageView sendCarImgs3 = view.findViewById(R.id.sendCarImg3);
            AutoLinearLayout sendCarImgs = view.findViewById(R.id.sendCarImgs);//装货图片

            // The row is attached before its contents are filled. A flow state other than "1", "2"
            // or "3" still adds a row, which keeps the inflated layout's defaults and has no text
            // set.
            carAddrLayout.addView(view);

            // Flow state "1" is the origin. It shows only the scheduled and actual departure times
            // and the loading photo group, and it hides the arrival and unloading labels and the
            // other three photo groups.
            if (orderAddr.getFlowState().equals("1")) {//始发
                lineBars.setStatus(2);
                startAddr.setText("始发："+orderAddr.getAddr());
                stipulateSendCarTime.setText("规定发车时间："+(TextUtils.isEmpty(orderAddr.getStipulateSendCarTime()) ? "" : orderAddr.getStipulateSendCarTime()));
                actualSendCarTime.setText("实际发车时间："+(TextUtils.isEmpty(orderAddr.getActualSendCarTime()) ? "" : orderAddr.getActualSendCarTime()));

                stipulateTimeVisibility = View.GONE;
                actualTimeVisibility = View.GONE;
                actualSendCarTimeVisibility=View.VISIBLE;
                stipulateTime.setVisibility(stipulateTimeVisibility);
                actualTime.setVisibility(actualTimeVisibility);
                stipulateSendCarTime.setVisibility(actualSendCarTimeVisibility);
                actualSendCarTime.setVisibility(actualSendCarTimeVisibility);

                unloadingTime.setVisibility(View.GONE);
                xiehuoEndTime.setVisibility(View.GONE);

                //进行图片展示
                endUnloadImgs.setVisibility(View.GONE);//卸货图片
                startUnloadImgs.setVisibility(View.GONE);//开始卸货图片
                actualImgs.setVisibility(View.GONE);//实际发车图片
                sendCarImgs.setVisibility(View.VISIBLE);//装货图片

                // Each photo slot is visible only when its URL is non-empty. Setting visibility
                // explicitly keeps an empty slot from taking space in the row.
                sendCarImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg1()) ? View.GONE : View.VISIBLE);
                sendCarImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg2()) ? View.GONE : View.VISIBLE);
                sendCarImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg3()) ? View.GONE : View.VISIBLE);
                // Images are loaded only for non-empty URLs, so BitmapUtils is never handed a
                // blank address.
                if (!TextUtils.isEmpty(orderAddr.getShowImg1())) {
                    BitmapUtils.disPlayImg(sendCarImgs1, orderAddr.getShowImg1());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg2())) {
                    BitmapUtils.disPlayImg(sendCarImgs2, orderAddr.getShowImg2());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg3())) {
                    BitmapUtils.disPlayImg(sendCarImgs3, orderAddr.getShowImg3());
                }

            } else if (orderAddr.getFlowState().equals("2")) {
                lineBars.setStatus(1);
                startAddr.setText("经停：" + orderAddr.getAddr());
                // Blank times still get their label. For example, an empty actual time renders as
                // the label text followed by nothing, not as a hidden view.
                stipulateTime.setText("规定到达时间：" + (TextUtils.isEmpty(orderAddr.getStipulateTime()) ? "" : orderAddr.getStipulateTime()));
                actualTime.setText("实际到达时间：" + (TextUtils.isEmpty(orderAddr.getActualTime()) ? "" : orderAddr.getActualTime()));
                stipulateSendCarTime.setText("规定发车时间："+(TextUtils.isEmpty(orderAddr.getStipulateSendCarTime()) ? "" : orderAddr.getStipulateSendCarTime()));
                actualSendCarTime.setText("实际发车时间："+(TextUtils.isEmpty(orderAddr.getActualSendCarTime()) ? "" : orderAddr.getActualSendCarTime()));

                unloadingTime.setText("开始卸货时间："+(TextUtils.isEmpty(orderAddr.getUnloadingTime()) ? "" : orderAddr.getUnloadingTime()));
                xiehuoEndTime.setText("完成卸货时间："+(TextUtils.isEmpty(orderAddr.getXiehuoEndTime()) ? "" : orderAddr.getXiehuoEndTime()));

                //设置visibility
                stipulateTimeVisibility = View.VISIBLE;
                actualTimeVisibility = View.VISIBLE;
                actualSendCarTimeVisibility=View.VISIBLE;
                stipulateTime.setVisibility(stipulateTimeVisibility);
                actualTime.setVisibility(actualTimeVisibility);
                stipulateSendCarTime.setVisibility(actualSendCarTimeVisibility);
                actualSendCarTime.setVisibility(actualSendCarTimeVisibility);

                unloadingTime.setVisibility(View.VISIBLE);
                xiehuoEndTime.setVisibility(View.VISIBLE);

                sendCarImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg1()) ? View.GONE : View.VISIBLE);//装货照片1
                sendCarImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg2()) ? View.GONE : View.VISIBLE);
                sendCarImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg3()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg1())) {
                    BitmapUtils.disPlayImg(sendCarImgs1, orderAddr.getShowImg1());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg2())) {
                    BitmapUtils.disPlayImg(sendCarImgs2, orderAddr.getShowImg2());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg3())) {
                    BitmapUtils.disPlayImg(sendCarImgs3, orderAddr.getShowImg3());
                }
                // A group is hidden when all three of its slots are empty. For example, if
                // showImg1 and showImg2 are empty but showImg3 has a URL, the group stays visible
                // with one photo. Because each row is freshly inflated, a group not hidden here
                // keeps the item layout's default visibility.
                if (TextUtils.isEmpty(orderAddr.getShowImg1()) && TextUtils.isEmpty(orderAddr.getShowImg2()) && TextUtils.isEmpty(orderAddr.getShowImg3())) {
                    sendCarImgs.setVisibility(View.GONE);
                }

                // The actual-departure group uses slots 10 to 12, following the same per-slot then
                // whole-group hiding rule as the loading group.
                actualImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg10()) ? View.GONE : View.VISIBLE);//实际发车照片1
                actualImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg11()) ? View.GONE : View.VISIBLE);
                actualImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg12()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg10())) {
                    BitmapUtils.disPlayImg(actualImgs1, orderAddr.getShowImg10());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg11())) {
                    BitmapUtils.disPlayImg(actualImgs2, orderAddr.getShowImg11());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg12())) {
                    BitmapUtils.disPlayImg(actualImgs3, orderAddr.getShowImg12());
                }

                if (TextUtils.isEmpty(orderAddr.getShowImg10()) && TextUtils.isEmpty(orderAddr.getShowImg11()) && TextUtils.isEmpty(orderAddr.getShowImg12())) {
                    actualImgs.setVisibility(View.GONE);
                }

                // The unloading-start group uses slots 4 to 6.
                unloadImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg4()) ? View.GONE : View.VISIBLE);//开始卸货照片1
                unloadImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg5()) ? View.GONE : View.VISIBLE);
                unloadImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg6()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg4())) {
                    BitmapUtils.disPlayImg(unloadImgs1, orderAddr.getShowImg4());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg5())) {
                    BitmapUtils.disPlayImg(unloadImgs2, orderAddr.getShowImg5());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg6())) {
                    BitmapUtils.disPlayImg(unloadImgs3, orderAddr.getShowImg6());
                }
                if (TextUtils.isEmpty(orderAddr.getShowImg4()) && TextUtils.isEmpty(orderAddr.getShowImg5()) && TextUtils.isEmpty(orderAddr.getShowImg6())) {
                    startUnloadImgs.setVisibility(View.GONE);
                }

                // The unloading-end group uses slots 7 to 9.
                endUnloadImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg7()) ? View.GONE : View.VISIBLE);//结束卸货照片1
                endUnloadImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg8()) ? View.GONE : View.VISIBLE);
                endUnloadImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg9()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg7())) {
                    BitmapUtils.disPlayImg(endUnloadImgs1, orderAddr.getShowImg7());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg8())) {
                    BitmapUtils.disPlayImg(endUnloadImgs2, orderAddr.getShowImg8());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg9())) {
                    BitmapUtils.disPlayImg(endUnloadImgs3, orderAddr.getShowImg9());
                }
                if (TextUtils.isEmpty(orderAddr.getShowImg7()) && TextUtils.isEmpty(orderAddr.getShowImg8()) && TextUtils.isEmpty(orderAddr.getShowImg9())) {
                    endUnloadImgs.setVisibility(View.GONE);
                }

            } else if (orderAddr.getFlowState().equals("3")) {//终点
                lineBars.setStatus(0);
                startAddr.setText("终点：" + orderAddr.getAddr());

                //进行图片展示
                endUnloadImgs.setVisibility(View.VISIBLE);//卸货图片
                startUnloadImgs.setVisibility(View.VISIBLE);//开始卸货图片
                actualImgs.setVisibility(View.VISIBLE);//实际发车图片
                sendCarImgs.setVisibility(View.GONE);//装货图片

                stipulateTime.setText("规定到达时间：" + (TextUtils.isEmpty(orderAddr.getStipulateTime()) ? "" : orderAddr.getStipulateTime()));
                actualTime.setText("实际到达时间：" + (TextUtils.isEmpty(orderAddr.getActualTime()) ? "" : orderAddr.getActualTime()));
                stipulateSendCarTime.setText("规定发车时间："+(TextUtils.isEmpty(orderAddr.getStipulateSendCarTime()) ? "" : orderAddr.getStipulateSendCarTime()));
                actualSendCarTime.setText("实际发车时间："+(TextUtils.isEmpty(orderAddr.getActualSendCarTime()) ? "" : orderAddr.getActualSendCarTime()));
                unloadingTime.setText("开始卸货时间："+(TextUtils.isEmpty(orderAddr.getUnloadingTime()) ? "" : orderAddr.getUnloadingTime()));
                xiehuoEndTime.setText("完成卸货时间："+(TextUtils.isEmpty(orderAddr.getXiehuoEndTime()) ? "" : orderAddr.getXiehuoEndTime()));

                // Unlike the stop branch, the unloading start and end labels appear here only when
                // their times are non-empty.
                unloadingTime.setVisibility(TextUtils.isEmpty(orderAddr.getUnloadingTime()) ? View.GONE : View.VISIBLE);
                xiehuoEndTime.setVisibility(TextUtils.isEmpty(orderAddr.getXiehuoEndTime()) ? View.GONE : View.VISIBLE);

                //设置visibility
                stipulateTimeVisibility = View.VISIBLE;
                actualTimeVisibility = View.VISIBLE;
                // GONE is applied to both departure labels through the shared local, because a
                // destination has no onward departure.
                actualSendCarTimeVisibility=View.GONE;
                stipulateTime.setVisibility(stipulateTimeVisibility);
                actualTime.setVisibility(actualTimeVisibility);
                stipulateSendCarTime.setVisibility(actualSendCarTimeVisibility);
                actualSendCarTime.setVisibility(actualSendCarTimeVisibility);

                // All four groups are set visible here before the empty checks. A group therefore
                // ends visible exactly when at least one of its three URLs is non-empty.
                endUnloadImgs.setVisibility(View.VISIBLE);//卸货图片
                startUnloadImgs.setVisibility(View.VISIBLE);//开始卸货图片
                actualImgs.setVisibility(View.VISIBLE);//实际发车图片
                sendCarImgs.setVisibility(View.VISIBLE);//装货图片

                sendCarImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg1()) ? View.GONE : View.VISIBLE);//装货照片1
                sendCarImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg2()) ? View.GONE : View.VISIBLE);
                sendCarImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg3()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg1())) {
                    BitmapUtils.disPlayImg(sendCarImgs1, orderAddr.getShowImg1());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg2())) {
                    BitmapUtils.disPlayImg(sendCarImgs2, orderAddr.getShowImg2());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg3())) {
                    BitmapUtils.disPlayImg(sendCarImgs3, orderAddr.getShowImg3());
                }
                // The loading group follows the same rule as in the stop branch: it is hidden only
                // when showImg1 through showImg3 are all empty.
                if (TextUtils.isEmpty(orderAddr.getShowImg1()) && TextUtils.isEmpty(orderAddr.getShowImg2()) && TextUtils.isEmpty(orderAddr.getShowImg3())) {
                    sendCarImgs.setVisibility(View.GONE);
                }


                actualImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg10()) ? View.GONE : View.VISIBLE);//实际发车照片1
                actualImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg11()) ? View.GONE : View.VISIBLE);
                actualImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg12()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg10())) {
                    BitmapUtils.disPlayImg(actualImgs1, orderAddr.getShowImg10());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg11())) {
                    BitmapUtils.disPlayImg(actualImgs2, orderAddr.getShowImg11());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg12())) {
                    BitmapUtils.disPlayImg(actualImgs3, orderAddr.getShowImg12());
                }
                // The departure group is hidden when showImg10 through showImg12 are all empty.
                if (TextUtils.isEmpty(orderAddr.getShowImg10()) && TextUtils.isEmpty(orderAddr.getShowImg11()) && TextUtils.isEmpty(orderAddr.getShowImg12())) {
                    actualImgs.setVisibility(View.GONE);
                }

                unloadImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg4()) ? View.GONE : View.VISIBLE);//开始卸货照片1
                unloadImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg5()) ? View.GONE : View.VISIBLE);
                unloadImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg6()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg4())) {
                    BitmapUtils.disPlayImg(unloadImgs1, orderAddr.getShowImg4());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg5())) {
                    BitmapUtils.disPlayImg(unloadImgs2, orderAddr.getShowImg5());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg6())) {
                    BitmapUtils.disPlayImg(unloadImgs3, orderAddr.getShowImg6());
                }
                // The unloading-start group is hidden when showImg4 through showImg6 are all
                // empty.
                if (TextUtils.isEmpty(orderAddr.getShowImg4()) && TextUtils.isEmpty(orderAddr.getShowImg5()) && TextUtils.isEmpty(orderAddr.getShowImg6())) {
                    startUnloadImgs.setVisibility(View.GONE);
                }

                endUnloadImgs1.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg7()) ? View.GONE : View.VISIBLE);//结束卸货照片1
                endUnloadImgs2.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg8()) ? View.GONE : View.VISIBLE);
                endUnloadImgs3.setVisibility(TextUtils.isEmpty(orderAddr.getShowImg9()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(orderAddr.getShowImg7())) {
                    BitmapUtils.disPlayImg(endUnloadImgs1, orderAddr.getShowImg7());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg8())) {
                    BitmapUtils.disPlayImg(endUnloadImgs2, orderAddr.getShowImg8());
                }
                if (!TextUtils.isEmpty(orderAddr.getShowImg9())) {
                    BitmapUtils.disPlayImg(endUnloadImgs3, orderAddr.getShowImg9());
                }
                // The unloading-end group is hidden when showImg7 through showImg9 are all empty.
                if (TextUtils.isEmpty(orderAddr.getShowImg7()) && TextUtils.isEmpty(orderAddr.getShowImg8()) && TextUtils.isEmpty(orderAddr.getShowImg9())) {
                    endUnloadImgs.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Delegates to the shared ViewUtils instance and passes this activity as the host.
     */
    @Override
    public void showLoading() {
        ViewUtils.getInstance().showLoading(this);
    }

    /**
     * Hides the indicator through the same shared ViewUtils instance that showed it.
     */
    @Override
    public void hideLoading() {
        ViewUtils.getInstance().hideLoading();
    }

    /**
     * Fills the header fields from the details response and stores the stop list for later
     * expansion. The stops are not drawn here; they appear only on the next expand.
     */
    @Override
    public void showOrderData(OrderDetailsBean orderDetails) {
        // The start address is set without an empty guard, unlike the order and car numbers below.
        addr.setText(orderDetails.getStartAddr());
        orderNo.setText(StrUtils.isEmpty(orderDetails.getOrderNo()) ? "" : orderDetails.getOrderNo());
        carNo.setText(StrUtils.isEmpty(orderDetails.getCarNo()) ? "" : orderDetails.getCarNo());
        String changCarStr=TextUtils.isEmpty(changeCarStr) ? "" : changeCarStr;
        // The change line is written only when the launch extra was non-empty. For example, car
        // number "A1" and extra "B2" display as "A1 -- B2". Otherwise the view keeps its layout
        // text.
        if(!TextUtils.isEmpty(changeCarStr)){
            changCar.setText(orderDetails.getCarNo()+" -- "+changCarStr);
        }

        currentAddr.setText(StrUtils.isEmpty(orderDetails.getCurrentAddr()) ? "" : orderDetails.getCurrentAddr());
        // addAll appends to the existing list. addItem draws whatever the list holds at the moment
        // the panel is expanded.
        orderAddrs.addAll(orderDetails.getOrderAddrs());
    }

    /**
     * Fills the exception section from the change response. The remark gets a fixed label prefix,
     * while the location is shown bare.
     */
    @Override
    public void callChangeCar(RespChangeCarBean response) {
        String remark = response.getRemark();
        String address = response.getAddress();
        // The remark is joined directly after the label. A missing remark or address shows as blank.
        exception.setText("异常描述：" + (TextUtils.isEmpty(remark) ? "" : remark));
        exceptionLocation.setText(TextUtils.isEmpty(address) ? "" : address);
    }

    /**
     * The message must be non-null. Preconditions throws before the snackbar is shown otherwise.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The Intent is null-checked, then started through ArmsUtils rather than this activity's own
     * startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Lets the presenter close this screen through the view contract.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
