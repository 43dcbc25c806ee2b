/*
 * Connects DriverInfoActivity's annotated fields and click handlers to its views. The constructor
 * finds eight required views and checks each against its declared type. The back button,
 * identity-card layout and driver-card layout are also stored here, each with a debounced listener
 * that calls backPressed, clickIDCard or clickDriverCard. unbind nulls the activity's fields,
 * removes the three listeners and drops the stored views. A second unbind call throws.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class DriverInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is cleared by unbind and serves as the marker that unbinding
     * already happened.
     */
    private DriverInfoActivity target;

    /**
     * These three fields keep the clickable views so unbind can detach their listeners
     * independently of the activity's fields.
     */
    private View view2131230801;
    private View view2131230985;
    private View view2131230902;

    @UiThread
    public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // A view that is both a field and a click target is found once with findRequiredView, and
        // then castView checks its type. The description names both uses, so a failure message
        // shows which binding broke.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131230801 = view;
        // Debounced, so a rapid second tap is ignored until the first click has been handled. This
        // protects backPressed from repeated calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.idcardEnd = Utils.findRequiredViewAsType(source, R.id.idcardEnd, "field 'idcardEnd'", TextView.class);
        // The identity-card row is wired the same way; its taps reach clickIDCard, which returns
        // early while no bean is cached.
        view = Utils.findRequiredView(source, R.id.idCardLayout, "field 'idCardLayout' and method 'clickIDCard'");
        target.idCardLayout = Utils.castView(view, R.id.idCardLayout, "field 'idCardLayout'", AutoRelativeLayout.class);
        view2131230985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIDCard();
            }
        });
        target.driverUserName = Utils.findRequiredViewAsType(source, R.id.driverUserName, "field 'driverUserName'", TextView.class);
        target.driverCardEnd = Utils.findRequiredViewAsType(source, R.id.driverCardEnd, "field 'driverCardEnd'", TextView.class);
        // The driver-card row goes through the same find, cast, store and listen sequence, calling
        // clickDriverCard.
        view = Utils.findRequiredView(source, R.id.driverCardLayout, "field 'driverCardLayout' and method 'clickDriverCard'");
        target.driverCardLayout = Utils.castView(view, R.id.driverCardLayout, "field 'driverCardLayout'", AutoRelativeLayout.class);
        view2131230902 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDriverCard();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind throws instead of repeating the cleanup.
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.userName = null;
        target.idcardEnd = null;
        target.idCardLayout = null;
        target.driverUserName = null;
        target.driverCardEnd = null;
        target.driverCardLayout = null;

        // The anonymous listeners hold the activity, so they are removed from the stored views
        // before those references are dropped.
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131230985.setOnClickListener(null);
        view2131230985 = null;
        view2131230902.setOnClickListener(null);
        view2131230902 = null;
    }
}
