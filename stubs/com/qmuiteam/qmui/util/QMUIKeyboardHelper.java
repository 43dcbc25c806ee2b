// Stand-in for QMUI's QMUIKeyboardHelper, written from this app's calls (QMUI is not served by
// any registry here). Only the members the app uses.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class QMUIKeyboardHelper {

    /**
     * 收起 view 所在窗口的软键盘，返回是否有键盘被收起
     */
    public static boolean hideKeyboard(View view) {
        if (view == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
