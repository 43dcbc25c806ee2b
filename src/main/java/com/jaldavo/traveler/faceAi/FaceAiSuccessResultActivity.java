/*
 * Shows the face check success screen and counts down three seconds on a main-thread handler,
 * writing the remaining seconds into tvResult on each tick. When the count reaches zero it opens
 * MainActivity as a fresh task. onDestroy removes any pending tick, so none runs after the screen
 * is gone.
 */
package com.jaldavo.traveler.faceAi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.ui.MainActivity;

public class FaceAiSuccessResultActivity extends DriverBaseActivity {

    private TextView tvResult;
    private int totalTime = 3;
    private final Handler handler = new Handler();

    @Override
    public void init(Bundle savedInstanceState) {
        tvResult = findViewById(R.id.result);
        handler.postDelayed(runnable, 1*1000);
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
        return R.layout.activity_face_ai_success_result;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            totalTime--;
            // The message is built before the branch so that the last tick also shows its value:
            // the ticks at 1, 2 and 3 seconds display 2, 1 and 0, with the number in a coloured
            // font.
            String result = "将在 <font color='#FF6F00'>" + totalTime + "</font>  后自动跳转至首页";
            if (totalTime > 0) {
                handler.postDelayed(runnable, 1 * 1000);
                tvResult.setText(Html.fromHtml(result));
            } else {
                tvResult.setText(Html.fromHtml(result));
                handler.removeCallbacks(runnable);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Combined with the next line this sets NEW_TASK and CLEAR_TASK, so the task's
                // existing activities, this one included, are cleared and MainActivity becomes the
                // root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    };
}
