/*
 * Shows a caller-supplied list of CarTypeBean items as a drop-down under an anchor view. The
 * constructor builds a CarTypeAdapter over that list and the caller's click listener, so row
 * clicks are handled by the caller. showPopAtLocation then anchors the window. Unlike the
 * plate-prefix popup, its width is fixed from the screen width rather than wrapping its content.
 */
package com.jaldavo.traveler.mvp.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.mvp.model.bean.CarTypeBean;
import com.jaldavo.traveler.mvp.ui.adapter.CarTypeAdapter;
import com.jaldavo.traveler.utils.AppUtil;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;

public class CarTypePopupWindow extends PopupWindow {
    private View mMenuView;
    private RecyclerView recyclerView;
    private Context context;

    private CarTypeAdapter adapter;

    public CarTypePopupWindow(Activity context, ArrayList<CarTypeBean> carTypeBeenlist, View.OnClickListener onclick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_car_type, null);
        recyclerView = ((RecyclerView) mMenuView.findViewById(R.id.recycleView));
        adapter = new CarTypeAdapter(context, carTypeBeenlist, onclick);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        this.setContentView(mMenuView);
        // Width is AppUtil.getDeviceWidth minus Dp2Px(context, 40), a fixed margin relative to the
        // screen, while the height still wraps the rows.
        this.setWidth(AppUtil.getDeviceWidth(context) - ViewUtils.Dp2Px(context, 40));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus, a background drawable and outside touch together let a tap outside the popup
        // dismiss it.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);

    }


    /**
     * 显示popupWindow
     */
    public void showPopAtLocation(View parent) {
        // Anchors the same way as the prefix popup: below the parent, moved down by Dp2Px(context,
        // 5) pixels.
        showAsDropDown(parent, 0, ViewUtils.Dp2Px(context, 5));
    }
}
