/*
 * Shows one half of a driver's attendance records for a time range. A flag in the arguments picks
 * the normal list or the abnormal list, and the arguments also carry the start and end times. init
 * reads the arguments, builds the list and the pull-to-refresh layout, then fetches records
 * through AttendanceEngine. Each successful load replaces dataList with the matching half of the
 * response, stores the remaining make-up count and posts the whole response on EventBus with code
 * 7. A row whose punch type is 4 opens AddSignDialog, and a confirmed make-up reloads the list.
 */
package com.jaldavo.traveler.workRecord;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jaldavo.android.base.dialog.CommonLoadingDialog;
import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.refresh.SmartRefreshLayout;
import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;
import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.http.engine.AttendanceEngine;
import com.jaldavo.traveler.ui.base.DriverBaseFragment;
import com.jaldavo.traveler.view.dialog.AddSignDialog;
import com.jaldavo.traveler.workRecord.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 正常/异常-出勤记录
 */
public class RecordFragment extends DriverBaseFragment {
    /**
     * Backing list for the adapter; each successful load clears and refills it, so rows from
     * earlier loads never accumulate.
     */
    private List<RecordBean.RecordItemBean> dataList = new ArrayList<>();
    /**
     * Set from the arguments in init; true takes normalRecords from the response, false takes
     * abnormalRecords.
     */
    private boolean isNormal;                                                                               //区分是正常/异常记录
    private RecyclerView rv;
    private BaseQuickAdapter<RecordBean.RecordItemBean, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Time range sent with every request; set from the arguments in init and later replaced by
     * updateData before it reloads.
     */
    private String starttime, endtime;
    /**
     * Remaining make-up count from the latest successful response, passed to each AddSignDialog;
     * it stays 0 until the first load succeeds.
     */
    int surplusSupplementaryNumber;

    /**
     * @param status    正常、异常
     * @param starttime 开始时间
     * @param endtime   结束时间
     */
    public static RecordFragment newInstance(boolean status, String starttime, String endtime) {
        // Values go into the arguments Bundle rather than fields so they survive the system
        // recreating the fragment.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNormal", status);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        RecordFragment loginFragment = new RecordFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_record_list;
    }

    @Override
    public void initView(View bodyView) {
        super.initView(bodyView);
        rv = bodyView.findViewById(R.id.recyclerView);
        refreshLayout = bodyView.findViewById(R.id.refreshLayout);

    }

    @Override
    public void init(Bundle bundle) {
        // Relies on getArguments() being set, so the fragment has to be created through
        // newInstance; a missing key reads as false or null.
        isNormal = getArguments().getBoolean("isNormal");
        starttime = getArguments().getString("starttime");
        endtime = getArguments().getString("endtime");
        // The adapter must exist before the first request, because the success callback calls
        // adapter methods; refreshLayout, used there too, comes from initView.
        initRecyclewView();
        initSmartRl();
        getAttendanceList();

    }


    private void initSmartRl() {
        // Only pull-to-refresh is used; the request takes no paging values, so load-more stays off
        // and onLoadMore is empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A pull reloads with the current starttime and endtime; the request callbacks end
                // the refresh animation.
                getAttendanceList();
            }
        });

    }


    public void getAttendanceList() {
        LogUtils.print("fgqtime " + "isNormal:" + isNormal + "  starttime:" + starttime + "     endtime:" + endtime);
        // Each request passes getRequestId() and shows a CommonLoadingDialog through its callback.
        AttendanceEngine.getRecordSignList(getRequestId(), starttime, endtime, new StoResultCallBack<RecordBean>
                (new CommonLoadingDialog(getContext())) {
            @Override
            public void success(RecordBean attendanceRecordBeans) {
                // Ends the refresh before the null check so the spinner stops even when the body
                // is null, in which case the rows shown stay as they were.
                refreshLayout.finishRefresh();
                if (attendanceRecordBeans == null) {
                    return;
                }
                surplusSupplementaryNumber = attendanceRecordBeans.surplusSupplementaryNumber;
                // Clear, then refill, so a reload replaces the rows: 3 rows shown and 5 normal
                // records returned leaves exactly 5 in normal mode.
                dataList.clear();
                dataList.addAll(isNormal
                        ? attendanceRecordBeans.normalRecords : attendanceRecordBeans.abnormalRecords);
                adapter.notifyDataSetChanged();
                // Posts the whole response, with both lists and the count, under code 7 to any
                // EventBus subscriber, not only the half this fragment shows.
                MessageEvent<RecordBean> event = new MessageEvent<>(7, attendanceRecordBeans);
                EventBus.getDefault().post(event);
                adapter.setNewData(dataList);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Failure may arrive when refreshLayout was never set; the check avoids calling
                // finishRefresh on null.
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String respCode, String msg) {
                super.onFailure(respCode, msg);
                if (refreshLayout == null) return;
                refreshLayout.finishRefresh();
            }
        });

    }


    private void initRecyclewView() {
        // Vertical, not reversed: rows run top to bottom in list order.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        // Each row shows the task number, planned departure time, driver and shipment names, then
        // initText fills the two punch columns, and the two labels get click handlers.
        adapter = new BaseQuickAdapter<RecordBean.RecordItemBean, BaseViewHolder>(R.layout.item_record) {
            @Override
            protected void convert(BaseViewHolder helper, RecordBean.RecordItemBean item) {
                helper.setText(R.id.tvName, "任务号 " + item.shipmentNo);
                helper.setText(R.id.tvTime, "规定发车:" + item.planDepartureTime);
                helper.setText(R.id.tvContent, item.driverName + " " + item.shipmentName);
                initText(item, helper, RecordFragment.this.getContext());
                // Departure label: a tap does nothing unless the departure type is 4; if arrival
                // is also 4 it only shows a warning that make-up is not allowed when both face
                // punches are missing.
                helper.getView(R.id.tvCommit1).setOnClickListener(v -> {
                    if (item.departurePunchCardType != 4) {
                        return;
                    }
                    if (item.departurePunchCardType == 4 && item.arrivalPunchCardType == 4) {
                        MyToastUtils.showWarnToast("发车到车人脸缺失禁止补卡");
                        return;
                    }
                    // The dialog gets the count from the last successful load, not a fresh one.
                    AddSignDialog dialog = new AddSignDialog(RecordFragment.this.getContext(), item, surplusSupplementaryNumber);
                    dialog.show();
                    dialog.setOnResultListner(new AddSignDialog.OnResultListener() {
                        @Override
                        public void onConfirm() {
                            // Here this is the dialog listener, not the fragment; 0 is what the
                            // departure handler sends, and a success toast is followed by a reload
                            // so the row shows its new state.
                            AttendanceEngine.goSign(this, item.shipmentNo,
                                    0, new StoResultCallBack<Boolean>() {

                                        @Override
                                        public void success(Boolean result) {
                                            MyToastUtils.showSuccessToast("打卡成功");
                                            getAttendanceList();
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                });
                // Arrival label mirrors the departure one, gated on arrivalPunchCardType being 4.
                helper.getView(R.id.tvCommit2).setOnClickListener(v -> {
                    if (item.arrivalPunchCardType != 4) {
                        return;
                    }
                    if (item.departurePunchCardType == 4 && item.arrivalPunchCardType == 4) {
                        MyToastUtils.showWarnToast("发车到车人脸缺失禁止补卡");
                        return;
                    }
                    AddSignDialog dialog = new AddSignDialog(RecordFragment.this.getContext(),
                            item, surplusSupplementaryNumber);
                    dialog.show();
                    dialog.setOnResultListner(new AddSignDialog.OnResultListener() {
                        @Override
                        public void onConfirm() {
                            // Sends 1 where the departure handler sends 0; the reload on success
                            // works the same way.
                            AttendanceEngine.goSign(this, item.shipmentNo,
                                    1, new StoResultCallBack<Boolean>() {

                                        @Override
                                        public void success(Boolean result) {
                                            MyToastUtils.showSuccessToast("打卡成功");
                                            getAttendanceList();
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                });
            }
        };
        rv.setAdapter(adapter);

    }

    // 打卡类型: 2 未打卡, 3 异常场景打卡, 4 去打卡, 5 已补卡
    final void initText(RecordBean.RecordItemBean item, BaseViewHolder helper, Context mContext) {
        // Each column starts from grey time text, a grey empty label and a hidden label, and the
        // type overrides them: 2 gives orange time and no label, 3 a blue label, 4 red time with
        // an orange bordered label, 5 green for both, anything else stays grey and hidden.
        boolean showPunchTypeText = false;
        int baseColor = mContext.getResources().getColor(R.color.color_333333);
        int punchTypeColor = mContext.getResources().getColor(R.color.color_333333);
        String punchType = "";

        // The background is reset first because row views are reused: a row that once showed the
        // bordered type-4 background would otherwise keep it.
        helper.getView(R.id.tvCommit1).setBackgroundColor(Color.WHITE);
        if (item.departurePunchCardType == 2) {
            showPunchTypeText = false;
            baseColor = mContext.getResources().getColor(R.color.color_F59B00);
        } else if (item.departurePunchCardType == 3) {
            showPunchTypeText = true;
            punchTypeColor = mContext.getResources().getColor(R.color.color_0075EB);
            punchType = "异常场景打卡";
        } else if (item.departurePunchCardType == 4) {
            showPunchTypeText = true;
            baseColor = mContext.getResources().getColor(R.color.color_FA3C3C);
            punchTypeColor = mContext.getResources().getColor(R.color.color_FF6F00);
            punchType = "去打卡";
            helper.getView(R.id.tvCommit1).setBackgroundResource(R.drawable.bg_white_strokeorange);
        } else if (item.departurePunchCardType == 5) {
            showPunchTypeText = true;
            baseColor = mContext.getResources().getColor(R.color.color_00AD45);
            punchTypeColor = mContext.getResources().getColor(R.color.color_00AD45);
            punchType = "已补卡";
        } else {
            showPunchTypeText = false;
        }
        // The time is shown whatever the type; only the label's visibility depends on it.
        helper.setText(R.id.tvTime1, item.departurePunchCardTime);
        helper.setTextColor(R.id.tvTime1, baseColor);
        helper.setText(R.id.tvCommit1, punchType);
        helper.setTextColor(R.id.tvCommit1, punchTypeColor);
        helper.getView(R.id.tvCommit1).setVisibility(showPunchTypeText ? View.VISIBLE : View.GONE);


        // Colours and label are reset before the arrival column so departure values never leak
        // into it; showPunchTypeText needs no reset because every branch below assigns it.
        baseColor = mContext.getResources().getColor(R.color.color_333333);
        punchTypeColor = mContext.getResources().getColor(R.color.color_333333);
        punchType = "";

        // Same reuse reset as for the departure label.
        helper.getView(R.id.tvCommit2).setBackgroundColor(Color.WHITE);
        if (item.arrivalPunchCardType == 2) {
            showPunchTypeText = false;
            baseColor = mContext.getResources().getColor(R.color.color_F59B00);
        } else if (item.arrivalPunchCardType == 3) {
            showPunchTypeText = true;
            punchTypeColor = mContext.getResources().getColor(R.color.color_0075EB);
            punchType = "异常场景打卡";
        } else if (item.arrivalPunchCardType == 4) {
            showPunchTypeText = true;
            baseColor = mContext.getResources().getColor(R.color.color_FA3C3C);
            punchTypeColor = mContext.getResources().getColor(R.color.color_FF6F00);
            punchType = "去打卡";
            helper.getView(R.id.tvCommit2).setBackgroundResource(R.drawable.bg_white_strokeorange);
        } else if (item.arrivalPunchCardType == 5) {
            showPunchTypeText = true;
            punchType = "已补卡";
            baseColor = mContext.getResources().getColor(R.color.color_00AD45);
            punchTypeColor = mContext.getResources().getColor(R.color.color_00AD45);
        } else {
            showPunchTypeText = false;
        }
        helper.setText(R.id.tvTime2, item.arrivalPunchCardTime);
        helper.setTextColor(R.id.tvTime2, baseColor);
        helper.setText(R.id.tvCommit2, punchType);
        helper.setTextColor(R.id.tvCommit2, punchTypeColor);
        helper.getView(R.id.tvCommit2).setVisibility(showPunchTypeText ? View.VISIBLE : View.GONE);
    }


    /**
     * 刷新数据
     */
    public void updateData(String stime, String etime) {
        // Stores the new range so later pulls use it too, then reloads at once.
        starttime = stime;
        endtime = etime;
        getAttendanceList();
    }

}
