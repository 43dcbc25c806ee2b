/*
 * Connects a DriverCardInfoActivity to its views. The constructor looks up five required text
 * views and stores them in the activity's fields. It then sets a debounced click listener on the
 * back button that calls backPressed. unbind undoes all of this: it nulls those fields, removes
 * the listener and drops the stored view, so it can succeed only once per binding.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class DriverCardInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private DriverCardInfoActivity target;

    private View view2131230801;

    @UiThread
    public DriverCardInfoActivity_ViewBinding(DriverCardInfoActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverCardInfoActivity_ViewBinding(final DriverCardInfoActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has another type, findRequiredViewAsType throws an
        // exception that names the field, so the field is never left null.
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
        target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
        target.effectiveDate = Utils.findRequiredViewAsType(source, R.id.effectiveDate, "field 'effectiveDate'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPressed'");
        // The back button is kept only here, not on the activity, so that unbind can detach its
        // listener later.
        view2131230801 = view;
        // The listener captures the final target. It stays attached until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverCardInfoActivity target = this.target;
        // Checking before clearing makes a repeated unbind fail loudly instead of silently nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userName = null;
        target.carType = null;
        target.cardNo = null;
        target.effectiveDate = null;
        target.title = null;

        view2131230801.setOnClickListener(null);
        view2131230801 = null;
    }
}
