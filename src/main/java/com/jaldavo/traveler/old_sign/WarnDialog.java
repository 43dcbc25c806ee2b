/*
 * Activity shown as a message box: it takes its text from the MSG extra and an optional button
 * label from YES_BTN_NAME. The yes button ends it with result code 51.
 */
package com.jaldavo.traveler.old_sign;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;

public class WarnDialog extends Activity implements View.OnClickListener {

    private String showMessage = "";
    private TextView yes, no, message;
    public static final String MSG = "MSG";
    public static final String YES_BTN_NAME = "YES_BTN_NAME";

    /**
     * Callers must compare against these codes and not Activity.RESULT_OK, which is -1.
     */
    public static final int RESULT_OK = 51;
    public static final int RESULT_CANCEL = 52;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_activity_warn_dialog);
        if (getIntent().hasExtra(MSG)) {
            showMessage = getIntent().getStringExtra(MSG);
        } else
            finish();

        initView();

    }


    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        message = (TextView) findViewById(R.id.message);

        // A MSG extra that is present but null shows as empty text.
        message.setText(TextUtils.isEmpty(showMessage) ? "" : showMessage);
        if (getIntent().hasExtra(YES_BTN_NAME)) {
            yes.setText(getIntent().getStringExtra(YES_BTN_NAME));
        }
        yes.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yes) {
            // Passes back the intent it was started with, so the caller gets its own extras back.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

}
