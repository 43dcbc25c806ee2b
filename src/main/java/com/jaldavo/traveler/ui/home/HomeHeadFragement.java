/*
 * Shows the home screen's header card for one of three task states, chosen by the "filter_param"
 * argument. setUserVisibleHint copies that argument into status, and onAttach calls refresh if the
 * hint said visible. refresh picks the MissionEngine call for the status, sends it through
 * HttpManager and passes the result to showUI, wrapped in a HomeCommonBean. showUI resets every
 * view to the empty state, then fills the card and keeps the first unexecuted mission in
 * missionBean. The detail button and the list rows use those beans in goToNext and
 * openMapSignActivity to open ARouter screens.
 */
package com.jaldavo.traveler.ui.home;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.StoActivity;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.DensityUtil;
import cn.jaldavo.android.base.utils.QrCodeUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.CurrentMsgBean;
import com.jaldavo.traveler.bean.HomeCommonBean;
import com.jaldavo.traveler.bean.MissionBean;
import com.jaldavo.traveler.bean.PageListBean;
import com.jaldavo.traveler.http.engine.MissionEngine;
import com.jaldavo.traveler.old_sign.http.HttpManager;
import com.jaldavo.traveler.ui.base.DriverBaseFragment;
import com.jaldavo.traveler.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * desc：头部的排队信息
 */
public class HomeHeadFragement extends DriverBaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_head;
    }

    @Override
    public void init(Bundle bundle) {
    }

    /**
     * Current filter, one of the *_TASK constants; it starts as "0" and is replaced from the
     * arguments in setUserVisibleHint. Both goToNext and refresh branch on it.
     */
    public String status = "0";
    /**
     * Argument key that newInstance writes the status under and handleArguments reads it back
     * from.
     */
    public static final String FILTER_PARAM = "filter_param";
    private TextView tvHeadInfo, tvTip, carNoTxt, carNoNum, tvRouter, tvTaskNo;
    private ImageView imgQrCode;
    private TextView tvTaskNo1;
    private RoundText tvDetail;
    private RecyclerView rvTask;
    private LinearLayout llMore, llCarNo;
    private TextView tvLookMore;
    private ImageView ivLookMore;
    private LinearLayout llEmpty;
    private LinearLayout llCarInfo;
    private View line;
    /**
     * True while the extra mission list is shown; showUI sets it back to false every time it runs.
     */
    private boolean isExpand;
    private View lineTop;


    @Override
    public void initView(View view) {
        super.initView(view);
        tvHeadInfo = view.findViewById(R.id.tvHeadInfo);
        tvTip = view.findViewById(R.id.tvTip);
        carNoTxt = view.findViewById(R.id.carNoTxt);
        carNoNum = view.findViewById(R.id.carNoNum);
        tvRouter = view.findViewById(R.id.tvRouter);
        tvTaskNo = view.findViewById(R.id.tvTaskNo);
        imgQrCode = view.findViewById(R.id.imgQrCode);
        tvTaskNo1 = view.findViewById(R.id.tvTaskNo1);
        tvDetail = view.findViewById(R.id.tvDetail);
        rvTask = view.findViewById(R.id.rvTask);
        llMore = view.findViewById(R.id.ll_more);
        llCarNo = view.findViewById(R.id.llCarNo);
        tvLookMore = view.findViewById(R.id.tv_look_more);
        ivLookMore = view.findViewById(R.id.iv_look_more);
        llEmpty = view.findViewById(R.id.llEmpty);
        llCarInfo = view.findViewById(R.id.llCarInfo);
        line = view.findViewById(R.id.line);
        lineTop = view.findViewById(R.id.lineTop);
        // showUI makes this button unclickable whenever the card has no data, so goToNext is
        // reached only from a filled card.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNext();//打开对应的详情
            }
        });
        // Toggles the extra mission list. The arrow is chosen from isExpand before it flips, so
        // opening shows arrow_up and closing shows arrow_down.
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivLookMore.setImageResource(isExpand ? R.mipmap.arrow_down : R.mipmap.arrow_up);
                if(isExpand){
                    isExpand = false;
                    rvTask.setVisibility(View.GONE);
                    tvLookMore.setText("查看更多");
                }else{
                    tvLookMore.setText("收起任务");
                    isExpand = true;
                    rvTask.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /*
     * 去到对应的详情中
     * */
    private void goToNext() {

        //打开对应的签到界面、详情界面
        if (TextUtils.equals("0", status)) {
            //打开对应签到界面
            if (missionBean != null) {
                // Status "0" signs in with the missionBean field, which showUI sets to the first
                // unexecuted mission; right after refresh it is an empty MissionBean until data
                // arrives.
                openMapSignActivity(CommonUtils.checkIsEmpty(missionBean.getShipMentNo()),
                        CommonUtils.checkIsEmpty(missionBean.getTaskType()));
            }
        } else if (TextUtils.equals("1", status)) {
            //打开排队详情
            if (commonBean != null) {
                // Status "1" reads the mission from commonBean, because showUI keeps the current
                // mission in a local variable and never sets the missionBean field.
                if (commonBean.missionBean != null) {
                    openMapSignActivity(CommonUtils.checkIsEmpty(commonBean.missionBean.getShipMentNo()),
                            CommonUtils.checkIsEmpty(commonBean.missionBean.getTaskType()));
                }
            }

        } else {
            //打开排队详情界面
            if (commonBean != null) {
                // Any status other than "0" or "1" is treated as the lineup and opens the notice
                // screen with the lineup's task type.
                if (commonBean.currentMsgBean != null) {
                    ARouter.getInstance().build("/paiduiMessage/notice")
                            .withString("taskType", commonBean.currentMsgBean.getTaskType())
                            .navigation();
                }
            }
        }
    }

    /**
     * The cast needs a host that is a StoActivity. The sign screen is opened only inside the
     * callback passed to checkAndReqPermission, together with the rationale text and four location
     * and Wi-Fi permissions.
     */
    private void openMapSignActivity(String mMissionNo, String mMissionTaskType) {
        ((StoActivity) getContext()).checkAndReqPermission(permissions -> {
            //定位权限
            ARouter.getInstance().build("/map/sign")
                    .withString("MISSION_NO", mMissionNo)
                    .withString("MISSION_TASK_TYPE", mMissionTaskType)
                    .navigation();
        }, "请打开定位权限,否则无法进行打卡签到任务",
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CHANGE_WIFI_STATE);
    }

    /**
     * Use this factory rather than the bare constructor, because handleArguments reads
     * getArguments() without a check.
     */
    public static HomeHeadFragement newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString(FILTER_PARAM, status);
        HomeHeadFragement fragement = new HomeHeadFragement();
        fragement.setArguments(bundle);
        return fragement;
    }

    /**
     * Last value given to setUserVisibleHint; onAttach uses it to decide whether to load.
     */
    boolean visible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The status is read again on every hint change, before the visible flag is stored.
        handleArguments();
        this.visible = isVisibleToUser;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Loads only if the visible hint came before attaching; a hint that arrives later does not
        // call refresh on its own.
        if (visible) {
            refresh();
        }
    }

    private void handleArguments() {
        status = getArguments().getString(FILTER_PARAM);
    }

    public HomeHeadFragement() {
    }

    /**
     * initMore builds this again on each call, holding the missions left after the first.
     */
    BaseQuickAdapter<MissionBean, BaseViewHolder> adapter;
    /**
     * Request last chosen by refresh for the current status.
     */
    Call call;
    /**
     * Counts successful responses that carried a non-null body.
     */
    int pr = 0;

    /**
     * refresh replaces this before each request and goToNext reads it; its type matches the
     * status.
     */
    HomeCommonBean commonBean;
    /**
     * Only the unexecuted branch of showUI fills this field with real data.
     */
    MissionBean missionBean;

    public void initMore(List<MissionBean> list) {

        // Each row shows one mission's line name and planned departure time.
        adapter = new BaseQuickAdapter<MissionBean, BaseViewHolder>(R.layout.item_router, list) {
            @Override
            protected void convert(BaseViewHolder helper, MissionBean item) {
                helper.setText(R.id.tvRouter, CommonUtils.checkIsEmpty(item.getShipMentLineName()));
                helper.setText(R.id.tvHeadInfo, "规定发车时间： " + CommonUtils.checkIsEmpty(item.getPlanDepartureTime()));

            }
        };
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTask.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the data of the adapter passed to the listener and checks the item's type
                // before casting it.
                List mdata = adapter.getData();
                if (mdata.get(position) instanceof MissionBean) {
                    MissionBean bean = (MissionBean) mdata.get(position);

                    openMapSignActivity(CommonUtils.checkIsEmpty(bean.getShipMentNo()), CommonUtils.checkIsEmpty(bean.getTaskType()));

                }
            }
        });

    }

    /**
     * The request runs with this fragment's request id. On success the body is cast, by status, to
     * PageListBean, MissionBean or CurrentMsgBean and stored on commonBean; either failure
     * callback shows the empty state.
     */
    public void refresh() {


        //请求接口
        if (TextUtils.equals(UNEXECUTED_TASK, status)) {
            //未执行任务
            call = MissionEngine.getUnExecutedTask();

        } else if (TextUtils.equals(EXCUTING_TASK, status)) {
            //当前任务
            call = MissionEngine.getCurrentTask();

        } else if (TextUtils.equals(LINEUP_TASK, status)) {
            //排队任务
            call = MissionEngine.getLineUpTask();

        }

        // New empty beans before each request, so goToNext during loading finds empty objects
        // rather than the previous result.
        missionBean = new MissionBean();
        commonBean = new HomeCommonBean();

        HttpManager.getInstance().execute(call, getRequestId(), new StoResultCallBack<Object>() {
            @Override
            public void success(Object o) {
                // Tagging the bean with the status lets showUI choose its branch without reading
                // the status field.
                commonBean.type = status;
                if (o == null) {
                    // With no body only type is set, so showUI ends on the empty card showing that
                    // type's button text.
                    showUI(commonBean);
                } else {
                    pr++;
                    //未执行任务
                    if (TextUtils.equals(UNEXECUTED_TASK, status)) {
                        PageListBean bean = (PageListBean) o;
                        if (bean != null) {
                            if (bean.getList() != null) {
                                // A null list leaves missionBeans unset, which showUI handles the
                                // same as an empty list.
                                commonBean.missionBeans = bean.getList();
                            }
                        }
                    } else if (TextUtils.equals(EXCUTING_TASK, status)) {
                        //当前任务
                        MissionBean bean = (MissionBean) o;
                        commonBean.missionBean = bean;
                    } else if (TextUtils.equals(LINEUP_TASK, status)) {
                        //排队任务
                        CurrentMsgBean bean = (CurrentMsgBean) o;
                        commonBean.currentMsgBean = bean;
                    }
                    showUI(commonBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Null makes showUI return right after resetting the views.
                showUI(null);

            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                showUI(null);
            }
        });


    }


    /**
     * These values serve both as the filter argument and as HomeCommonBean.type.
     */
    public static final String UNEXECUTED_TASK = "0";
    public static final String EXCUTING_TASK = "1";
    public static final String LINEUP_TASK = "2";


    /**
     * Returns a new list of the beans whose shipment status is exactly "30"; null or empty input
     * gives an empty list.
     */
    private List<MissionBean> getTaskBean(List<MissionBean> missionBeans) {
        List<MissionBean> list = new ArrayList<>();
        if (missionBeans != null && missionBeans.size() > 0) {
            for (MissionBean bean : missionBeans) {
                String shipmentStatus = bean.getShipmentStatus();
                if (TextUtils.equals(shipmentStatus, "30")) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    public void showUI(HomeCommonBean commonBean) {

        // The commonBean parameter hides the field of the same name inside this method.
        try {
            String vehicleNo = "", shipmentNo = "",
                    shipmentLine = "", topHeadInfo = "", bottomInfo = "";
            // Everything is reset first: the empty view is shown, the card is hidden, and the
            // button is disabled and drawn in the same orange at alpha 0x80. Every text view is
            // emptied and hidden and the extra list is collapsed; each branch below undoes only
            // what its data fills.
            llEmpty.setVisibility(View.VISIBLE);
            llCarInfo.setVisibility(View.GONE);
            tvDetail.setClickable(false);
            line.setVisibility(View.GONE);
            lineTop.setVisibility(View.GONE);
            tvDetail.setBackgroundColor(Color.parseColor("#80FE7621"));
            setContent(tvRouter, vehicleNo);
            setContent(tvTaskNo, vehicleNo);
            setContent(tvTaskNo1, vehicleNo);
            setContent(carNoTxt, vehicleNo);
            setContent(carNoNum, vehicleNo);
            setContent(tvHeadInfo, vehicleNo);
            setContent(tvTip, vehicleNo);
            imgQrCode.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
            rvTask.setVisibility(View.GONE);
            isExpand = false;
            tvLookMore.setText("查看更多");
            ivLookMore.setImageResource(R.mipmap.arrow_down);
            // Null, as after a failed request, leaves only the empty state.
            if (commonBean == null) {
                return;
            }
            if (TextUtils.equals(UNEXECUTED_TASK, commonBean.type)) {
                //未执行任务
                List<MissionBean> missionBeans = commonBean.missionBeans;
                tvDetail.setText("发车签到");
                if (missionBeans != null && missionBeans.size() > 0) {
                    //取第一个赋值
                    missionBean = missionBeans.get(0);
                    topHeadInfo = "规定发车时间：" + CommonUtils.checkIsEmpty(missionBean.getPlanDepartureTime());
                    vehicleNo = missionBean.getVehicleNo();
                    shipmentNo = missionBean.getShipMentNo();
                    shipmentLine = missionBean.getShipMentLineName();
                    //判断是否大于 1
                    if (missionBeans.size() > 1) {
                        llMore.setVisibility(View.VISIBLE);
                        //移除第一个
                        missionBeans.remove(0);
                        initMore(missionBeans);
                    } else {
                        llMore.setVisibility(View.GONE);
                    }
                    //设置背景
                    line.setVisibility(View.VISIBLE);
                    lineTop.setVisibility(View.VISIBLE);
                    tvDetail.setClickable(true);
                    llEmpty.setVisibility(View.GONE);
                    llCarInfo.setVisibility(View.VISIBLE);
                    tvDetail.setBackgroundColor(Color.parseColor("#FE7621"));
                }
            } else if (TextUtils.equals(EXCUTING_TASK, commonBean.type)) {
                //当前任务
                MissionBean missionBean = commonBean.missionBean;
                tvDetail.setText("到站签到");
                llMore.setVisibility(View.GONE);
                if (missionBean != null) {
                    topHeadInfo = "规定到达时间：" + CommonUtils.checkIsEmpty(missionBean.getPlanArrivalTime());
                    vehicleNo = missionBean.getVehicleNo();
                    shipmentNo = missionBean.getShipMentNo();
                    shipmentLine = missionBean.getShipMentLineName();
                    bottomInfo = "请到站及时签到，方便排队进站";
                    //设置背景
                    tvDetail.setClickable(true);
                    llEmpty.setVisibility(View.GONE);
                    llCarInfo.setVisibility(View.VISIBLE);
                    lineTop.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    tvDetail.setBackgroundColor(Color.parseColor("#FE7621"));
                }
            } else if (TextUtils.equals(LINEUP_TASK, commonBean.type)) {
                //排队任务
                CurrentMsgBean currentMsgBean = commonBean.currentMsgBean;
                tvDetail.setText("查看详情");
                llMore.setVisibility(View.GONE);
                if (currentMsgBean != null) {
                    topHeadInfo = "当前处于： " + currentMsgBean.getHeadMessage();
                    vehicleNo = currentMsgBean.getVehicleNo();
                    shipmentNo = currentMsgBean.getShipmentNo();
                    bottomInfo = currentMsgBean.getMessage();
                    shipmentLine = currentMsgBean.getShipmentName();
                    //消息以";"分隔时取第二段
                    if (!TextUtils.isEmpty(bottomInfo)) {
                        // Example: "a;b;c" gives "b"; a message without ";" is kept whole.
                        String[] informations = bottomInfo.split(";");
                        if (informations != null && informations.length > 1) {
                            bottomInfo = informations[1];
                        }
                    }
                    //设置背景
                    tvDetail.setClickable(true);
                    llEmpty.setVisibility(View.GONE);
                    llCarInfo.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    lineTop.setVisibility(View.VISIBLE);
                    tvDetail.setBackgroundColor(Color.parseColor("#FE7621"));
                }
            }
            setContent(tvHeadInfo, topHeadInfo);
            setContent(tvTip, bottomInfo);
            // The first character goes to carNoTxt and the rest to carNoNum, so "A12345" becomes
            // "A" and "12345". A one-character number leaves carNoNum empty and hidden.
            if (!TextUtils.isEmpty(vehicleNo)) {
                llCarNo.setVisibility(View.VISIBLE);
                String carNo1 = vehicleNo.substring(0, 1);
                String carNo2 = vehicleNo.substring(1, vehicleNo.length());
                setContent(carNoTxt, carNo1);
                setContent(carNoNum, carNo2);
            } else {
                llCarNo.setVisibility(View.GONE);
            }
            // The code image is shown only when there is a shipment number to encode.
            if (TextUtils.isEmpty(shipmentNo)) {
                imgQrCode.setVisibility(View.GONE);
            } else {
                imgQrCode.setVisibility(View.VISIBLE);
                showImageQr(shipmentNo);
            }
            setContent(tvRouter, shipmentLine);
            setContent(tvTaskNo, shipmentNo);
            // Shows a copy of the same number processed by CommonUtils.dealStr.
            setContent(tvTaskNo1, CommonUtils.dealStr(shipmentNo));
        } catch (Exception e) {

            // Any exception stops the filling part-way and is only printed, so the views keep
            // whatever was last set.
            e.printStackTrace();
        }

    }

    private void showImageQr(String shipmentNo) {
        // The bitmap is as wide as the screen minus 64dp and 64dp high.
        Bitmap bitmap = QrCodeUtils.createBarcode(shipmentNo, QMUIDisplayHelper.getScreenWidth(getContext()) - DensityUtil.dp2px(64), DensityUtil.dp2px(64));
        imgQrCode.setImageBitmap(bitmap);
    }

    /**
     * Hides the view when content is empty, then sets its text through CommonUtils.checkIsEmpty.
     */
    private void setContent(TextView tv, String content) {
        tv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv.setText(CommonUtils.checkIsEmpty(content));
    }


}
