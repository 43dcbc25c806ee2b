package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

/**
 * 扫码车辆状态
 */
@Route(path = "/scan/carstate")
public class CarScanStateActivity extends DriverBaseActivity {
    TitleLayout titleLayout;
    ImageView mIvState;
    TextView mTvState;
    TextView mTvStateContent;
    TextView mTv1;
    TextView mTv2;
    TextView mTvShipmentName;
    TextView mTvTime;
    TextView mTvDriver1;
    TextView mTvDriver2;
    TextView mTvCarNo;
    TextView mTvSure;
    TextView mTvSure2;
    TextView mTvScan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_scan_state;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }
}
