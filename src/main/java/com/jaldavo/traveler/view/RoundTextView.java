package com.jaldavo.traveler.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 圆角背景的 TextView，可在代码中改填充色和描边色。
 * 调用 setSolidColor 或 setStroke 之前保留布局中设置的背景。
 */
public class RoundTextView extends AppCompatTextView {

    private static final float DEFAULT_RADIUS_DP = 4f;
    private static final float DEFAULT_STROKE_DP = 1f;

    private GradientDrawable roundBackground;
    private int solidColor = Color.TRANSPARENT;

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 填充色
     */
    public void setSolidColor(int color) {
        solidColor = color;
        ensureBackground().setColor(color);
        invalidate();
    }

    /**
     * 描边颜色，宽 1dp
     */
    public void setStroke(int color) {
        ensureBackground().setStroke(dp(DEFAULT_STROKE_DP), color);
        invalidate();
    }

    private GradientDrawable ensureBackground() {
        if (roundBackground == null) {
            roundBackground = new GradientDrawable();
            roundBackground.setShape(GradientDrawable.RECTANGLE);
            roundBackground.setCornerRadius(dp(DEFAULT_RADIUS_DP));
            roundBackground.setColor(solidColor);
            setBackground(roundBackground);
        }
        return roundBackground;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
