/*
 * Activity shown as a new-version prompt. It reads the update text and the download URL from
 * intent extras and fills the shared tips layout with a fixed title and button label. Confirm
 * tries to open the URL with an ACTION_VIEW intent and then closes. Cancel only closes.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;

/**
 * 新版本提示（以 Activity 方式打开）：show_msg 为更新说明，DOWNLOAD_URL 为下载地址，“立即更新”用浏览器打开下载地址
 */
public class AppUploadDialog extends Activity implements View.OnClickListener {
    public static final String MSG = "show_msg";
    public static final String DOWNLOAD_URL = "DOWNLOAD_URL";

    private String downloadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_conmmon_tips);
        String showMessage = getIntent().getStringExtra(MSG);
        downloadUrl = getIntent().getStringExtra(DOWNLOAD_URL);
        ((TextView) findViewById(R.id.tv_title)).setText("发现新版本");
        ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(showMessage) ? "" : showMessage);
        TextView confirm = (TextView) findViewById(R.id.tv_confirm);
        confirm.setText("立即更新");
        confirm.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // With no URL, confirm just closes the prompt.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    try {
                        // If no installed app can handle the URI, the exception is caught and the
                        // prompt still closes below.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                    } catch (ActivityNotFoundException e) {
                        // 没有可打开下载地址的应用
                    }
                }
                // Runs whether or not the view intent was started.
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
