/*
 * Binds seven TextViews and one ImageView of a PaiDuiActivity by id in the constructor and
 * releases all eight in unbind. No listeners are set here, so unbind only has fields to clear.
 */
package com.jaldavo.traveler.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

/**
 * Binds the queue notice texts and the navigation picture. init sets the picture's click listener.
 */
public class PaiDuiActivity_ViewBinding implements Unbinder {
    private PaiDuiActivity target;

    public PaiDuiActivity_ViewBinding(PaiDuiActivity target) {
        // The decor view is the search root, so these lookups need the activity's layout already
        // inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    public PaiDuiActivity_ViewBinding(PaiDuiActivity target, View source) {
        this.target = target;

        // Every lookup is required. A missing id throws during construction, and the fields after
        // it are never assigned.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvSNo = Utils.findRequiredViewAsType(source, R.id.tvSNo, "field 'tvSNo'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
        target.tvCarAndTime = Utils.findRequiredViewAsType(source, R.id.tvCarAndTime, "field 'tvCarAndTime'", TextView.class);
        target.tvIsSign = Utils.findRequiredViewAsType(source, R.id.tvIsSign, "field 'tvIsSign'", TextView.class);
        target.tvMsgT = Utils.findRequiredViewAsType(source, R.id.tvMsgT, "field 'tvMsgT'", TextView.class);
        // ivNav gets only its field here and no listener.
        target.ivNav = Utils.findRequiredViewAsType(source, R.id.ivNav, "field 'ivNav'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaiDuiActivity target = this.target;
        // A second call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvSNo = null;
        target.tvMsg = null;
        target.tvLine = null;
        target.tvCarAndTime = null;
        target.tvIsSign = null;
        target.tvMsgT = null;
        target.ivNav = null;
    }
}
