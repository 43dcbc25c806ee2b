/*
 * Shows a bottom sheet with one task's shipment details: number, name, vehicle and trailer plates,
 * vehicle type and the ordered list of stops. onCreateView reads the task number and id from the
 * arguments, binds the views and builds the stop list adapter. It then requests the details
 * through CommonEngine.getTaskDetail, whose success callback fills the text views and hands the
 * stops to the adapter. Outside taps and back are ignored; the close icon notifies the optional
 * onDismissListener and then dismisses.
 */
package com.jaldavo.traveler.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.http.StoResultCallBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.TaskDetailBean;
import com.jaldavo.traveler.bean.TaskShipmentStopBean;
import com.jaldavo.traveler.http.engine.CommonEngine;
import com.jaldavo.traveler.utils.CommonUtils;
import com.jaldavo.traveler.view.LocationUtils;

public class ShowSRTaskDetailDialogFragment extends DialogFragment {

    TextView mTvTaskNo, mTvTaskDes, mCarNo, mCarNo2, mTvCarSize;
    RecyclerView mRv;
    ImageView mIvClose;
    private BaseQuickAdapter<TaskShipmentStopBean, BaseViewHolder> mAdapter = null;
    private String shEnRuiTaskNo;
    private int shEnRuiTaskId;

    /**
     * Called only from the close icon handler, before dismiss.
     */
    public onDismissListener onDismissListener;

    public void setOnDismissListener(ShowSRTaskDetailDialogFragment.onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Both values go into arguments under the keys that onCreateView reads back, so they survive
     * fragment recreation.
     */
    public static ShowSRTaskDetailDialogFragment newInstance(String shEnRuiTaskNo1, int shEnRuiTaskId1) {
        Bundle bundle = new Bundle();
        bundle.putString("shEnRuiTaskNo", shEnRuiTaskNo1);
        bundle.putInt("shEnRuiTaskId", shEnRuiTaskId1);
        ShowSRTaskDetailDialogFragment fragment = new ShowSRTaskDetailDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 将dialog的大小重新赋值
    @Override
    public void onStart() {
        super.onStart();

        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getDialog().getWindow();

        // 设置显示在底部
        window.setGravity(Gravity.BOTTOM);

        // 将属性设置给窗体
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);
        // 使用ColorDrawable可以防止系统的默认背景对dialog宽度的影响
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_sr_task, container, false);

        Bundle arguments = getArguments();
        // Without arguments the task number stays null and the id stays 0, and those values are
        // still passed to the request.
        if (arguments != null) {
            shEnRuiTaskNo = arguments.getString("shEnRuiTaskNo");
            shEnRuiTaskId = arguments.getInt("shEnRuiTaskId");
        }

        // Order matters: initview binds mRv and the text views, initAdapter needs mRv, and
        // initData's callback writes to both the text views and mAdapter.
        initview(view);
        initAdapter(getContext());
        initData();
        initEventListener();

        return view;
    }

    private void initEventListener() {
        mIvClose.setOnClickListener(view1 -> {
            if (onDismissListener != null)
                onDismissListener.onDismiss();
            dismiss();
        });
    }

    private void initData() {

        CommonEngine.getTaskDetail(this, LocationUtils.getmLocation(), true, shEnRuiTaskNo, shEnRuiTaskId, "", new StoResultCallBack<TaskDetailBean>() {
            @Override
            public void success(TaskDetailBean bean) {
                // A null response leaves the labels and the stop list as inflated.
                if (bean == null) {
                    return;
                }

                mTvTaskNo.setText(CommonUtils.checkIsEmpty(bean.getAppStoShipment().getShipmentNo()));
                mTvTaskDes.setText(CommonUtils.checkIsEmpty(bean.getAppStoShipment().getShipmentName()));
                mCarNo.setText(CommonUtils.checkIsEmpty(bean.getAppStoShipment().getVehicleNo()));
                mCarNo2.setText(CommonUtils.checkIsEmpty(bean.getAppStoShipment().getTrailerNo()));
                mTvCarSize.setText(CommonUtils.checkIsEmpty(bean.getAppStoShipment().getVehicleTypeName()));

                // Replaces the adapter's whole list, so each stop becomes one row in the order of
                // getAppStoShipmentStops.
                mAdapter.setNewData(bean.getAppStoShipmentStops());
            }
        });
    }

    private void initview(View view) {
        mTvTaskNo = view.findViewById(R.id.tv_task_no);
        mIvClose = view.findViewById(R.id.iv_close);
        mTvTaskDes = view.findViewById(R.id.tv_task_desc);
        mCarNo = view.findViewById(R.id.tv_carno);
        mCarNo2 = view.findViewById(R.id.tv_carno2);
        mTvCarSize = view.findViewById(R.id.tv_car_size);

        mRv = view.findViewById(R.id.rv);
    }

    private void initAdapter(Context context) {
        mRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<TaskShipmentStopBean, BaseViewHolder>(R.layout.item_sr_position) {
            @Override
            protected void convert(BaseViewHolder helper, TaskShipmentStopBean item) {

                // Stops are numbered from the row position, so position 0 shows "（途径点1）".
                int layoutPosition = helper.getLayoutPosition();

                helper.setText(R.id.tv_position, CommonUtils.checkIsEmpty(item.getLocationName()));
                helper.setText(R.id.tv_position_s, String.format("（途径点%s）", layoutPosition + 1));
                // 最后一个途径点不显示分隔线
                helper.getView(R.id.view_line).setVisibility(layoutPosition + 1 == getData().size() ? View.GONE : View.VISIBLE);
            }
        };
        mRv.setAdapter(mAdapter);
    }

    /**
     * Single callback used by the close icon, so implementers can run their own handling before
     * the dialog closes.
     */
    public interface onDismissListener {
        void onDismiss();
    }
}
