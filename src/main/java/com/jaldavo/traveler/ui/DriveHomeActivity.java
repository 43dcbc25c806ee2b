/*
 * Screen that shows activity_drive_home and does no setup of its own in init.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

public class DriveHomeActivity extends DriverBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_drive_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

}
