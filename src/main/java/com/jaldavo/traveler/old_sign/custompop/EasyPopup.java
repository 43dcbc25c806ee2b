/*
 * Fluent builder for a PopupWindow: each setter stores a setting and returns this. apply inflates
 * the layout, creates the window, and hands the inflated view to the listener. showAsDropDown and
 * dismiss act on that window, so apply must run first, since popupWindow is null until then.
 * Calling apply again replaces the window.
 */
package com.jaldavo.traveler.old_sign.custompop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗：apply() 按设置生成 PopupWindow，再以锚点显示
 */
public class EasyPopup {
    private Context context;
    private int layoutId;
    /**
     * Width defaults to wrap content; height is always wrap content.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable;
    private OnViewListener onViewListener;
    private PopupWindow popupWindow;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    /**
     * 调用方只关闭背景蒙层，弹窗不加蒙层
     */
    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        // Returns this without storing the flag.
        return this;
    }

    public EasyPopup apply() {
        // Inflating with a null root drops the layout root's own layout params, so the size comes
        // only from width and wrap content.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        // The same flag makes the window focusable and, on the next line, outside-touchable.
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // Gives the window a non-null transparent background, so only the layout's own drawing
        // shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (onViewListener != null) {
            // Runs after the window exists, so the listener can wire up views and keep the popup
            // to dismiss it later.
            onViewListener.initViews(view, this);
        }
        return this;
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        popupWindow.showAsDropDown(anchor, offsetX, offsetY);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }
}
