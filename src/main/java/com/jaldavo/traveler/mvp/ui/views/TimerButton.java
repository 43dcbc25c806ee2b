/*
 * Button that disables itself on startTimer and counts down 60 seconds in one-second ticks,
 * showing the remaining seconds. When the count ends it re-enables and shows the default text
 * again. Only one CountDownTimer is held at a time. Starting again cancels the previous one, and
 * detaching from the window cancels it without re-enabling.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：startTimer 后倒计时 60 秒，期间不可点击
 */
public class TimerButton extends Button {
    private static final long TOTAL_TIME = 60 * 1000;
    private static final String NORMAL_TEXT = "获取验证码";

    private CountDownTimer timer;

    public TimerButton(Context context) {
        super(context);
        init();
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Text set in XML is kept; the default is filled in only when none was given.
        if (getText() == null || getText().length() == 0) {
            setText(NORMAL_TEXT);
        }
    }

    /**
     * 开始倒计时
     */
    public void startTimer() {
        // Cancelling any running countdown keeps two timers from writing to the same text.
        stopTimer();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 59400 ms shows 59s.
                setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                // Clearing the field first stops a later stopTimer from cancelling a timer that
                // has already finished.
                timer = null;
                resetTimer();
            }
        };
        timer.start();
    }

    /**
     * 停止倒计时
     */
    public void stopTimer() {
        // Only cancels; the button stays disabled until resetTimer is called.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 恢复为可点击的初始状态
     */
    public void resetTimer() {
        setEnabled(true);
        setText(NORMAL_TEXT);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
