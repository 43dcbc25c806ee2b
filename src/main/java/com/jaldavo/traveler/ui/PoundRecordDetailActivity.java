/*
 * Shows the detail of one weighbridge record. It reads the record id from the "id" intent extra
 * and places a PoundRecordNewOrDetailFragment for that id in the frameDetail container.
 * PoundRecordHistoryFragment opens this route with that extra.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

/**
 * @bypackage:com.jaldavo.traveler.ui
 * @description:磅单详情
 */

@Route(path = "/poundRecord/info")
public class PoundRecordDetailActivity extends DriverBaseActivity {


    private String ltdId;

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra gives null, which the fragment treats like an empty id and so loads the
        // latest record instead.
        ltdId = getIntent().getStringExtra("id");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.frameDetail, PoundRecordNewOrDetailFragment.getNewLtdFragment(ltdId));
        // commitAllowingStateLoss lets the commit go ahead even after the activity state has been
        // saved, at the cost of the transaction being lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pound_record_detail;
    }
}
