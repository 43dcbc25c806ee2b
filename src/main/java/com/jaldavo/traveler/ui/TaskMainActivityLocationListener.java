/*
 * Receives a location result for TaskMainActivity. On success, it stores the AMap location in the
 * activity's mLocation and calls updateLocation. On failure, it falls back to the Location given
 * at construction, or does nothing when that is null.
 */
package com.jaldavo.traveler.ui;

import android.location.Location;

import com.amap.api.location.AMapLocation;

class TaskMainActivityLocationListener implements LocationUtil.LocationListener {
    final TaskMainActivity taskMainActivity;

    final Location location;

    TaskMainActivityLocationListener(final TaskMainActivity taskMainActivity, final Location location) {
        this.taskMainActivity = taskMainActivity;
        this.location = location;
    }

    @Override
    public void onSuccess(AMapLocation amapLocation) {
        taskMainActivity.mLocation = amapLocation;
        taskMainActivity.updateLocation();
    }

    @Override
    public void onFail() {
        if (location == null) {
            return;
        }
        taskMainActivity.mLocation = location;
        taskMainActivity.updateLocation();
    }
}
