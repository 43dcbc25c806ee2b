/*
 * Dialog built entirely in code. It shows a vertical, centered column holding a spinner and a
 * fixed loading text on a dark translucent background. The window background is made transparent,
 * so only the column is visible. Touches outside the dialog do not dismiss it.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        // Window features must be requested before content is set; the constructor runs before
        // onCreate calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside taps are disabled; back-key cancel is left at the Dialog default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels, e.g. density 3 gives 48 px.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        layout.addView(new ProgressBar(getContext()));
        TextView message = new TextView(getContext());
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        layout.addView(message);
        setContentView(layout);
        // Guards against a null window before replacing the default frame background.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
