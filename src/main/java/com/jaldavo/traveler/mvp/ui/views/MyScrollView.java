/*
 * Reports the vertical scroll position to one listener, both while the view is touched and while
 * it keeps moving after the finger lifts. Each touch event reports the current scrollY. ACTION_UP
 * starts a handler chain that reads getScrollY every 5 ms, reports each reading and posts again
 * while the value is still changing.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private int lastScrollY;
    private OnScrollListener onScrollListener;

    /**
     * Bound to the thread that creates the view, so the polling and its callbacks run on that
     * thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            int scrollY = MyScrollView.this.getScrollY();
            // The chain stops once two readings 5 ms apart are equal, for example when a fling
            // ends. That last reading is still reported.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }

        }

    };

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //滚动监听器
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            // Stored here so the first poll after ACTION_UP compares against the latest touch
            // position.
            lastScrollY = this.getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
                break;
        }
        // Returning the superclass result keeps normal ScrollView scrolling and flinging.
        return super.onTouchEvent(ev);
    }
}
