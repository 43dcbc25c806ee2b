/*
 * Routes the app start. With no saved token it opens login. With a token it opens the main screen,
 * except that an SR driver whose saved face check is false is first sent to face confirmation for
 * a result. onActivityResult then continues to main on success or closes the splash.
 */
package com.jaldavo.traveler.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jaldavo.android.base.StoActivity;
import cn.jaldavo.android.base.StoApplication;
import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.TravelerApplication;
import com.jaldavo.traveler.utils.DriverUtils;

public class SplashActivity extends StoActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        String token = SPUtils.getInstance(getApplicationContext()).getString("token_key");
        if (TextUtils.isEmpty(token)) {
            ARouter.getInstance().build("/user/login").navigation();
            finish();
        } else {
            if (DriverUtils.isSRDriver()) {//检查人脸识别是否通过
                // The flag defaults to true, so a driver with no stored value goes straight to
                // main.
                boolean faceChk = SPUtils.getInstance(
                        StoApplication.getStoApplication(),
                        TravelerApplication.userSpConfig).
                        getBoolean("face_reg_success", true);
                if (faceChk) {
                    go2Main();
                } else {
                    // Started for a result with request code 1001, which onActivityResult checks
                    // before going to main.
                    ARouter.getInstance().build("/face/scan/confirm").
                            withInt("code", 22).
                            navigation(getContext(), 1001);
                }
            } else {
                go2Main();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                go2Main();
            }
        } else {
            // Any result other than RESULT_OK, e.g. backing out of face confirmation, closes the
            // splash without opening main.
            finish();
        }
    }

    private void go2Main() {
        ARouter.getInstance().build("/home/main").navigation();
        finish();
    }


}
