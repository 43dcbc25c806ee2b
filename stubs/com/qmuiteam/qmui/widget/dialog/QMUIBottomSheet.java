// Stand-in for QMUI's QMUIBottomSheet, written from this app's calls (QMUI is not served by any
// registry here). Only the members the app uses: a support-design BottomSheetDialog and a list
// builder whose items report their position and tag.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的对话框
 */
public class QMUIBottomSheet extends BottomSheetDialog {

    public QMUIBottomSheet(Context context) {
        super(context);
    }

    /**
     * 列表形式的底部弹框，每项显示一行文字
     */
    public static class BottomListSheetBuilder {
        private final Context context;
        private final List<String> texts = new ArrayList<>();
        private final List<String> tags = new ArrayList<>();
        private OnSheetItemClickListener onSheetItemClickListener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        /**
         * @param text 显示的文字
         * @param tag  点击时回调的 tag
         */
        public BottomListSheetBuilder addItem(String text, String tag) {
            texts.add(text);
            tags.add(tag);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.onSheetItemClickListener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet dialog = new QMUIBottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < texts.size(); i++) {
                if (i > 0) {
                    list.addView(createDivider(context), new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                final int position = i;
                final TextView itemView = createItemView(context, texts.get(i));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet stays open; the listener decides whether to dismiss it.
                        if (onSheetItemClickListener != null) {
                            onSheetItemClickListener.onClick(dialog, itemView, position, tags.get(position));
                        }
                    }
                });
                list.addView(itemView);
            }
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(list);
            dialog.setContentView(scrollView);
            return dialog;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }
    }

    private static TextView createItemView(Context context, String text) {
        TextView itemView = new TextView(context);
        itemView.setText(text);
        itemView.setTextColor(0xFF333333);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        itemView.setGravity(Gravity.CENTER);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                        context.getResources().getDisplayMetrics())));
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            itemView.setBackgroundResource(outValue.resourceId);
        }
        return itemView;
    }

    private static View createDivider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        return divider;
    }
}
