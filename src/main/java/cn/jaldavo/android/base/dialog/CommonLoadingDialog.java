/*
 * A dialog whose content is built in code: a semi-transparent black rounded block with an
 * indeterminate spinner, above a message line that hides when the text is empty. The message is
 * stored in a field before the content is made. updateMessage copies it into the text view at
 * construction and on each setMessage. show does nothing for an activity that is finishing or
 * destroyed. dismiss does nothing when the dialog is not showing and swallows the error raised
 * when the window is already gone, so callers need not check state first.
 */
package cn.jaldavo.android.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jaldavo.android.base.http.ILoadingView;

/**
 * 加载框：深色圆角方块中间一个转圈，下面是可选的提示文字
 */
public class CommonLoadingDialog extends Dialog implements ILoadingView {
    private TextView tvMessage;
    private String message;

    public CommonLoadingDialog(Context context) {
        this(context, null);
    }

    public CommonLoadingDialog(Context context, String message) {
        this(context, message, true);
    }

    /**
     * @param cancelable 是否可以用返回键关闭；点击外部始终不关闭
     */
    public CommonLoadingDialog(Context context, String message, boolean cancelable) {
        super(context);
        this.message = message;
        // Must run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        setContentView(createContentView(context));
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded block show, over a light 0.2
            // dim of the screen behind.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
    }

    private LinearLayout createContentView(Context context) {
        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // At least 100 by 100 dp, so a short or missing message still gives a square block.
        layout.setMinimumWidth(dp(context, 100));
        layout.setMinimumHeight(dp(context, 100));
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(context, 12);
        layout.addView(tvMessage, params);
        // Runs after tvMessage is created, so the message given to the constructor shows at once.
        updateMessage();
        return layout;
    }

    /**
     * 设置提示文字，空时只显示转圈
     */
    public void setMessage(String message) {
        this.message = message;
        updateMessage();
    }

    private void updateMessage() {
        // Guards calls that come before the content view has created the text view.
        if (tvMessage == null) {
            return;
        }
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }

    /**
     * A finishing or destroyed activity cannot show a window, so the call is ignored then.
     */
    @Override
    public void show() {
        Activity activity = findActivity(getContext());
        // A null activity, as when the context wraps none, lets show go ahead.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        super.show();
    }

    /**
     * Safe to call when not showing or after the activity's window is gone.
     */
    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already removed together with its activity.
        }
    }

    private static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so the test sits inside the loop. Unwrapping stops
        // at the first context that is not a wrapper, and null is returned then.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
