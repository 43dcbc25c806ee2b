/*
 * Binds CarRecordActivity's widget fields to views found under a source view and connects four of
 * them to click handlers: add, back, the keyboard-hiding overlay and retry. A missing id or wrong
 * widget class throws during construction. unbind clears the activity's fields and removes the
 * four listeners, and it may run only once.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CarRecordActivity_ViewBinding implements Unbinder {
    private CarRecordActivity target;

    /**
     * The views that got click listeners, kept so unbind can detach them. The other bound views
     * need no entry here because nothing was attached to them.
     */
    private View view2131230784;

    private View view2131230801;

    private View view2131230979;

    private View view2131231140;

    @UiThread
    public CarRecordActivity_ViewBinding(CarRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views without click handlers are found and cast in one step; clickable ones are found, cast
     * into the activity's field and stored here, in that order.
     */
    @UiThread
    public CarRecordActivity_ViewBinding(final CarRecordActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleCar = Utils.findRequiredViewAsType(source, R.id.titleCar, "field 'titleCar'", TextView.class);
        target.noDate = Utils.findRequiredViewAsType(source, R.id.noDate, "field 'noDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'addCar'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageView.class);
        view2131230784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCar();
            }
        });
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131230801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.commonlyUsedCarRecycleView = Utils.findRequiredViewAsType(source, R.id.commonlyUsedCarList, "field 'commonlyUsedCarRecycleView'", RecyclerView.class);
        // Clicking the full-area overlay hides the custom keyboard. The debouncing listener stops
        // a rapid double tap from running hideKeyBroadClick twice.
        view = Utils.findRequiredView(source, R.id.hideKeyBroadLayout, "field 'hideKeyBroadLayout' and method 'hideKeyBroadClick'");
        target.hideKeyBroadLayout = Utils.castView(view, R.id.hideKeyBroadLayout, "field 'hideKeyBroadLayout'", AutoRelativeLayout.class);
        view2131230979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideKeyBroadClick();
            }
        });
        target.errPage = Utils.findRequiredViewAsType(source, R.id.errPage, "field 'errPage'", AutoRelativeLayout.class);
        // The retry button's click hides the error page and reloads the commonly used cars through
        // the activity's retry method.
        view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
        target.retry = Utils.castView(view, R.id.retry, "field 'retry'", Button.class);
        view2131231140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });
        // Must be a KeyboardView in the layout, or the cast fails here.
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    }

    /**
     * Subclasses that override this must call super. After it runs, the activity's bound fields
     * are null, so any later view access on the activity fails.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarRecordActivity target = this.target;
        // A second unbind throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.titleCar = null;
        target.noDate = null;
        target.addBtn = null;
        target.backBtn = null;
        target.searchEdit = null;
        target.commonlyUsedCarRecycleView = null;
        target.hideKeyBroadLayout = null;
        target.errPage = null;
        target.retry = null;
        target.keyboardView = null;

        // Removing each listener drops the reference the anonymous listener holds to the activity.
        view2131230784.setOnClickListener(null);
        view2131230784 = null;
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131230979.setOnClickListener(null);
        view2131230979 = null;
        view2131231140.setOnClickListener(null);
        view2131231140 = null;
    }
}
