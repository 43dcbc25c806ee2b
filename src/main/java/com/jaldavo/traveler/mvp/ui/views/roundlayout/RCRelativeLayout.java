/*
 * RelativeLayout that clips its children to a rounded rectangle with an 8 dp corner radius. The
 * path is rebuilt in every dispatchDraw, so it always matches the current size. The view's own
 * background is drawn in draw before dispatchDraw runs, so only children are clipped.
 */
package com.jaldavo.traveler.mvp.ui.views.roundlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角 RelativeLayout：子 View 按 8dp 圆角裁剪
 */
public class RCRelativeLayout extends RelativeLayout {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RCRelativeLayout(Context context) {
        super(context);
        init();
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Corner radius in pixels, e.g. density 2 gives 16 px.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rect covers the whole view, so corners are rounded at the view bounds, not inside
        // the padding.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Save and restore scope the clip to the children's drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
