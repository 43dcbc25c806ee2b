/*
 * Binds a StationNavigationActivity's TextureMapView, its search EditText and three TextViews, and
 * puts a debouncing click listener on each of etSearch, llBack and ivBtn. All three listeners call
 * the same onViewClicked with the clicked view, so the activity has to branch on its id. The
 * clicked views are held in fields so that unbind can remove their listeners after clearing the
 * five view fields.
 */
package com.jaldavo.traveler.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.jaldavo.traveler.R;

/**
 * Binds the map, the station texts and the search box, and routes clicks on llBack, ivBtn and
 * etSearch to onViewClicked, which tells them apart by id.
 */
public class StationNavigationActivity_ViewBinding implements Unbinder {
    private StationNavigationActivity target;

    /**
     * These three fields hold the views that carry listeners, etSearch, llBack and ivBtn in that
     * order, and only unbind uses them.
     */
    private View view7f0e01d3;

    private View view7f0e01e4;

    private View view7f0e01e8;

    public StationNavigationActivity_ViewBinding(StationNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StationNavigationActivity_ViewBinding(final StationNavigationActivity target, View source) {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
        // etSearch is both a field and a click target, so it is looked up once and the same view
        // is cast and reused for the listener.
        view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        view7f0e01d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and passing it lets onViewClicked tell etSearch apart
                // from llBack and ivBtn.
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvNetName = Utils.findRequiredViewAsType(source, R.id.tvNetName, "field 'tvNetName'", TextView.class);
        // llBack and ivBtn are looked up as plain views with no fields, since only their clicks
        // are bound.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        view7f0e01e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBtn, "method 'onViewClicked'");
        view7f0e01e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StationNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.etSearch = null;
        target.tvTime = null;
        target.tvDistance = null;
        target.tvNetName = null;

        // Each listener captured target, so each one is removed to release it.
        view7f0e01d3.setOnClickListener(null);
        view7f0e01d3 = null;
        view7f0e01e4.setOnClickListener(null);
        view7f0e01e4 = null;
        view7f0e01e8.setOnClickListener(null);
        view7f0e01e8 = null;
    }
}
