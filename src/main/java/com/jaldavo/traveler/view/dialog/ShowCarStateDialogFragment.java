/*
 * A bottom dialog fragment that cannot be cancelled and lists tire pressure entries for vehicles.
 * newInstance stores the list in the arguments bundle under "data". onCreateView reads the list
 * back, builds the adapter through initView and hands it the list. Each row shows plate number,
 * tire position, pressure, event type and temperature, and each value is passed through
 * CommonUtils.checkIsEmpty. Only the close icon dismisses it, since onStart turns off cancelling
 * by back press and by outside touch.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.PolicyAndCarStateBean;
import com.jaldavo.traveler.utils.CommonUtils;

import java.util.ArrayList;

public class ShowCarStateDialogFragment extends DialogFragment {

    TextView mTvDetail;
    RecyclerView mRv;
    ImageView mIvClose;
    private BaseQuickAdapter<PolicyAndCarStateBean.vehicleTirePressureInfo, BaseViewHolder> mAdapter = null;
    

    /**
     * Passing the list through the arguments lets it be read back if the framework recreates the
     * fragment; this is why the items must be Parcelable.
     */
    public static ShowCarStateDialogFragment newInstance(ArrayList<PolicyAndCarStateBean.vehicleTirePressureInfo> lists) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", lists);
        ShowCarStateDialogFragment fragment = new ShowCarStateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied again on every start. Together with setCancelable(false), this blocks both
        // back-press and outside-tap dismissal.
        this.getDialog().setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        Window window = this.getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.comm_bottom_dialog_anim);

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be requested before the dialog's content is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_car_state, container, false);
        mTvDetail = view.findViewById(R.id.tv_detail);
        mRv = view.findViewById(R.id.rv);
        mIvClose = view.findViewById(R.id.iv_close);
        ArrayList<PolicyAndCarStateBean.vehicleTirePressureInfo> msgBean = getArguments().getParcelableArrayList("data");
        // initView must run before setNewData because it creates mAdapter.
        initView(getContext());
        mAdapter.setNewData(msgBean);
        mIvClose.setOnClickListener(v -> dismiss());
        return view;
    }

    private void initView(Context context) {
        mRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<PolicyAndCarStateBean.vehicleTirePressureInfo, BaseViewHolder>(R.layout.item_car_state) {
            @Override
            protected void convert(BaseViewHolder helper, PolicyAndCarStateBean.vehicleTirePressureInfo item) {
                // Every label prefix is fixed text, and each value goes through checkIsEmpty
                // before it is formatted.
                helper.setText(R.id.tv_car_no, String.format("车牌号 %s", CommonUtils.checkIsEmpty(item.vehicleNo)));
                helper.setText(R.id.tv_tireposition, String.format("轮位 %s", CommonUtils.checkIsEmpty(item.tirePosition)));
                helper.setText(R.id.tv_monitorpressure, String.format("压力 %s", CommonUtils.checkIsEmpty(item.tirePressure)));
                helper.setText(R.id.tv_tiredesc, String.format("类型 %s", CommonUtils.checkIsEmpty(item.eventType)));
                helper.setText(R.id.tv_monitortemperature, String.format("温度 %s", CommonUtils.checkIsEmpty(item.tireTemperature)));
            }
        };
        mRv.setAdapter(mAdapter);
    }

}
