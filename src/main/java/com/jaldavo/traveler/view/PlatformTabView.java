/*
 * A tab widget that inflates a title text and an underline into itself and takes its checked
 * state, showCount flag and title from XML attributes. The title text shows either the title
 * followed by a count or the title alone.
 */
package com.jaldavo.traveler.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavo.traveler.R;

import java.util.Locale;

public class PlatformTabView extends LinearLayout {

    private TextView tvTabTitle;
    private View viewLine;
    /**
     * Starts at 0 and changes only through updateCount.
     */
    private int count = 0;

    private boolean checked;
    private boolean showCount;
    private String title;

    public PlatformTabView(Context context) {
        this(context, null);
    }

    public PlatformTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlatformTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must run first, because setChecked and setTitle below write to tvTabTitle and
        // viewLine.
        init();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlatformTabView);
        // Attribute indices: 0 = checked, 1 = showCount, 2 = title
        checked = array.getBoolean(0, false);
        // showCount defaults to true, so a tab without this attribute shows a count of 0 once
        // setTitle runs.
        showCount = array.getBoolean(1, true);
        title = array.getString(2);
        array.recycle();
        setChecked(checked);
        setTitle(title);
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_platform_tab, this);
        tvTabTitle = (TextView) view.findViewById(R.id.tvTabTitle);
        viewLine = view.findViewById(R.id.viewLine);
    }

    /**
     * When checked, the text is darker and the underline is visible. When unchecked, the text is
     * lighter and the underline is GONE, so it takes no layout space.
     */
    public void setChecked(boolean setChecked) {
        this.checked = setChecked;
        if (setChecked) {
            checked();
        } else {
            unChecked();
        }
    }

    private void checked() {
        tvTabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        viewLine.setVisibility(VISIBLE);
    }

    private void unChecked() {
        tvTabTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        viewLine.setVisibility(GONE);
    }

    public void updateCount(int count) {
        this.count = count;
        // For example, title "Trains" with count 3 gives "Trains 3". A null title gives "null 3".
        tvTabTitle.setText(String.format(Locale.getDefault(), "%s %d", title, count));
    }

    public int getCount() {
        return count;
    }

    /**
     * When showCount is set, any count on screen and the count field both reset to 0.
     */
    public void setTitle(String title) {
        this.title = title;
        if (showCount) {
            updateCount(0);
        } else {
            updateNoCount();
        }
    }

    public void setTitleNoCount(String title) {
        this.title = title;
        // Shows the title without a count, whatever showCount is.
        updateNoCount();
    }

    /**
     * This leaves count unchanged, so getCount can still return the last number even though it is
     * not shown.
     */
    public void updateNoCount() {
        tvTabTitle.setText(String.format(Locale.getDefault(), "%s", title));
    }
}
