/*
 * Connects ExceptionActivity's fields and click handlers to its views. The constructor finds the
 * RecyclerView and title as required views. The back button and history link are each found,
 * checked against their declared type, stored and given a debounced listener that calls
 * backBtnClick or recallHostoryClick. unbind nulls the four fields and detaches both listeners,
 * and throws if it is called again.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class ExceptionActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind clears it, which makes a repeated unbind throw.
     */
    private ExceptionActivity target;

    /**
     * Holds the back button and history link so their listeners can be removed in unbind.
     */
    private View view2131230801;
    private View view2131231137;

    @UiThread
    public ExceptionActivity_ViewBinding(ExceptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExceptionActivity_ViewBinding(final ExceptionActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field name if the id is absent or the view is not a RecyclerView.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backBtnClick'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131230801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backBtnClick();
            }
        });
        // The history link is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.recallHostory, "field 'recallHostory' and method 'recallHostoryClick'");
        target.recallHostory = Utils.castView(view, R.id.recallHostory, "field 'recallHostory'", TextView.class);
        view2131231137 = view;
        // Debounced, so a double tap opens FeedBackActivity only once per handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recallHostoryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExceptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields ensures a later unbind fails instead of running the
        // cleanup twice.
        this.target = null;

        target.recycleView = null;
        target.title = null;
        target.backBtn = null;
        target.recallHostory = null;

        // Removes the listeners that capture the activity before the stored views are released.
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
    }
}
