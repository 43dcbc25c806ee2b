/*
 * A sliding pane that will not start a swipe while it is closed. When the pane is not open, each
 * touch is rewritten as a cancel before the base class sees it. When the pane is open, events pass
 * through unchanged.
 */
package com.jaldavo.traveler.view;

import android.content.Context;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomerSlidingPaneLayout extends SlidingPaneLayout {

    public CustomerSlidingPaneLayout(Context context) {
        super(context);
    }

    public CustomerSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isOpen() == false) {
            //未展开时改为取消事件交给父类，阻止手势滑出面板
            MotionEvent obtain = MotionEvent.obtain(ev);
            obtain.setAction(MotionEvent.ACTION_CANCEL);
            boolean intercepted = super.onInterceptTouchEvent(obtain);
            obtain.recycle();
            return intercepted;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
