/*
 * Connects UserCenterActivity's views. The constructor looks up each id under the given root and
 * fills the four view fields on the activity. It also sends clicks on six views (tvMobile,
 * HCommonMission, HCommonOperate, HCommonMsg, tvLoginOut, HCommonLDTask) to onViewClicked through
 * DebouncingOnClickListener. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind works once; a second call throws IllegalStateException.
 */
package com.jaldavo.traveler.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and so also marks the binding as cleared.
     */
    private UserCenterActivity target;

    /**
     * This field and the five below hold one clicked view each, only so unbind can remove its
     * listener. The names are used as they stand.
     */
    private View view7f0800a6;

    private View view7f080110;

    private View view7f08011c;

    private View view7f08012b;

    private View view7f08012a;

    private View view7f080125;

    public UserCenterActivity_ViewBinding(UserCenterActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text goes into that error.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civHeader, "field 'civHeader'", CircleImageView.class);
        // tvMobile is both a field and a click target. It is found once as a plain View, cast for
        // the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tvMobile, "field 'tvMobile' and method 'onViewClicked'");
        target.tvMobile = Utils.castView(view, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        view7f080110 = view;
        // Each listener passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // Click-only views get no field on the activity; only this binding keeps them.
        view = Utils.findRequiredView(source, R.id.HCommonMission, "method 'onViewClicked'");
        view7f08011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.HCommonOperate, "method 'onViewClicked'");
        view7f08012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.HCommonMsg, "method 'onViewClicked'");
        view7f08012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLoginOut, "method 'onViewClicked'");
        view7f080125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.HCommonLDTask, "method 'onViewClicked'");
        view7f0800a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserCenterActivity target = this.target;
        // The null check stops a second unbind, because target is cleared right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's view references; any later use of these fields in the activity
        // sees null.
        target.llTop = null;
        target.civHeader = null;
        target.tvMobile = null;
        target.tvName = null;

        // Removing each listener drops the anonymous class that holds target.
        view7f080110.setOnClickListener(null);
        view7f080110 = null;
        view7f08011c.setOnClickListener(null);
        view7f08011c = null;
        view7f08012b.setOnClickListener(null);
        view7f08012b = null;
        view7f08012a.setOnClickListener(null);
        view7f08012a = null;
        view7f080125.setOnClickListener(null);
        view7f080125 = null;
        view7f0800a6.setOnClickListener(null);
        view7f0800a6 = null;
    }
}
