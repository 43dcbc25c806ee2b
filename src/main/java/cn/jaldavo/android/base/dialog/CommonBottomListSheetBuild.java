/*
 * Collects item texts and tags in two parallel lists through chained calls. build then turns them
 * into a QMUIBottomSheet whose content is made in code: a grey vertical root holding a scrollable
 * white list with one-pixel dividers. If cancel text is set, a separate cancel row sits below a
 * gap. Item clicks read the listener and tag from the builder at click time, while the cancel row
 * only dismisses. Each call to build makes a new sheet from the current lists.
 */
package cn.jaldavo.android.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表弹框，可在列表下方加一个单独的取消按钮
 */
public class CommonBottomListSheetBuild {
    private final Context context;
    /**
     * texts and tags always grow together in addItem. Index i in one list matches index i in the
     * other and equals the position passed to the listener.
     */
    private final List<String> texts = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private String cancelText;
    /**
     * May stay null, and item clicks then do nothing. It is read when a click happens, so setting
     * it after build still affects sheets already built.
     */
    private OnSheetItemClickListener onSheetItemClickListener;

    public interface OnSheetItemClickListener {
        /**
         * @param position 按添加顺序的下标，从 0 开始，不含取消按钮
         */
        void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
    }

    public CommonBottomListSheetBuild(Context context) {
        this.context = context;
    }

    /**
     * 添加一项，tag 与文字相同
     */
    public CommonBottomListSheetBuild addItem(String text) {
        return addItem(text, text);
    }

    public CommonBottomListSheetBuild addItem(String text, String tag) {
        texts.add(text);
        tags.add(tag);
        return this;
    }

    /**
     * 设置后在列表下方显示取消按钮，点击只关闭弹框，不回调 listener
     */
    public CommonBottomListSheetBuild setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CommonBottomListSheetBuild setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        this.onSheetItemClickListener = listener;
        return this;
    }

    /**
     * 点击列表项不会自动关闭弹框，由 listener 调用 dialog.dismiss()
     */
    public QMUIBottomSheet build() {
        final QMUIBottomSheet dialog = new QMUIBottomSheet(context);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5F5F5);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < texts.size(); i++) {
            // Dividers go only between items, so three items get two dividers, each one pixel high
            // rather than one dp.
            if (i > 0) {
                list.addView(createDivider(), new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // Final copy of the loop index for the click closure.
            final int position = i;
            final TextView itemView = createItemView(texts.get(i));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSheetItemClickListener != null) {
                        onSheetItemClickListener.onClick(dialog, itemView, position, tags.get(position));
                    }
                }
            });
            list.addView(itemView);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        // The list takes the remaining height, so the cancel button stays visible below it.
        root.addView(scrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Null and empty text both leave out the cancel row.
        if (!TextUtils.isEmpty(cancelText)) {
            TextView cancelView = createItemView(cancelText);
            cancelView.setBackgroundColor(Color.WHITE);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Reuses the 56dp full-width params that createItemView set and adds an 8dp top
            // margin. The grey root shows through that margin as a gap.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cancelView.getLayoutParams();
            params.topMargin = dp(8);
            root.addView(cancelView, params);
        }

        dialog.setContentView(root);
        return dialog;
    }

    private TextView createItemView(String text) {
        TextView itemView = new TextView(context);
        itemView.setText(text);
        itemView.setTextColor(0xFF333333);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        itemView.setGravity(Gravity.CENTER);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(56)));
        TypedValue outValue = new TypedValue();
        // Uses the theme's selectable background for touch feedback. If the theme lacks it, the
        // row gets no background and shows the list's white.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            itemView.setBackgroundResource(outValue.resourceId);
        }
        return itemView;
    }

    private View createDivider() {
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        return divider;
    }

    private int dp(float dp) {
        // Converts dp to pixels for the current display and truncates. For example, 8dp at density
        // 2.625 gives 21 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
