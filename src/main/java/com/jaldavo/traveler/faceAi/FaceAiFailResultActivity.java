/*
 * Shows the face check failure screen. A tap on tvSure closes it. A handler created on the main
 * thread runs a three-second countdown that stops itself at zero, and any pending tick is removed
 * when the screen is destroyed.
 */
package com.jaldavo.traveler.faceAi;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

public class FaceAiFailResultActivity extends DriverBaseActivity {

    private TextView tvSure;
    private int totalTime = 3;
    private final Handler handler = new Handler();

    @Override
    public void init(Bundle savedInstanceState) {
        // The first tick fires one second after init. Each tick decrements totalTime and reposts
        // itself while the value stays above zero, so it runs three times, leaving 2, 1 and then
        // 0.
        handler.postDelayed(runnable, 1*1000);
        tvSure = findViewById(R.id.tvSure);
        tvSure.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_ai_fail_result;
    }


    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            totalTime--;
            if (totalTime > 0) {
                handler.postDelayed(runnable, 1 * 1000);
            } else {
                handler.removeCallbacks(runnable);
            }
        }
    };
}
