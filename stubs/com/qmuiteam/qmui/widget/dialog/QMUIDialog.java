// Stand-in for QMUI's QMUIDialog, written from this app's calls (QMUI is not served by any
// registry here). Only the members the app uses: MessageDialogBuilder with a title, a message and
// action buttons.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 白色圆角对话框：标题、内容，底部右对齐一排操作按钮
 */
public class QMUIDialog extends Dialog {
    private static final int COLOR_TITLE = 0xFF222222;
    private static final int COLOR_MESSAGE = 0xFF666666;
    private static final int COLOR_ACTION = 0xFF1E6FD9;
    private static final int COLOR_ACTION_NEGATIVE = 0xFFFA3A3A;

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private final List<QMUIDialogAction> actions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * 添加普通按钮
         */
        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_POSITIVE, listener);
        }

        /**
         * @param iconRes 文字左侧的图标，0 表示没有
         * @param prop    QMUIDialogAction.ACTION_PROP_NEGATIVE 时文字为红色
         */
        public MessageDialogBuilder addAction(int iconRes, CharSequence text, int prop,
                                              QMUIDialogAction.ActionListener listener) {
            actions.add(new QMUIDialogAction(iconRes, text, prop, listener));
            return this;
        }

        public QMUIDialog create() {
            final QMUIDialog dialog = new QMUIDialog(context);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(dp(24), dp(20), dp(12), dp(8));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(8));
            root.setBackground(background);

            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(COLOR_TITLE);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setPadding(0, 0, dp(12), dp(12));
                root.addView(titleView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (!TextUtils.isEmpty(message)) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextColor(COLOR_MESSAGE);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                messageView.setLineSpacing(dp(4), 1f);
                messageView.setPadding(0, 0, dp(12), dp(8));
                root.addView(messageView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            if (!actions.isEmpty()) {
                LinearLayout actionRow = new LinearLayout(context);
                actionRow.setOrientation(LinearLayout.HORIZONTAL);
                actionRow.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                for (int i = 0; i < actions.size(); i++) {
                    actionRow.addView(createActionView(dialog, actions.get(i), i));
                }
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = dp(8);
                root.addView(actionRow, rowParams);
            }

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private View createActionView(final QMUIDialog dialog, final QMUIDialogAction action, final int index) {
            TextView actionView = new TextView(context);
            actionView.setText(action.text);
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            actionView.setTextColor(action.prop == QMUIDialogAction.ACTION_PROP_NEGATIVE
                    ? COLOR_ACTION_NEGATIVE : COLOR_ACTION);
            actionView.setGravity(Gravity.CENTER);
            actionView.setMinWidth(dp(56));
            actionView.setPadding(dp(12), dp(10), dp(12), dp(10));
            if (action.iconRes != 0) {
                actionView.setCompoundDrawablesWithIntrinsicBounds(action.iconRes, 0, 0, 0);
                actionView.setCompoundDrawablePadding(dp(4));
            }
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                actionView.setBackgroundResource(outValue.resourceId);
            }
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open; each listener decides whether to dismiss it.
                    if (action.listener != null) {
                        action.listener.onClick(dialog, index);
                    }
                }
            });
            return actionView;
        }

        private int dp(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    context.getResources().getDisplayMetrics());
        }
    }
}
