/*
 * Activity that shows a one-button message. The caller passes the text in the MSG extra and may
 * pass a button label in YES_BTN_NAME, and a tap on the button returns RESULT_OK with the
 * launching intent.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;

public class WarnDialog extends Activity implements View.OnClickListener {
    public static final String MSG = "MSG";
    public static final String YES_BTN_NAME = "YES_BTN_NAME";

    public static final int RESULT_OK = 51;
    public static final int RESULT_CANCEL = 52;
    private String showMessage = "";
    private TextView yes, no, message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_dialog);
        // Without MSG the activity finishes, but initView still runs and shows an empty message.
        if (getIntent().hasExtra(MSG)) {
            showMessage = getIntent().getStringExtra(MSG);
        } else finish();
        initView();
    }

    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        message = (TextView) findViewById(R.id.message);
        message.setText(TextUtils.isEmpty(showMessage) ? "" : showMessage);
        if (getIntent().hasExtra(YES_BTN_NAME)) yes.setText(getIntent().getStringExtra(YES_BTN_NAME));
        yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes:
                // The original intent is returned as result data, so the caller gets its own
                // extras back.
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }
}
