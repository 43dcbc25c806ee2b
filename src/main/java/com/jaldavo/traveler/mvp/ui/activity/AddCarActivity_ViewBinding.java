/*
 * Binds the add-car screen's widget fields to views found under a source view and routes clicks on
 * fourteen of those views to the activity's handler methods, such as backPressed, carTypeClick,
 * the image-slot and delete handlers, and save. Each lookup fails at once with an exception when a
 * required view is missing or has the wrong type, so the layout must contain every id listed here.
 * Each clickable view is also kept in a private field of this binding, so unbind can later detach
 * its listener. The binding must be built after the activity's content view is set, and unbind may
 * run only once; a second call throws.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the activity being bound plus its own reference to every view that got a click listener;
 * these references are needed because some clickable views, like save, have no field on the
 * activity.
 */
public class AddCarActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AddCarActivity target;

    /**
     * Each of these view fields is paired with one listener set in the constructor and is cleared
     * in unbind; adding a click binding means adding a field here and a matching line in both
     * places.
     */
    private View view2131230801;

    private View view2131230841;

    private View view2131230846;

    private View view2131230905;

    private View view2131230810;

    private View view2131230832;

    private View view2131230844;

    private View view2131230835;

    private View view2131230903;

    private View view2131230808;

    private View view2131230830;

    private View view2131230836;

    private View view2131230833;

    private View view2131231155;

    /**
     * Searches the whole window by using its decor view as the source, so it only finds views once
     * the activity's layout has been inflated into the window.
     */
    @UiThread
    public AddCarActivity_ViewBinding(AddCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every bound view under source in a fixed sequence. A missing id or a wrong widget
     * class stops construction with an exception naming the field or method from the description
     * string.
     */
    @UiThread
    public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it first holds the untyped view so it can be stored for
        // unbind, then it is cast for the activity's typed field.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131230801 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap on back does not call backPressed twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPressed();
            }
        });
        // Bound as a plain View with no cast, so any widget class with this id is accepted.
        target.touchView = Utils.findRequiredView(source, R.id.touchView, "field 'touchView'");
        target.engineNoText = Utils.findRequiredViewAsType(source, R.id.engineNoText, "field 'engineNoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.carNoType, "field 'carNoType' and method 'carNoTypeClick'");
        target.carNoType = Utils.castView(view, R.id.carNoType, "field 'carNoType'", TextView.class);
        view2131230841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carNoTypeClick();
            }
        });
        target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.carType, "field 'carType' and method 'carTypeClick'");
        target.carType = Utils.castView(view, R.id.carType, "field 'carType'", TextView.class);
        view2131230846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carTypeClick();
            }
        });
        target.engineNo = Utils.findRequiredViewAsType(source, R.id.engineNo, "field 'engineNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.driverLayout, "field 'driverLayout' and method 'driverLayoutClick'");
        // The layout must use AutoLinearLayout for this id. A plain LinearLayout would fail the
        // cast here, even though the click would work.
        target.driverLayout = Utils.castView(view, R.id.driverLayout, "field 'driverLayout'", AutoLinearLayout.class);
        view2131230905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.driverLayoutClick();
            }
        });
        target.driverImg = Utils.findRequiredViewAsType(source, R.id.driverImg, "field 'driverImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.baoxianLayout, "field 'baoxianLayout' and method 'baoxianLayoutClick'");
        target.baoxianLayout = Utils.castView(view, R.id.baoxianLayout, "field 'baoxianLayout'", AutoLinearLayout.class);
        view2131230810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baoxianLayoutClick();
            }
        });
        target.baoxianImg = Utils.findRequiredViewAsType(source, R.id.baoxianImg, "field 'baoxianImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.carAfterLayout, "field 'carAfterLayout' and method 'carAfterLayoutClick'");
        target.carAfterLayout = Utils.castView(view, R.id.carAfterLayout, "field 'carAfterLayout'", AutoLinearLayout.class);
        view2131230832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carAfterLayoutClick();
            }
        });
        target.carAfterImg = Utils.findRequiredViewAsType(source, R.id.carAfterImg, "field 'carAfterImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.carRightLayout, "field 'carRightLayout' and method 'carRightLayoutClick'");
        target.carRightLayout = Utils.castView(view, R.id.carRightLayout, "field 'carRightLayout'", AutoLinearLayout.class);
        view2131230844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carRightLayoutClick();
            }
        });
        target.carRightImg = Utils.findRequiredViewAsType(source, R.id.carRightImg, "field 'carRightImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.carBottomLayout, "field 'carBottomLayout' and method 'carBottomLayoutClick'");
        target.carBottomLayout = Utils.castView(view, R.id.carBottomLayout, "field 'carBottomLayout'", AutoLinearLayout.class);
        view2131230835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carBottomLayoutClick();
            }
        });
        target.carBottomImg = Utils.findRequiredViewAsType(source, R.id.carBottomImg, "field 'carBottomImg'", ImageView.class);
        // The delete icons are bound the same way as the slot layouts: a typed field on the
        // activity plus a stored view for unbind.
        view = Utils.findRequiredView(source, R.id.driverDel, "field 'driverDel' and method 'driverDelClick'");
        target.driverDel = Utils.castView(view, R.id.driverDel, "field 'driverDel'", ImageView.class);
        view2131230903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.driverDelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.baoxianDel, "field 'baoxianDel' and method 'baoxianDelClick'");
        target.baoxianDel = Utils.castView(view, R.id.baoxianDel, "field 'baoxianDel'", ImageView.class);
        view2131230808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baoxianDelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.carAfterDel, "field 'carAfterDel' and method 'carAfterDelClick'");
        target.carAfterDel = Utils.castView(view, R.id.carAfterDel, "field 'carAfterDel'", ImageView.class);
        view2131230830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carAfterDelClick();
            }
        });
        // The field is named for the center slot, and its click calls carCenterDelClick.
        view = Utils.findRequiredView(source, R.id.carCenterDel, "field 'carCenterDel' and method 'carCenterDelClick'");
        target.carCenterDel = Utils.castView(view, R.id.carCenterDel, "field 'carCenterDel'", ImageView.class);
        view2131230836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carCenterDelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.carBottomDel, "field 'carBottomDel' and method 'carBottomDelClick'");
        target.carBottomDel = Utils.castView(view, R.id.carBottomDel, "field 'carBottomDel'", ImageView.class);
        view2131230833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.carBottomDelClick();
            }
        });
        // This view has no field on the activity, only a click method, so the stored reference
        // below is the binding's only handle on it.
        view = Utils.findRequiredView(source, R.id.save, "method 'save'");
        view2131231155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    /**
     * Clears the activity's view fields so the views can be released once the activity goes away,
     * then detaches every click listener. Subclasses that override this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddCarActivity target = this.target;
        // Guards against a second unbind: the first call set target to null, so calling again
        // throws instead of failing on an already-cleared listener field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backBtn = null;
        target.touchView = null;
        target.engineNoText = null;
        target.carNoType = null;
        target.cardNo = null;
        target.carType = null;
        target.engineNo = null;
        target.driverLayout = null;
        target.driverImg = null;
        target.baoxianLayout = null;
        target.baoxianImg = null;
        target.carAfterLayout = null;
        target.carAfterImg = null;
        target.carRightLayout = null;
        target.carRightImg = null;
        target.carBottomLayout = null;
        target.carBottomImg = null;
        target.driverDel = null;
        target.baoxianDel = null;
        target.carAfterDel = null;
        target.carCenterDel = null;
        target.carBottomDel = null;

        // Removing each listener drops the anonymous listener's reference to the activity, which
        // each listener holds through target.
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131230841.setOnClickListener(null);
        view2131230841 = null;
        view2131230846.setOnClickListener(null);
        view2131230846 = null;
        view2131230905.setOnClickListener(null);
        view2131230905 = null;
        view2131230810.setOnClickListener(null);
        view2131230810 = null;
        view2131230832.setOnClickListener(null);
        view2131230832 = null;
        view2131230844.setOnClickListener(null);
        view2131230844 = null;
        view2131230835.setOnClickListener(null);
        view2131230835 = null;
        view2131230903.setOnClickListener(null);
        view2131230903 = null;
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
        view2131230830.setOnClickListener(null);
        view2131230830 = null;
        view2131230836.setOnClickListener(null);
        view2131230836 = null;
        view2131230833.setOnClickListener(null);
        view2131230833 = null;
        view2131231155.setOnClickListener(null);
        view2131231155 = null;
    }
}
