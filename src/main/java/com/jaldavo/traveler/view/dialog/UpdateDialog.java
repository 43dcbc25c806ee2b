/*
 * Shows a given layout resource in a dialog that fills the screen and is centred vertically, with
 * back-key and outside-tap cancelling set by the constructor flags. The four-argument constructor
 * always allows outside-tap cancelling.
 */
package com.jaldavo.traveler.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class UpdateDialog extends Dialog {
    private int res;

    public UpdateDialog(Context context, int themeResId,int res,boolean isCancel) {
        super(context, themeResId);
        onCreateDialog(res,isCancel,true);
    }

    public UpdateDialog(Context context, int themeResId,int res,boolean isCancel,boolean isOntouch) {
        super(context, themeResId);
        onCreateDialog(res,isCancel,isOntouch);
    }

    /**
     * Both constructors route here, and the layout id is kept in res.
     */
    private void onCreateDialog(int res,boolean isCancelable,boolean isOntouchCancel) {
        this.setContentView(res);
        this.res = res;
        this.setCanceledOnTouchOutside(isOntouchCancel);
        this.setCancelable(isCancelable);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
