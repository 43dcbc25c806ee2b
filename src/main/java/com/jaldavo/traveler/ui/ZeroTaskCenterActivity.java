/*
 * Handles taps on two header views. The scan view asks for camera permission with a rationale
 * message and, once granted, opens the scan route with a label value. The search view opens the
 * search route without any permission step.
 */
package com.jaldavo.traveler.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

@Route(path = "/user/center/zero")
public class ZeroTaskCenterActivity extends DriverBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_task_center;
    }

    @Override
    public void init(Bundle bundle) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.HCommonScan:
                // The navigation runs only inside the granted callback, so the scan screen never
                // opens without camera access.
                checkAndReqPermission(data -> {
                    ARouter.getInstance().
                            build("/user/center/zero/scan").withString("value", "零担任务")
                            .navigation();
                }, "使用扫一扫需要用到相机权限", Manifest.permission.CAMERA);
                break;
            case R.id.HCommonSearch:
                ARouter.getInstance().build("/user/center/zero/search").navigation();
                break;
        }
    }


}
