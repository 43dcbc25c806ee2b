/*
 * Generic confirm activity with a fixed title and a message taken from the intent. Confirm hands
 * the launching intent back with result code 51, so the caller gets back any extras it passed.
 * Cancel closes with the default canceled result.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;

/**
 * 确认对话框（以 Activity 方式打开）：确定时带回打开它的 Intent，结果码 51
 */
public class NormalDialog extends Activity implements View.OnClickListener {
    public static final String MSG = "show_msg";
    /**
     * This constant hides Activity.RESULT_OK (-1), so callers must compare against
     * NormalDialog.RESULT_OK.
     */
    public static final int RESULT_OK = 51;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_conmmon_tips);
        String showMessage = getIntent().getStringExtra(MSG);
        ((TextView) findViewById(R.id.tv_title)).setText("提示");
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(showMessage) ? "" : showMessage);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
