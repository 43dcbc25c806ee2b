/*
 * Shows one of three child layouts (top, center, bottom), or none of them, chosen by one of the
 * type constants. The children are looked up in onFinishInflate, so the view must be inflated from
 * XML that contains those ids before setStatus is called.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jaldavo.traveler.R;

public class LineBarsView extends LinearLayout {
    /**
     * TYPE_NONE hides all three children. The other constants each show exactly one child.
     */
    public static final int TYPE_NONE = -1;
    public static final int TYPE_TOP = 0;
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_END = 2;
    private Context context;
    private RelativeLayout topStatus;
    private RelativeLayout centerStatus;
    private RelativeLayout bottomStatus;

    public LineBarsView(Context context) {
        super(context);
        this.context = context;
        initWidget();
    }

    public LineBarsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWidget();
    }

    public LineBarsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initWidget();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when the view is inflated from XML. When the view is built in code these
        // fields stay null.
        topStatus = (RelativeLayout) findViewById(R.id.topStatus);
        centerStatus = (RelativeLayout) findViewById(R.id.centerStatus);
        bottomStatus = (RelativeLayout) findViewById(R.id.bottomStatus);
    }

    private void initWidget() {
    }

    /**
     * Each branch sets all three children, so nothing from an earlier status stays visible. A type
     * other than the four constants changes nothing.
     */
    public void setStatus(int type) {
        if (type == TYPE_NONE) {
            topStatus.setVisibility(GONE);
            centerStatus.setVisibility(GONE);
            bottomStatus.setVisibility(GONE);
        }
        if (type == TYPE_TOP) {
            topStatus.setVisibility(VISIBLE);
            centerStatus.setVisibility(GONE);
            bottomStatus.setVisibility(GONE);
        }
        if (type == TYPE_CENTER) {
            topStatus.setVisibility(GONE);
            centerStatus.setVisibility(VISIBLE);
            bottomStatus.setVisibility(GONE);
        }
        if (type == TYPE_END) {
            topStatus.setVisibility(GONE);
            centerStatus.setVisibility(GONE);
            bottomStatus.setVisibility(VISIBLE);
        }
    }
}
