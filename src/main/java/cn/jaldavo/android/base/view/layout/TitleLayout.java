/*
 * Builds a title bar in code: a FrameLayout at least 48 dp high with a back button at the start, a
 * centred bold one-line title, and an icon and a text item at the end. The end items stay hidden
 * until setRightIv or setRightTv shows them. The back button walks the context chain to the
 * hosting Activity and finishes it. The title is read from android:text in the layout and setTitle
 * can replace it. The arrow is a small Drawable drawn as a stroked path.
 */
package cn.jaldavo.android.base.view.layout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 标题栏：左侧返回箭头（关闭当前Activity），中间标题，右侧可选图标或文字。
 * 标题可在布局中用 android:text 设置。
 */
public class TitleLayout extends FrameLayout {
    /**
     * Shared by the title, the right text and the back arrow's stroke.
     */
    private static final int TEXT_COLOR = 0xFF333333;

    private final TextView tvTitle;
    private final ImageView ivRight;
    private final TextView tvRight;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        // White is filled in only when the layout gave no android:background, so a layout
        // background takes precedence.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        ImageView ivBack = new ImageView(context);
        // A 2 dp stroke gives the arrow 6 x 2 = 12 dp by 10 x 2 = 20 dp. CENTER scaling keeps it
        // at that size in the middle of the 48 dp button.
        ivBack.setImageDrawable(new BackArrowDrawable(dp(2)));
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context may be a wrapper around the Activity. If no Activity is
                // found, the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        addView(ivBack, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(TEXT_COLOR);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        // Side margins keep a long title clear of the back arrow and the right item.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        // With 64 dp on each side, the title can be at most the bar width minus 128 dp; END
        // ellipsizing trims anything longer.
        addView(tvTitle, titleParams);

        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER);
        ivRight.setVisibility(GONE);
        // The icon and the text item both sit at the end edge. tvRight is added later, so where
        // both are visible it draws on top of the icon.
        addView(ivRight, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        tvRight = new TextView(context);
        tvRight.setTextColor(TEXT_COLOR);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp(12), 0, dp(12), 0);
        tvRight.setVisibility(GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // attrs is null only for instances created in code. A layout without android:text yields
        // null, which leaves the title empty.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = array.getText(0);
            array.recycle();
            tvTitle.setText(title);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 显示右侧图标
     */
    public void setRightIv(int resId, OnClickListener listener) {
        ivRight.setImageResource(resId);
        ivRight.setOnClickListener(listener);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * 显示右侧文字
     */
    public void setRightTv(String text, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
        tvRight.setVisibility(VISIBLE);
    }

    public ImageView getRightImageView() {
        return ivRight;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    /**
     * The cast truncates: 2 dp at density 1.75 is 3.5 px and becomes 3.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Follows getBaseContext() through wrappers. Activity is itself a ContextWrapper, so it is
     * tested inside the loop. The loop ends at the first context that is not a wrapper and returns
     * null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A left-pointing chevron, 12 x 20 dp at the given stroke width.
     */
    private static class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int width;
        private final int height;

        BackArrowDrawable(int strokeWidth) {
            paint.setColor(TEXT_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // For example, a 6 px stroke (2 dp at density 3) gives an intrinsic size of 36 x 60
            // px.
            width = strokeWidth * 6;
            height = strokeWidth * 10;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Insetting by the full stroke width keeps the round caps and joins, which reach half
            // a stroke beyond each point, inside the bounds.
            float inset = paint.getStrokeWidth();
            path.reset();
            // Goes from top-right to middle-left to bottom-right, giving a left-pointing chevron
            // that fills the bounds less the insets.
            path.moveTo(bounds.right - inset, bounds.top + inset);
            path.lineTo(bounds.left + inset, bounds.exactCenterY());
            path.lineTo(bounds.right - inset, bounds.bottom - inset);
            canvas.drawPath(path, paint);
        }

        /**
         * Alpha and colour filter go to the paint, so a fade or tint applied by the ImageView
         * reaches the stroke.
         */
        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
