// Stand-in for QMUI's QMUIRoundButton, written from this app's calls (QMUI is not served by any
// registry here). The app only finds it in layouts and uses it as a TextView.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * 圆角按钮：圆角为高度的一半。布局里的纯色背景改为同色的圆角背景，没有背景时画 1dp 文字颜色的边框。
 */
public class QMUIRoundButton extends Button {
    private final GradientDrawable roundDrawable = new GradientDrawable();

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            roundDrawable.setColor(((ColorDrawable) background).getColor());
        } else {
            roundDrawable.setColor(0);
            int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics());
            ColorStateList textColors = getTextColors();
            roundDrawable.setStroke(stroke, textColors);
        }
        setBackground(roundDrawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundDrawable.setCornerRadius(Math.min(w, h) / 2f);
    }
}
