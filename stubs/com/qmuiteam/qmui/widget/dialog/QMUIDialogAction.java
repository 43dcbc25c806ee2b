// Stand-in for QMUI's QMUIDialogAction, written from this app's calls (QMUI is not served by any
// registry here). Only the members the app uses.
package com.qmuiteam.qmui.widget.dialog;

/**
 * 对话框底部的一个操作按钮
 */
public class QMUIDialogAction {
    /**
     * 普通操作
     */
    public static final int ACTION_PROP_POSITIVE = 0;
    /**
     * 需要用户注意的操作，按钮文字为红色
     */
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        /**
         * @param index 按钮按添加顺序的下标，从 0 开始
         */
        void onClick(QMUIDialog dialog, int index);
    }

    final int iconRes;
    final CharSequence text;
    final int prop;
    final ActionListener listener;

    QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        this.iconRes = iconRes;
        this.text = text;
        this.prop = prop;
        this.listener = listener;
    }
}
