/*
 * A Dialog builds its whole layout in onCreate: a white rounded vertical panel with a title, the
 * caller's message, and two pill buttons. Each button forwards its click to the listener held in a
 * field, read at click time, so setDialogListener may be called before or after show(). Clicking
 * does not dismiss the dialog; the listener decides what to close. Sizes pass through dp(), which
 * converts density-independent units to pixels for the current display.
 */
package com.jaldavo.traveler.face.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 人脸采集超时提示框：“重新采集”或“返回”。界面由代码生成。
 */
public class TimeoutDialog extends Dialog {

    /**
     * 两个按钮的回调
     */
    public interface OnTimeoutDialogClickListener {
        void onRecollect();

        void onReturn();
    }

    /**
     * Fixed at construction; a null message is shown as empty text.
     */
    private final String message;
    /**
     * Null until setDialogListener is called; clicks with no listener do nothing.
     */
    private OnTimeoutDialogClickListener listener;

    public TimeoutDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public void setDialogListener(OnTimeoutDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which Dialog's onCreate reaches only below; removing the
        // title bar keeps the custom panel as the only content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is 20dp on the sides and bottom and 24dp on top; on a display with density 2.0
        // that is 40px and 48px.
        int pad = dp(20);
        root.setPadding(pad, dp(24), pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("人脸采集超时");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvMessage = new TextView(context);
        // Guards the null case so the TextView shows an empty line instead of failing.
        tvMessage.setText(message == null ? "" : message);
        tvMessage.setTextColor(Color.parseColor("#666666"));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams msgLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.topMargin = dp(12);
        root.addView(tvMessage, msgLp);

        TextView btnRecollect = button(context, "重新采集", true);
        // The listener field is checked on each click, not captured when onCreate runs.
        btnRecollect.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecollect();
            }
        });
        // Both buttons fill the width at a fixed 44dp height, with 24dp above the first and 12dp
        // between them.
        LinearLayout.LayoutParams recollectLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        recollectLp.topMargin = dp(24);
        root.addView(btnRecollect, recollectLp);

        TextView btnReturn = button(context, "返回", false);
        btnReturn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReturn();
            }
        });
        LinearLayout.LayoutParams returnLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        returnLp.topMargin = dp(12);
        root.addView(btnReturn, returnLp);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is 80% of the screen width, e.g. 1080px wide gives (int)(864.0) = 864px,
            // and as tall as its content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds a 16sp centred TextView button; primary draws a filled orange pill with white text,
     * otherwise a white pill with a 1dp orange border and orange text.
     */
    private TextView button(Context context, String text, boolean primary) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        // A 22dp radius is half the 44dp button height, which rounds the ends into a full pill.
        bg.setCornerRadius(dp(22));
        if (primary) {
            bg.setColor(Color.parseColor("#FE7621"));
            tv.setTextColor(Color.WHITE);
        } else {
            bg.setColor(Color.WHITE);
            bg.setStroke(dp(1), Color.parseColor("#FE7621"));
            tv.setTextColor(Color.parseColor("#FE7621"));
        }
        tv.setBackground(bg);
        tv.setClickable(true);
        return tv;
    }

    /**
     * applyDimension gives a float and the cast truncates it, e.g. 1dp at density 1.5 gives 1.5
     * and becomes 1px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
