/*
 * Draws two concentric circles for voice input: a solid inner circle and a translucent outer
 * circle that grows with a frame counter while initializing or preparing, and with the volume
 * while recording. Every public start or reset call goes through setState, which zeroes the
 * counter, drops any queued frame and posts frameRunnable once. The runnable reposts itself every
 * 50 ms only in the two waiting states. In recording and idle it draws once, and later redraws
 * come from setCurrentDBLevelMeter. Queued frames are removed when the view detaches.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 语音输入时的话筒动画：准备、录音时画出随音量变化的圆
 */
public class MicrAnimationView extends View {
    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZING = 1;
    private static final int STATE_PREPARING = 2;
    private static final int STATE_RECORDING = 3;
    private static final long FRAME_TIME = 50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_IDLE;
    private float level;//0~100 音量
    private int frame;

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame advances the pulse phase used by onDraw; invalidate only schedules the
            // redraw, so the counter is read on the next draw.
            frame++;
            invalidate();
            // Recording and idle stop the loop here after a single frame, so there is no periodic
            // redraw in those states.
            if (state == STATE_INITIALIZING || state == STATE_PREPARING) {
                postDelayed(this, FRAME_TIME);
            }
        }
    };

    public MicrAnimationView(Context context) {
        super(context);
        init();
    }

    public MicrAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#FE7621"));
    }

    public void startInitializingAnimation() {
        setState(STATE_INITIALIZING);
    }

    public void startPreparingAnimation() {
        setState(STATE_PREPARING);
    }

    public void startRecordingAnimation() {
        setState(STATE_RECORDING);
    }

    public void resetAnimation() {
        level = 0;
        setState(STATE_IDLE);
    }

    /**
     * 当前音量（0~100）
     */
    public void setCurrentDBLevelMeter(float level) {
        // Clamping keeps the outer radius between base and max, e.g. 130 becomes 100 and -5
        // becomes 0.
        this.level = Math.max(0, Math.min(100, level));
        invalidate();
    }

    /**
     * 移除未执行的动画帧
     */
    public void removeCall() {
        removeCallbacks(frameRunnable);
    }

    private void setState(int state) {
        this.state = state;
        // Restarting at frame 0 makes every state change begin from the smallest pulse.
        frame = 0;
        // Removing first keeps a single frame chain; two chains would each increment frame and
        // double the pulse speed.
        removeCall();
        post(frameRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCall();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        // Before layout, width and height are 0, so nothing is drawn.
        if (max <= 0) {
            return;
        }
        float base = max / 2f;
        float radius;
        switch (state) {
            case STATE_INITIALIZING:
            case STATE_PREPARING:
                // The pulse cycles every 20 frames (about 1 s at 50 ms). With max 100 and base 50,
                // frame 25 gives 25 % 20 = 5, so 50 + 50 * 0.25 = 62.5.
                radius = base + (max - base) * ((frame % 20) / 20f);
                break;
            case STATE_RECORDING:
                // With max 100 and base 50, level 40 gives 50 + 50 * 0.4 = 70.
                radius = base + (max - base) * (level / 100f);
                break;
            default:
                radius = base;
                break;
        }
        // In idle the outer circle equals the inner one at full alpha; alpha is restored to 255
        // before the inner circle is drawn.
        paint.setAlpha(state == STATE_IDLE ? 255 : 120);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, base, paint);
    }
}
