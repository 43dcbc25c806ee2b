/*
 * Gives a TextView a rounded, single-colour background: a GradientDrawable with a 4 dp corner
 * radius. The constructor takes the colour from a plain colour background set in the layout, or
 * from the theme when the layout sets none. Any other background drawable is left in place. Later
 * setBackgroundColor calls recolour that same drawable, creating it on first use. The view's alpha
 * is 1 when enabled and 0.5 when disabled.
 */
package cn.jaldavo.android.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 圆角纯色背景的 TextView。
 * 背景色取布局里的纯色 android:background，没有时取主题的 colorPrimary；
 * setBackgroundColor 只改颜色，保留圆角。不可用时半透明显示。
 */
public class RoundText extends TextView {
    /**
     * Converted to pixels with the screen density each time a drawable is built; for example, 4 dp
     * at density 3 gives 12 px.
     */
    private static final float DEFAULT_RADIUS_DP = 4;
    /**
     * Returned only when the theme does not resolve android:colorPrimary.
     */
    private static final int FALLBACK_COLOR = 0xFF1E6FD9;

    private GradientDrawable roundDrawable;

    public RoundText(Context context) {
        this(context, null);
    }

    public RoundText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // super has already applied android:background from the layout, so this reads whatever
        // background the layout set.
        Drawable background = getBackground();
        int color;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        } else if (background == null) {
            color = themeColorPrimary(context);
        } else {
            // A drawable background from the layout is kept as it is.
            return;
        }
        roundDrawable = new GradientDrawable();
        roundDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_RADIUS_DP, getResources().getDisplayMetrics()));
        roundDrawable.setColor(color);
        setBackground(roundDrawable);
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    /**
     * 只改变背景颜色，保留圆角
     */
    @Override
    public void setBackgroundColor(int color) {
        if (roundDrawable == null) {
            roundDrawable = new GradientDrawable();
            roundDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    DEFAULT_RADIUS_DP, getResources().getDisplayMetrics()));
        }
        roundDrawable.setColor(color);
        // Swaps in the rounded drawable while another background is showing, such as a layout
        // drawable the constructor kept. When the rounded drawable is already showing, only a
        // redraw is requested.
        if (getBackground() != roundDrawable) {
            setBackground(roundDrawable);
        } else {
            invalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    private static int themeColorPrimary(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        try {
            return array.getColor(0, FALLBACK_COLOR);
        } finally {
            array.recycle();
        }
    }
}
