/*
 * The screen reads an integer code from its Intent, hands it to the capture route when the button
 * is tapped, and waits for that result.
 */
package com.jaldavo.traveler.face;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

/**
 * 人脸注册确认页：说明后进入人脸采集（code 22 时采集页完成注册），采集成功后把结果交回调用方；
 * 没有等待结果的调用方（登录后直接打开）时进入首页。
 */
@Route(path = "/face/scan/confirm")
public class FaceScanConfirmActivity extends DriverBaseActivity {
    /**
     * Request code that ties the capture screen's result back to this activity in
     * onActivityResult.
     */
    private static final int REQUEST_FACE = 1001;

    private int code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_scan_confirm;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing "code" extra yields 0, which is then forwarded unchanged to the capture
        // screen.
        code = getIntent().getIntExtra("code", 0);
    }

    @Override
    public void setListener() {
        findViewById(R.id.rt_start_face).setOnClickListener(v -> ARouter.getInstance().build("/face/resiger")
                .withInt("code", code)
                .navigation(this, REQUEST_FACE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request leaves this screen open so the user can try
        // again.
        if (requestCode == REQUEST_FACE && resultCode == RESULT_OK) {
            if (getCallingActivity() == null) {
                ARouter.getInstance().build("/home/main").navigation();
            } else {
                // The capture screen's Intent is passed back to the caller unchanged.
                setResult(RESULT_OK, data);
            }
            finish();
        }
    }
}
