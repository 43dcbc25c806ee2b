/*
 * Binds the security-check screen's title, licence text, option container and two clickable views
 * from a root view. Debounced clicks on the check-flow text and the submit button both go to the
 * activity's single onViewClick handler. The two click views are also kept in their own fields so
 * that unbind can remove their listeners after clearing the activity's fields. Each required
 * lookup throws if its id is missing or the view has the wrong type, and unbind may run only once.
 */
package com.jaldavo.traveler.ui.security;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.RoundTextView;

/**
 * Binds the title, the plate, the option list and the two buttons, and routes clicks on the
 * check flow text and the submit button to onViewClick, which tells them apart by id.
 */
public class DriveSecurityCheckActivity_ViewBinding implements Unbinder {
    private DriveSecurityCheckActivity target;

    /**
     * The check-flow view, kept so unbind can detach its listener.
     */
    private View view7f0e011d;

    /**
     * The submit view, kept so unbind can detach its listener.
     */
    private View view7f0e011e;

    /**
     * Binds against the window's decor view, so setContentView must have run first.
     */
    public DriveSecurityCheckActivity_ViewBinding(DriveSecurityCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriveSecurityCheckActivity_ViewBinding(final DriveSecurityCheckActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleLayout.class);
        target.tv_drive_security_check_license = Utils.findRequiredViewAsType(source, R.id.tv_drive_security_check_license, "field 'tv_drive_security_check_license'", TextView.class);
        // The lookup message names both the field and the method, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.tv_drive_security_check_check_flow, "field 'tv_drive_security_check_check_flow' and method 'onViewClick'");
        target.tv_drive_security_check_check_flow = Utils.castView(view, R.id.tv_drive_security_check_check_flow, "field 'tv_drive_security_check_check_flow'", TextView.class);
        view7f0e011d = view;
        // Passes the clicked view on, so onViewClick receives the check-flow view here and the
        // submit view from the second listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ll_drive_security_check_option = Utils.findRequiredViewAsType(source, R.id.ll_drive_security_check_option, "field 'll_drive_security_check_option'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_drive_security_check_submit, "field 'tv_drive_security_check_submit' and method 'onViewClick'");
        // Submit must be a RoundTextView in the layout, or the cast fails when binding.
        target.tv_drive_security_check_submit = Utils.castView(view, R.id.tv_drive_security_check_submit, "field 'tv_drive_security_check_submit'", RoundTextView.class);
        view7f0e011e = view;
        // This second debounced listener calls the same handler as the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DriveSecurityCheckActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity must not use any of the five fields after this.
        target.title = null;
        target.tv_drive_security_check_license = null;
        target.tv_drive_security_check_check_flow = null;
        target.ll_drive_security_check_option = null;
        target.tv_drive_security_check_submit = null;

        // Removing both listeners drops their references to the activity.
        view7f0e011d.setOnClickListener(null);
        view7f0e011d = null;
        view7f0e011e.setOnClickListener(null);
        view7f0e011e = null;
    }
}
