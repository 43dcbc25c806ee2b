/*
 * Shows one weighbridge record in twelve text views, either the latest record or the one with a
 * given id. init reads the "id" argument: an empty or missing id loads the latest record through
 * PoundRecordEngine.getLastNewInfo, and any other id loads that record through getInfoById. Both
 * callbacks pass the result to setUiData. Instances come from getNewLtdFragment, which both the
 * list activity and the detail activity use.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jaldavo.android.base.StoFragment;
import cn.jaldavo.android.base.http.StoResultCallBack;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.PoundRecord;
import com.jaldavo.traveler.http.engine.PoundRecordEngine;

/**
 * @bypackage:com.jaldavo.traveler.ui
 * @description:最新和详情的磅单
 */
public class PoundRecordNewOrDetailFragment extends StoFragment {

    TextView tvCarNo;
    TextView tvCzzd;
    TextView tvStationType;
    TextView tvArriveTime;
    TextView tvMz;
    TextView tvPz;
    TextView tvJz;
    TextView tvDriverName;
    TextView tvPhone;
    TextView tvTaskNo;
    TextView tvLine;
    TextView tvSendTime;

    private String ltdId;

    @Override
    public void init(Bundle savedInstanceState) {

        // getArguments is null unless the fragment was made by getNewLtdFragment, so direct
        // construction would throw here.
        ltdId = getArguments().getString("id");
        if (TextUtils.isEmpty(ltdId)) {
            getLastNewInfo();
        } else {
            getLtdDetail(ltdId);
        }

    }


    /**
     * An empty or null id selects the latest record; any other value selects a detail load by that
     * id.
     */
    public static PoundRecordNewOrDetailFragment getNewLtdFragment(String id) {
        PoundRecordNewOrDetailFragment f = new PoundRecordNewOrDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        f.setArguments(bundle);
        return f;
    }

    private void getLastNewInfo() {
        PoundRecordEngine.getLastNewInfo(getRequestId(),new StoResultCallBack<PoundRecord>() {
            @Override
            public void success(PoundRecord lbsBean) {
                setUiData(lbsBean);
            }
        });
    }


    private void getLtdDetail(String id) {
        PoundRecordEngine.getInfoById(getRequestId(), id,new StoResultCallBack<PoundRecord>() {
            @Override
            public void success(PoundRecord lbsBean) {
                setUiData(lbsBean);
            }
        });
    }


    private void setUiData(PoundRecord lbsBean) {
        // A null record leaves the views as the layout defines them.
        if (lbsBean != null) {
            tvCarNo.setText(lbsBean.getPlateNumber());
            tvCzzd.setText(lbsBean.getSiteName());
            // An option type of "1" shows entering the station, "2" shows weighing after
            // unloading, and anything else, including null, shows leaving the station.
            if ("1".equals(lbsBean.getOptionType())) {
                tvStationType.setText("进站");
            } else if ("2".equals(lbsBean.getOptionType())) {
                tvStationType.setText("卸货后称重");
            } else {
                tvStationType.setText("出站");
            }

            tvDriverName.setText(lbsBean.getDriverName());
            tvPhone.setText(lbsBean.getPhone());
            tvArriveTime.setText(lbsBean.getWeightMentTime());
            // The three weights are shown with "KG" added by string concatenation, not formatted.
            tvMz.setText(lbsBean.getGross() + "KG");
            tvPz.setText(lbsBean.getVeGross() + "KG");
            tvJz.setText(lbsBean.getRealGross() + "KG");
            tvTaskNo.setText(lbsBean.getTransportTaskNo());
            tvLine.setText(lbsBean.getTransportLine());
            tvSendTime.setText(lbsBean.getPlanDepartureTime());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.frgment_pound_record_new_or_detail;
    }
}
