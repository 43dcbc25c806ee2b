/*
 * Builds QMUI message dialogs and shows them at once. The two shorter forms of
 * showCommonAlertDialog fill in defaults and delegate to the eight-argument form. That form adds
 * two actions and applies one cancelable flag to both the back key and outside touches. The
 * one-action form builds its own single-button dialog.
 */
package cn.jaldavo.android.base.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 常用的提示对话框，创建后立即显示。按钮回调不会自动关闭对话框，由调用方 dismiss。
 */
public class CommonAlertDialogUtils {

    /**
     * 标题"提示"，"取消"关闭对话框，"确定"回调 listener
     */
    public static void showCommonAlertDialog(Context context, String msg,
                                             QMUIDialogAction.ActionListener listener) {
        // The left action gets a built-in listener that only dismisses, so the caller's listener
        // is reached solely through the right action.
        showCommonAlertDialog(context, "提示", msg, "取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }, "确定", listener);
    }

    /**
     * 左右两个按钮，右边的按钮文字为红色
     */
    public static void showCommonAlertDialog(Context context, String title, String msg,
                                             String leftText, QMUIDialogAction.ActionListener leftListener,
                                             String rightText, QMUIDialogAction.ActionListener rightListener) {
        // Passes cancelable as true, so these dialogs close on back or on an outside touch.
        showCommonAlertDialog(context, title, msg, true, leftText, leftListener, rightText, rightListener);
    }

    /**
     * @param cancelable false 时返回键和点击外部都不能关闭
     */
    public static void showCommonAlertDialog(Context context, String title, String msg, boolean cancelable,
                                             String leftText, QMUIDialogAction.ActionListener leftListener,
                                             String rightText, QMUIDialogAction.ActionListener rightListener) {
        // Actions appear in the order added: the left one plain, the right one with the negative
        // property. No reference to the dialog is returned, so only the listeners can dismiss it.
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage(msg)
                .addAction(leftText, leftListener)
                .addAction(0, rightText, QMUIDialogAction.ACTION_PROP_NEGATIVE, rightListener)
                .create();
        // Both calls take the same flag, so back and outside touches are either both allowed or
        // both blocked.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /**
     * 标题"提示"，只有一个"确定"按钮，点击后关闭
     */
    public static void showOneActionCommonAlertDialog(Context context, String msg) {
        // No reference is kept; besides its one button, the dialog closes only in the ways its
        // default cancel settings allow.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("提示")
                .setMessage(msg)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
