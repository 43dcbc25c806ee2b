/*
 * Shows a drop-down list of 34 fixed one-character plate prefixes beneath an anchor view. The
 * constructor inflates the popup layout, copies the prefix array into a list for CarNoTypeAdapter
 * and passes the caller's click listener to that adapter. showPopAtLocation then anchors the
 * window under a given view. Construct it with an Activity, which supplies the inflater and the
 * context used for the offset conversion.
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
import com.jaldavo.traveler.mvp.ui.adapter.CarNoTypeAdapter;
import com.jaldavo.traveler.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class CarNoTypePopupWindow extends PopupWindow {
    private View mMenuView;
    private RecyclerView recyclerView;
    private Context context;


    /**
     * Rows appear in this array's order, so reordering or editing entries here changes what the
     * list shows and where.
     */
    private String[] carNoTypeArr = new String[]{"京","津","冀","鲁","豫","辽","吉","晋","浙","皖", "沪","黑","闽","渝","赣","蒙","鄂","新","湘","宁",
            "粤","藏","甘","琼","桂","川","贵","云","陕","青", "苏","港","澳","台"
    };

    private CarNoTypeAdapter adapter;

    public CarNoTypePopupWindow(Activity context, View.OnClickListener onclick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout's own root size, so the popup's size comes
        // only from setWidth and setHeight below.
        mMenuView = inflater.inflate(R.layout.pop_car_no_type, null);
        recyclerView = ((RecyclerView) mMenuView.findViewById(R.id.recycleView));
        ArrayList<String> list = new ArrayList<>();
        // Arrays.asList returns a fixed-size view, so the entries are copied into a resizable
        // ArrayList before reaching the adapter.
        list.addAll(Arrays.asList(carNoTypeArr));
        adapter = new CarNoTypeAdapter(context, list, onclick);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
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
        // Places the popup below the parent's bottom-left corner, moved down by Dp2Px(context, 5)
        // pixels.
        showAsDropDown(parent, 0, ViewUtils.Dp2Px(context, 5));
    }
}
