// Stand-in for QMUI's QMUIRoundRelativeLayout, written from this app's calls (QMUI is not served
// by any registry here). The app only finds it in layouts and uses it as a RelativeLayout.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角 RelativeLayout：布局里的纯色背景改为同色、圆角为高度一半的背景；其他背景保持不变
 */
public class QMUIRoundRelativeLayout extends RelativeLayout {
    private GradientDrawable roundDrawable;

    public QMUIRoundRelativeLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            roundDrawable = new GradientDrawable();
            roundDrawable.setColor(((ColorDrawable) background).getColor());
            setBackground(roundDrawable);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (roundDrawable != null) {
            roundDrawable.setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
