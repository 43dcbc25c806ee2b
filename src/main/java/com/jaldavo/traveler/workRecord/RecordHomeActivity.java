/*
 * Shows the work-record home screen with a sliding pane and header views, where only the work
 * entry is wired up and opens WorkRecordSummaryActivity.
 */
package com.jaldavo.traveler.workRecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.view.RoundText;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

/**
 * 工作记录
 */
public class RecordHomeActivity extends DriverBaseActivity {
    private TextView tvBeiAn;
    private TextView tvWork;
    private TextView tvRepair;
    private RoundText tvSure;
    private SlidingPaneLayout mSlidingPane;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();


        mSlidingPane = findViewById(R.id.SlidingPane);
        // The pane underneath shifts by up to 200 pixels as the top pane slides, giving the
        // parallax effect.
        mSlidingPane.setParallaxDistance(200);
        // All three slide callbacks are empty, so sliding changes no state here.
        mSlidingPane.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelOpened(View panel) {
            }

            @Override
            public void onPanelClosed(View panel) {

            }
        });


    }

    private void initView() {
        tvBeiAn = findViewById(R.id.tvBeiAn);
        tvWork = findViewById(R.id.tvWork);
        tvRepair = findViewById(R.id.tvRepair);
        tvSure = findViewById(R.id.tvSure);

        // tvWork is the only view given a click handler; each tap starts a new summary screen.
        tvWork.setOnClickListener(v -> {
            startActivity(new Intent(RecordHomeActivity.this, WorkRecordSummaryActivity.class));
        });

    }

}
