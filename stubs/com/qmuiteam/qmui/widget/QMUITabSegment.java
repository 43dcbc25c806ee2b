// Stand-in for QMUI's QMUITabSegment, written from this app's calls (QMUI is not served by any
// registry here). Only the members the app uses: tabs added with addTab, kept in step with a
// ViewPager, and an indicator under the selected tab.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向排列的 Tab，空间足够时平分宽度，选中项文字变色并在下方画指示条
 */
public class QMUITabSegment extends HorizontalScrollView {
    private final List<Tab> tabs = new ArrayList<>();
    private final LinearLayout container;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;

    private int normalColor = 0xFF666666;
    private int selectedColor = 0xFF1E6FD9;
    private int textSize;
    private boolean indicatorWidthAdjustContent = false;
    private int selectedIndex = -1;
    private ViewPager viewPager;

    public static class Tab {
        private final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    /**
     * Here attrs reach only HorizontalScrollView: colours, text size and indicator settings keep
     * the defaults set in this class, whereas QMUI's widget reads its own tab attributes from the
     * layout XML.
     */
    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        indicatorHeight = dp(2);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());

        container = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(this, canvas);
            }
        };
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setWillNotDraw(false);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 与 ViewPager 联动：切换页面时选中对应 Tab，点击 Tab 时切换页面。Tab 仍由 addTab 添加。
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // This stub only links selection in both directions and leaves the tabs to addTab; QMUI's
        // setupWithViewPager(ViewPager) by default builds the tabs from the adapter's page titles.
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * 指示条是否与文字同宽，false 时与整个 Tab 同宽
     */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        this.indicatorWidthAdjustContent = adjustContent;
        container.invalidate();
    }

    public QMUITabSegment addTab(Tab tab) {
        final int index = tabs.size();
        tabs.add(tab);

        TextView tabView = new TextView(getContext());
        tabView.setText(tab.text);
        tabView.setGravity(Gravity.CENTER);
        tabView.setSingleLine(true);
        tabView.setPadding(dp(16), 0, dp(16), 0);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
            }
        });
        container.addView(tabView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        updateTabViews();
        return this;
    }

    /**
     * 选中第 index 个 Tab，已关联 ViewPager 时同时切换页面
     */
    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        selectedIndex = index;
        updateTabViews();
        if (viewPager != null && viewPager.getAdapter() != null
                && index < viewPager.getAdapter().getCount() && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
        final View tabView = container.getChildAt(index);
        if (tabView != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0);
                }
            });
        }
    }

    /**
     * 文字大小，像素
     */
    public void setTabTextSize(int textSize) {
        this.textSize = textSize;
        updateTabViews();
    }

    public void setDefaultNormalColor(int color) {
        this.normalColor = color;
        updateTabViews();
    }

    public void setDefaultSelectedColor(int color) {
        this.selectedColor = color;
        updateTabViews();
    }

    private void updateTabViews() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tabView = (TextView) container.getChildAt(i);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tabView.setTextColor(i == selectedIndex ? selectedColor : normalColor);
        }
        container.invalidate();
    }

    private void drawIndicator(LinearLayout layout, Canvas canvas) {
        if (selectedIndex < 0 || selectedIndex >= layout.getChildCount()) {
            return;
        }
        TextView tabView = (TextView) layout.getChildAt(selectedIndex);
        float left = tabView.getLeft();
        float right = tabView.getRight();
        if (indicatorWidthAdjustContent) {
            float textWidth = tabView.getPaint().measureText(String.valueOf(tabView.getText()));
            float center = (left + right) / 2f;
            left = center - textWidth / 2f;
            right = center + textWidth / 2f;
        }
        indicatorPaint.setColor(selectedColor);
        canvas.drawRect(left, layout.getHeight() - indicatorHeight, right, layout.getHeight(), indicatorPaint);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
