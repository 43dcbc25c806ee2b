/*
 * Draws a three-tab strip (car history, my history, all) that drives an attached ViewPager and
 * shows which tab is selected. init() inflates the tab layout and wires each tab's click to a page
 * index. show(position) recolors the labels and toggles the underline views. init() must run
 * before show(), because show() looks up every view through childView, which only init() assigns.
 */
package com.jaldavo.traveler.mvp.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AutoVPIndicator extends AutoLinearLayout {

    /**
     * Root of the inflated tab layout; null until init() runs, and replaced on every later init()
     * call.
     */
    private View childView;
    /**
     * Optional pager; every tab click checks it for null, so clicks do nothing until setViewPager
     * is called.
     */
    private ViewPager viewPager;

    /**
     * show() takes -1 for the "all" tab, while clicking that tab selects pager index 2, so a
     * caller mapping pages to show() must translate index 2 to this value.
     */
    public static final int TABLE_ALL_HISTORY = -1; //全部历史统计（包含车载统计和我的统计）
    public static final int TABLE_CAR_HISTORY = 0;  //历史车载统计
    public static final int TABLE_MY_HISTORY = 1;   //历史我的统计

    public AutoVPIndicator(Context context) {
        super(context);
    }

    public AutoVPIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoVPIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoVPIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化标签
     */
    public void init() {
        // Clearing first means a repeated init() replaces the strip instead of adding a second
        // copy beside the first.
        removeAllViews();
        // Inflated with a null parent, so the XML root's layout params are dropped and addView
        // below applies this layout's defaults.
        childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vp_indicator, null);
        childView.findViewById(R.id.carHistoryOrder).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) viewPager.setCurrentItem(TABLE_CAR_HISTORY);
            }
        });

        childView.findViewById(R.id.myHistoryOrder).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) viewPager.setCurrentItem(TABLE_MY_HISTORY);
            }
        });
        childView.findViewById(R.id.all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全部页位于第三页
                if (viewPager != null) viewPager.setCurrentItem(2);
            }
        });
        addView(childView);
    }

    /**
     * Darkens the chosen tab's label to #333333 and makes its indicator VISIBLE, while the other
     * two get #666666 and GONE. For example, show(1) highlights myHistoryOrder and hides both
     * other indicators. Any value other than -1, 0 or 1 leaves the strip unchanged.
     */
    public void show(int position) {
        TextView carHistoryOrder = childView.findViewById(R.id.carHistoryOrder);
        View carHistoryOrderIndicator = childView.findViewById(R.id.carHistoryOrderIndicator);
        TextView myHistoryOrder = childView.findViewById(R.id.myHistoryOrder);
        View myHistoryOrderIndicator = childView.findViewById(R.id.myHistoryOrderIndicator);
        TextView all = childView.findViewById(R.id.all);
        View allIndicator = childView.findViewById(R.id.allIndicator);
        if (position == TABLE_CAR_HISTORY) {
            carHistoryOrder.setTextColor(Color.parseColor("#333333"));
            carHistoryOrderIndicator.setVisibility(View.VISIBLE);
            myHistoryOrder.setTextColor(Color.parseColor("#666666"));
            myHistoryOrderIndicator.setVisibility(View.GONE);
            all.setTextColor(Color.parseColor("#666666"));
            allIndicator.setVisibility(View.GONE);
        } else if (TABLE_MY_HISTORY == position) {
            carHistoryOrder.setTextColor(Color.parseColor("#666666"));
            carHistoryOrderIndicator.setVisibility(View.GONE);
            myHistoryOrder.setTextColor(Color.parseColor("#333333"));
            myHistoryOrderIndicator.setVisibility(View.VISIBLE);
            all.setTextColor(Color.parseColor("#666666"));
            allIndicator.setVisibility(View.GONE);
        } else if (TABLE_ALL_HISTORY == position) {
            carHistoryOrder.setTextColor(Color.parseColor("#666666"));
            carHistoryOrderIndicator.setVisibility(View.GONE);
            myHistoryOrder.setTextColor(Color.parseColor("#666666"));
            myHistoryOrderIndicator.setVisibility(View.GONE);
            all.setTextColor(Color.parseColor("#333333"));
            allIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the reference and registers no page-change listener, so the owner must call
     * show() itself to keep the highlight in step with swipes.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
