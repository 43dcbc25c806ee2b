/*
 * Shows the details of one task that arrives in the intent extra "HomeTaskBean". init first reads
 * the stored location from LocationUtils; if there is none it shows an error toast and makes no
 * request. Otherwise getData requests the task detail, and on a non-null reply bindView fills the
 * header views and the type badge, and attaches a new TaskDetailAdapter. When the task qualifies,
 * bindView then makes a second getTaskDetail request with the flag forced to true, and fills a
 * separate section with a numbered list of stops. Both requests share mLocation and the bound view
 * fields.
 */
package com.jaldavo.traveler.ui;

import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaldavo.android.base.http.StoResultCallBack;
import cn.jaldavo.android.base.utils.MyToastUtils;
import cn.jaldavo.android.base.view.RoundText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.adapter.TaskDetailAdapter;
import com.jaldavo.traveler.bean.TaskBean;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.http.engine.CommonEngine;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.ui.StringUtil;
import com.jaldavo.traveler.view.LocationUtils;

/**
 * This route path is the one TaskListFragment.onItemClick navigates to when a list row is tapped.
 */
@Route(path = "/task/detail")
public class TaskDetailActivity extends DriverBaseActivity {

    TextView mTvShipmentNo;
    TextView mTvShipmentName;
    TextView mTvStatus;
    TextView mTvType;
    TextView mTvCarNo;
    TextView mTvCarSubNo;
    TextView mTvCarType;
    TextView mTvSpeed;
    TextView mTvDriver;
    TextView mTvPhone;
    //主目录
    RecyclerView mRecyclerView;
    /**
     * A new adapter is created on every bindView call, so each successful detail reply replaces
     * the whole list.
     */
    private TaskDetailAdapter mAdapter;

    //申瑞占位
    RoundText mRtSrTask;
    LinearLayout mLlSr;
    TextView mTvTaskName;
    TextView mTvStdetail;
    RecyclerView mRv;

    //地理位置
    private Location mLocation;

    //申瑞目录
    private BaseQuickAdapter<TaskShipmentStopBean, BaseViewHolder> mAdapterSR = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    /**
     * The list's layout manager is set before the location check, so the RecyclerView is already
     * configured even when the method returns early.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        TaskBean taskBean = getIntent().getParcelableExtra("HomeTaskBean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLocation = LocationUtils.getmLocation();
        // With no location, no request is sent and the screen keeps the layout's default contents.
        if (mLocation == null){
            MyToastUtils.showErrorToast("请先开启定位");
            return;
        }
        getData(taskBean);
    }

    private void getData(TaskBean taskbean) {
        // A taskSource of "1" sets the boolean flag passed to getTaskDetail; any other value,
        // including null, passes false.
        Boolean isShunFeng = TextUtils.equals(taskbean.getTaskSource(),"1");
        CommonEngine.getTaskDetail(this, mLocation,isShunFeng, taskbean.getShEnRuiTaskNo(), taskbean.getShEnRuiTaskId(), taskbean
                .getShipMentNo(), new StoResultCallBack<TaskDetailBean>() {
            @Override
            public void success(TaskDetailBean taskDetailBean) {
                // A null reply is ignored silently, and the screen stays unfilled.
                if (taskDetailBean == null) {
                    return;
                }
                // The original TaskBean is passed along because bindView reads its taskSource and
                // isExistShEnRui again.
                bindView(taskDetailBean,taskbean);
            }
        });
    }

    private void bindView(TaskDetailBean info,TaskBean taskbean) {
        mTvShipmentNo.setText(info.getAppStoShipment().getShipmentNo());
        mTvShipmentName.setText(info.getAppStoShipment().getShipmentName());
        setShipmentStatus(mTvStatus,info);
        String taskType = info.getTaskType();
        // The badge is shown only for taskType "T" or "B". "T" gets the first text, orange text
        // and a yellow background; "B" gets the second text, green text and a green background.
        // Any other value, including null, hides the badge.
        if (TextUtils.equals("T",taskType) || TextUtils.equals("B",taskType)){
            mTvType.setText(TextUtils.equals("T",taskType)?"干线":"支线");
            mTvType.setTextColor(TextUtils.equals("T",taskType)?getResources().getColor(R.color.color_FF6F00) : getResources().getColor(R.color.green_progress));
            mTvType.setBackgroundResource(TextUtils.equals("T",taskType)? R.drawable.bg_corner_yellow_small : R.drawable.bg_corner_green_small );
            mTvType.setVisibility(View.VISIBLE);
        }else {
            mTvType.setVisibility(View.GONE);
        }
        mTvCarNo.setText(info.getAppStoShipment().getVehicleNo());
        mTvCarSubNo.setText(StringUtil.getStringWithoutNull(info.getAppStoShipment().getTrailerNo()));
        mTvCarType.setText(info.getAppStoShipment().getVehicleTypeName());
        // Both driver names pass through StringUtil.getStringWithoutNull before they are joined,
        // so the comma is always part of the text, even when the second name is missing.
        mTvDriver.setText(StringUtil.getStringWithoutNull(info.getAppStoShipment().getDriver1Name()) + "," + StringUtil.getStringWithoutNull(info.getAppStoShipment().getDriver2Name()));
        mTvPhone.setText(StringUtil.getStringWithoutNull(info.getAppStoShipment().getDriver1Tel()));

        Boolean isShunFeng = TextUtils.equals(taskbean.getTaskSource(),"1");
        // The marker is visible only for a taskSource of "1", which is the same test getData uses.
        mRtSrTask.setVisibility(isShunFeng ? View.VISIBLE : View.GONE);

        mAdapter = new TaskDetailAdapter(this,info);
        mRecyclerView.setAdapter(mAdapter);

        // The extra section applies when the task's isExistShEnRui is "1" or taskType is
        // "SHENRUI". For example, a task of type "T" with isExistShEnRui "1" still gets the second
        // request.
        boolean isOpenCanOptional = TextUtils.equals(taskbean.getIsExistShEnRui(), "1");
        boolean isExistShEnRui = isOpenCanOptional || "SHENRUI".equals(taskType);
        if (isExistShEnRui) {
            // This second request always passes true for the flag, whatever the taskSource is, and
            // it reuses the same task number, task id and shipment number as the first request.
            CommonEngine.getTaskDetail(this, mLocation,true, taskbean.getShEnRuiTaskNo(), taskbean.getShEnRuiTaskId(), taskbean.getShipMentNo(),new StoResultCallBack<TaskDetailBean>(){

                @Override
                public void success(TaskDetailBean taskDetailBean) {

                    if (taskDetailBean == null) {
                        return;
                    }
                    // The section becomes visible only after a non-null reply, so a failed or
                    // empty reply leaves its visibility unchanged.
                    mLlSr.setVisibility(View.VISIBLE);
                    mTvTaskName.setText("申瑞任务号 " + CommonUtils.checkIsEmpty(taskDetailBean.getAppStoShipment().getShipmentNo()));
                    mTvStdetail.setText(CommonUtils.checkIsEmpty(taskDetailBean.getAppStoShipment().getShipmentName()));
                    mRv.setLayoutManager(new LinearLayoutManager(TaskDetailActivity.this,LinearLayoutManager.VERTICAL,false));
                    mAdapterSR = new BaseQuickAdapter<TaskShipmentStopBean, BaseViewHolder>(R.layout.item_sr_position) {
                        @Override
                        protected void convert(BaseViewHolder helper, TaskShipmentStopBean item) {
                            // The layout position drives the numbering: the item at position 0 is
                            // labelled 1, and so on.
                            final int i = helper.getLayoutPosition();
                            helper.setText(R.id.tv_position, CommonUtils.checkIsEmpty(item.getLocationName()));
                            helper.setText(R.id.tv_position_s, String.format("（途径点%s）", i + 1));
                            // The divider is hidden on the last row only. With 3 stops, position 2
                            // gives 3 == size, so that row's line is GONE.
                            helper.getView(R.id.view_line).setVisibility((i + 1) == getData().size() ? View.GONE : View.VISIBLE);
                        }
                    };
                    mRv.setAdapter(mAdapterSR);
                    mAdapterSR.setNewData(taskDetailBean.getAppStoShipmentStops());

                }

                // Both failure callbacks are empty, so a failed second request shows no message
                // and leaves the section as it was.
                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onFailure(String errCode, String msg) {
                }
            });

        }else {
            // Neither condition holds, so the section is hidden.
            mLlSr.setVisibility(View.GONE);
        }
    }

    /**
     * The shipment status code is mapped to a label and a colour: "30", "40" and "50" each get
     * their own pair. Any other code leaves the TextView's text and colour as they were.
     */
    private void setShipmentStatus(TextView tv,TaskDetailBean taskDetailBean) {
        String status = taskDetailBean.getAppStoShipment().getShipmentStatus();
        switch (status){
            case "30":
                tv.setText("未开始");
                tv.setTextColor(getResources().getColor(R.color.blue_progress));
                break;
            case "40":
                tv.setText("进行中");
                tv.setTextColor(getResources().getColor(R.color.green_progress));
                break;
            case "50":
                tv.setText("已完成");
                tv.setTextColor(getResources().getColor(R.color.yellow_progress));
                break;
        }
    }
}
