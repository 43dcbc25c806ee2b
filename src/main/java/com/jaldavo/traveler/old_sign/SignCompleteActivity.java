/*
 * Shows the sign-in complete screen and closes itself when onViewClicked runs; the binding class
 * wires that call to tvComplete.
 */
package com.jaldavo.traveler.old_sign;

import android.os.Bundle;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

/**
 * 签到完成
 */

public class SignCompleteActivity extends DriverBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.old_activity_sign_complete;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    public void onViewClicked() {
        finish();
    }
}
