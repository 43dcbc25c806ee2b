/*
 * Builds and shows a reminder popup on an AlertDialog with a custom layout holding title, content,
 * confirm and cancel views, set up through chained setters that each return the same instance.
 * Text setters only store strings. builder() inflates the layout, wires the click and cancel
 * handlers and shows the dialog at once, and create() then copies the stored strings into the
 * views. The views and dialog exist only after builder(), so create(), setType(), setCancelable()
 * and hideCancelBtn() must come after it.
 */
package com.jaldavo.traveler.mvp.ui.views.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldavo.traveler.R;

public class RemindDialog {
    @NonNull
    private Context mContext;
    @NonNull
    private String mTitle;
    @NonNull
    private String mContent;
    @NonNull
    private String mConfirmBtn;
    @NonNull
    private String mCancelBtn;
    //提示框是否显示html，默认不显示
    private boolean mIsHtml = false;

    private TextView tv_title;
    private TextView tv_confirm;
    private TextView tv_content;
    private TextView tvCancel;
    private View line;
    private AlertDialog alertDialog;

    private OnFinishListener onFinishListener;
    private OnCancelListerer onCancelListerer;

    public RemindDialog(@NonNull Context context) {
        mContext = context;
    }

    /**
     * Sets both the content and the HTML mode; when the flag is true, create() later passes the
     * content through Html.fromHtml.
     */
    public RemindDialog setContent(@NonNull String content, boolean isHtml) {
        mContent = content;
        mIsHtml = isHtml;
        return this;
    }

    /**
     * Leaves mIsHtml as it was, so an earlier setContent(content, true) still applies to the new
     * text.
     */
    public RemindDialog setContent(@NonNull String content) {
        mContent = content;
        return this;
    }

    public RemindDialog setTitile(@NonNull String title) {
        mTitle = title;
        return this;
    }


    /**
     * Needs builder() first, since alertDialog is null before it. A dialog that is showing is
     * dismissed, retyped and shown again, so the type is set while its window is detached.
     */
    public RemindDialog setType() {
        boolean showing = alertDialog.isShowing();
        if (showing) {
            alertDialog.dismiss();
        }
        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        if (showing) {
            alertDialog.show();
        }
        return this;
    }

    public RemindDialog setConfirmBtn(@NonNull String confirmBtn) {
        mConfirmBtn = confirmBtn;
        return this;
    }

    public RemindDialog setCancelBtn(@NonNull String cancelBtn) {
        mCancelBtn = cancelBtn;
        return this;
    }

    /**
     * Hides the cancel button together with its divider line; this needs builder() first because
     * both views are looked up there.
     */
    public RemindDialog hideCancelBtn() {
        tvCancel.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        return this;
    }

    /**
     * Each handler dismisses the dialog before notifying, so a listener always runs with the
     * dialog already closed.
     */
    public RemindDialog builder() {
        // 获取Dialog布局
        alertDialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.dialog_conmmon_tips, null);
        // 获取自定义Dialog布局中的控件
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        line = view.findViewById(R.id.line);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onCancelListerer != null) onCancelListerer.onClick();
            }
        });

        // A back press or outside touch ends here, so the cancel listener fires for these as well
        // as for the cancel button.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                alertDialog.dismiss();
                if (onCancelListerer != null) onCancelListerer.onClick();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onFinishListener != null) onFinishListener.onClick();
            }
        });
        // A tap on the content text also closes the dialog, but it calls onClickContent, which
        // does nothing unless overridden.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (onFinishListener != null) onFinishListener.onClickContent();
            }
        });
        // 定义Dialog布局和参数
        alertDialog.setView(view);
        // 将Dialog显示出来
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        return this;
    }

    public RemindDialog setCancelable(boolean cancelable) {
        alertDialog.setCancelable(cancelable);
        return this;
    }

    /**
     * A null or empty stored value keeps whatever text the layout already has in that view.
     */
    public RemindDialog create() {
        if (!TextUtils.isEmpty(mTitle)) {
            tv_title.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mContent)) {
            if (mIsHtml) {
                tv_content.setText(Html.fromHtml(mContent));
            } else {
                tv_content.setText(mContent);
            }
        }
        if (!TextUtils.isEmpty(mConfirmBtn)) {
            tv_confirm.setText(mConfirmBtn);
        }
        if (!TextUtils.isEmpty(mCancelBtn)) {
            tvCancel.setText(mCancelBtn);
        }
        return this;
    }

    public RemindDialog setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
        return this;
    }


    public RemindDialog setOnCancelListener(OnCancelListerer onCancelListerer) {
        this.onCancelListerer = onCancelListerer;
        return this;
    }


    public static abstract class OnFinishListener {
        public abstract void onClick();

        public void onClickContent() {
        }
    }

    public static abstract class OnCancelListerer {
        public abstract void onClick();

        public void onClickContent() {
        }
    }
}
