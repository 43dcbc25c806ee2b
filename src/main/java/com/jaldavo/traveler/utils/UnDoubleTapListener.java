/*
 * Wraps click handling so onAbsClick runs on the first click, then only when at least 2000 ms have
 * passed since the last accepted click.
 */
package com.jaldavo.traveler.utils;

import android.view.View;

public abstract class UnDoubleTapListener implements View.OnClickListener {
    private long TIMER_MIL = 0;
    private long DELAY_TIME = 2000;
    @Override
    public void onClick(View v) {
        if(TIMER_MIL == 0){
            onAbsClick(v);
            TIMER_MIL = System.currentTimeMillis();
        }
        if(System.currentTimeMillis()-TIMER_MIL>= DELAY_TIME){
            onAbsClick(v);
            TIMER_MIL = System.currentTimeMillis();
        }
    }

    /**
     * 点击事件
     * @param v
     */
    public abstract void onAbsClick(View v);
}
