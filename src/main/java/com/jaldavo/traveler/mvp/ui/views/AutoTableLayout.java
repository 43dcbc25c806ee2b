/*
 * A vertical list that draws a timetable, one inflated row per entry. setRows removes all children
 * first, so each call replaces the whole table, and a null or empty list leaves it blank. Each row
 * fills three text views: a status label chosen from the entry's code, the location and the
 * date-time.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.TimeTableRowBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class AutoTableLayout extends AutoLinearLayout {
    public AutoTableLayout(Context context) {
        super (context);
    }

    public AutoTableLayout(Context context, AttributeSet attrs) {
        super (context, attrs);
    }

    public AutoTableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
    }

    public AutoTableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super (context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate ();
    }

    public void setRows(ArrayList<TimeTableRowBean> timeTableRowBeans) {
        removeAllViews ();
        if (timeTableRowBeans == null || timeTableRowBeans.size () == 0){
            return;
        }
        for (TimeTableRowBean bean : timeTableRowBeans){
            // With no parent passed, the root layout params of item_table are dropped, and addView
            // applies this layout's default params.
            View item = LayoutInflater.from (getContext ()).inflate (R.layout.item_table,null);
            TextView status = item.findViewById (R.id.status);
            TextView location = item.findViewById (R.id.location);
            TextView dateTime = item.findViewById (R.id.dateTime);
            // Codes "0", "1" and "2" pick one of three fixed labels. Any other code, including
            // null, leaves the status text as it was inflated.
            if ("0".equals (bean.getStatus ())){
                status.setText ("始发");
            }else if ("1".equals (bean.getStatus ())){
                status.setText ("经停");
            }else if ("2".equals (bean.getStatus ())){
                status.setText ("终点");
            }
            location.setText (bean.getLoaction ());
            dateTime.setText (bean.getDateTime ());
            addView (item);
        }

    }
}
