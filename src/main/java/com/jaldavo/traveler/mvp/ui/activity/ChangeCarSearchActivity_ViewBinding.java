/*
 * Connects a ChangeCarSearchActivity to its layout. The constructor finds each required view by
 * id, casts it to the field's type and stores it on the activity. It routes debounced clicks on
 * backBtn, hideKeyBroadLayout and retry to backPressed, hideKeyBroadClick and retry. Those three
 * views are also kept here so that unbind can detach their listeners after it clears every bound
 * field; unbind works only once.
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

public class ChangeCarSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private ChangeCarSearchActivity target;

    private View view2131230801;

    private View view2131230979;

    private View view2131231140;

    @UiThread
    public ChangeCarSearchActivity_ViewBinding(ChangeCarSearchActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeCarSearchActivity_ViewBinding(final ChangeCarSearchActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", ImageView.class);
        // backBtn is both a field and a click target. It is found once as a plain View and cast
        // for the field, and the uncast view is kept for unbind.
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
        // Clicking this overlay hides the custom keyboard. The activity's touch listener on the
        // search box is what makes the overlay visible.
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
        view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
        target.retry = Utils.castView(view, R.id.retry, "field 'retry'", Button.class);
        view2131231140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retry();
            }
        });
        // If any id is missing or has the wrong view type, the constructor throws and leaves the
        // fields it had already assigned in place.
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeCarSearchActivity target = this.target;
        // Same one-shot rule as the other bindings: a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.addBtn = null;
        target.backBtn = null;
        target.searchEdit = null;
        target.commonlyUsedCarRecycleView = null;
        target.hideKeyBroadLayout = null;
        target.errPage = null;
        target.retry = null;
        target.keyboardView = null;

        // Removing each listener drops its captured reference to target.
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131230979.setOnClickListener(null);
        view2131230979 = null;
        view2131231140.setOnClickListener(null);
        view2131231140 = null;
    }
}
