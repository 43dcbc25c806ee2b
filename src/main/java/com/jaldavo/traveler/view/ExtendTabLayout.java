/*
 * A TabLayout that sets fixed mode and fill gravity in every constructor, so its tabs share the
 * row width equally and do not scroll.
 */
package com.jaldavo.traveler.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * TabLayout：标签等分宽度并占满整行
 */
public class ExtendTabLayout extends TabLayout {

    public ExtendTabLayout(Context context) {
        super(context);
        init();
    }

    public ExtendTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtendTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set after super, so these values override any tabMode or tabGravity given in XML; fill
        // gravity takes effect only in fixed mode.
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }
}
