/*
 * Extends AppCompatEditText with a drawn clear icon in the right compound-drawable slot. Focus
 * changes and text changes call updateClearIcon, which shows the icon only while the field is
 * focused and has text. onTouchEvent clears the text when a finger lifts over the icon. The widget
 * keeps the real focus listener for itself and forwards focus events to the caller's listener.
 */
package cn.jaldavo.android.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空内容
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 18dp converted to pixels; at a density of 2.0 this gives 36 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                getResources().getDisplayMetrics());
        clearDrawable = new ClearDrawable();
        // Bounds must be set here because setCompoundDrawables uses the drawable's own bounds and
        // ClearDrawable has no intrinsic size.
        clearDrawable.setBounds(0, 0, size, size);
        // The padding is at least half the icon, for example 18 px for a 36 px icon, so the text
        // stays clear of it.
        setCompoundDrawablePadding(Math.max(getCompoundDrawablePadding(), size / 2));

        // Calls super directly, because the override below only stores the caller's listener.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The icon is updated before the caller's listener runs, so that listener already
                // sees the new state.
                updateClearIcon();
                if (outerFocusListener != null) {
                    outerFocusListener.onFocusChange(v, hasFocus);
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Sets the starting state: text applied from XML in the super constructor arrived before
        // the watcher was added.
        updateClearIcon();
    }

    /**
     * The focus listener is used internally, so a caller's listener is kept and called after it.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Passing null stops the forwarding; the internal icon handling keeps working.
        this.outerFocusListener = listener;
    }

    private void updateClearIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = visible ? clearDrawable : null;
        // The identity check skips re-setting the drawables when nothing changed and keeps the
        // other three slots as they are.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift while the icon is showing is checked, so other touches go to the
        // normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearDrawable) {
            // The icon's left edge: with width 600, right padding 20 and a 36 px icon, this is
            // 544.
            int iconLeft = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            // The right limit adds the compound padding, so with padding 18 the hit zone is x from
            // 544 to 598.
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight() + getCompoundDrawablePadding()) {
                setText("");
                // The lift is consumed so the normal handling does not also act on it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A grey circle with a white cross.
     */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            // Half the smaller side, so a 36 x 36 bound gives radius 18.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFBBBBBB);
            canvas.drawCircle(cx, cy, radius, paint);

            // Each arm is 40% of the radius: at radius 18, the cross spans 14.4 px and the stroke
            // is 3.24 px wide.
            float arm = radius * 0.4f;
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(radius * 0.18f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint);
        }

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
            // Translucent because the corners outside the circle stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
