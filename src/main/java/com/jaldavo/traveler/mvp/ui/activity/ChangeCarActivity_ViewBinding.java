/*
 * Connects a ChangeCarActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's declared type and stores it on the activity. It also attaches debounced
 * click listeners that forward taps to toSelectedCar, backPressed and doSend. The three clicked
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind works once: it clears the activity's view fields and the listeners, so the activity no
 * longer holds the views.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChangeCarActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private ChangeCarActivity target;

    /**
     * Holds the selected view only so that unbind can remove its click listener.
     */
    private View view2131231184;

    private View view2131230801;

    private View view2131231187;

    /**
     * Convenience constructor that binds against the window's decor view, so every id is searched
     * for across the whole activity window.
     */
    @UiThread
    public ChangeCarActivity_ViewBinding(ChangeCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeCarActivity_ViewBinding(final ChangeCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // description string is used only in that failure message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.carSignNo = Utils.findRequiredViewAsType(source, R.id.carSignNo, "field 'carSignNo'", TextView.class);
        target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
        target.exceptionNote = Utils.findRequiredViewAsType(source, R.id.exceptionNote, "field 'exceptionNote'", EditText.class);
        target.textCounts = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCounts'", TextView.class);
        // selected is both a field and a click target. It is looked up once as a plain View and
        // then cast for the field, and the uncast view is kept for the listener field.
        view = Utils.findRequiredView(source, R.id.selected, "field 'selected' and method 'toSelectedCar'");
        target.selected = Utils.castView(view, R.id.selected, "field 'selected'", TextView.class);
        view2131231184 = view;
        // DebouncingOnClickListener suppresses repeated taps in quick succession, so a fast double
        // tap does not run toSelectedCar twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSelectedCar();
            }
        });
        target.headCarType = Utils.findRequiredViewAsType(source, R.id.headCarType, "field 'headCarType'", TextView.class);
        target.headCarNo = Utils.findRequiredViewAsType(source, R.id.headCarNo, "field 'headCarNo'", TextView.class);
        target.headCarTypeLayout = Utils.findRequiredViewAsType(source, R.id.headCarTypeLayout, "field 'headCarTypeLayout'", AutoRelativeLayout.class);
        target.headCarNoLayout = Utils.findRequiredViewAsType(source, R.id.headCarNoLayout, "field 'headCarNoLayout'", AutoRelativeLayout.class);
        target.trailerCarType = Utils.findRequiredViewAsType(source, R.id.trailerCarType, "field 'trailerCarType'", TextView.class);
        target.trailerCarNo = Utils.findRequiredViewAsType(source, R.id.trailerCarNo, "field 'trailerCarNo'", TextView.class);
        target.trailerCarNoLayout = Utils.findRequiredViewAsType(source, R.id.trailerCarNoLayout, "field 'trailerCarNoLayout'", AutoRelativeLayout.class);
        target.trailerCarTypeLayout = Utils.findRequiredViewAsType(source, R.id.trailerCarTypeLayout, "field 'trailerCarTypeLayout'", AutoRelativeLayout.class);
        // backBtn has no field on the activity, only a click method, so this binding object is the
        // only place the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.backBtn, "method 'backPressed'");
        view2131230801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.send, "method 'doSend'");
        view2131231187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doSend();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before anything else, so a repeated unbind
        // throws IllegalStateException instead of clearing twice.
        ChangeCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.carSignNo = null;
        target.carNo = null;
        target.exceptionNote = null;
        target.textCounts = null;
        target.selected = null;
        target.headCarType = null;
        target.headCarNo = null;
        target.headCarTypeLayout = null;
        target.headCarNoLayout = null;
        target.trailerCarType = null;
        target.trailerCarNo = null;
        target.trailerCarNoLayout = null;
        target.trailerCarTypeLayout = null;

        // The listeners are removed as well as the references, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from its view.
        view2131231184.setOnClickListener(null);
        view2131231184 = null;
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131231187.setOnClickListener(null);
        view2131231187 = null;
    }
}
