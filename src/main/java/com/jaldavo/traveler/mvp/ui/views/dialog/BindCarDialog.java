/*
 * Activity that asks to confirm taking orders with a car. The caller must pass a serializable
 * CommonlyUsedCar under CAR_INFO, and its car number is shown in the question. Confirm returns the
 * launching intent, still carrying the car, with result code 51. Cancel, or a missing car, closes
 * with the default canceled result.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.CommonlyUsedCar;

/**
 * 绑定车辆确认（以 Activity 方式打开）：确定时带回 CAR_INFO，结果码 51
 */
public class BindCarDialog extends Activity implements View.OnClickListener {
    public static final String CAR_INFO = "CAR_INFO";
    /**
     * This constant hides Activity.RESULT_OK (-1), so callers must compare against
     * BindCarDialog.RESULT_OK.
     */
    public static final int RESULT_OK = 51;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_conmmon_tips);
        CommonlyUsedCar car = (CommonlyUsedCar) getIntent().getSerializableExtra(CAR_INFO);
        // Without a car the activity closes at once; the return skips the listener setup on a
        // closing activity.
        if (car == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText("绑定车辆");
        ((TextView) findViewById(R.id.tv_content)).setText("确定使用车辆 " + car.getCarNo() + " 接单？");
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The launching intent is passed back as the result data, so the caller reads the
                // same CAR_INFO it sent.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
