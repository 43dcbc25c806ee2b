/*
 * Connects a CarRecordDetailsActivity to its views. The constructor finds each bound id in the
 * source view, casts it to the field's type and assigns it. It also wires backBtn to backPressed
 * and alert to alertClick through debounced click listeners. unbind reverses all of this by
 * nulling the fields and detaching both listeners, and it can succeed only once per binding.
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

public class CarRecordDetailsActivity_ViewBinding implements Unbinder {
  private CarRecordDetailsActivity target;

  /**
   * Kept so unbind can remove the backBtn click listener.
   */
  private View view2131230801;

  /**
   * Kept so unbind can remove the alert click listener.
   */
  private View view2131230790;

  @UiThread
  public CarRecordDetailsActivity_ViewBinding(CarRecordDetailsActivity target) {
    // Binds against the activity's decor view, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRecordDetailsActivity_ViewBinding(final CarRecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the description string names the field in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // backBtn is found once and used twice, both cast into its field and given a listener, because
    // it backs a field and a click method.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'backPressed'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230801 = view;
    // The debouncing listener collapses rapid repeated taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert, "field 'alert' and method 'alertClick'");
    target.alert = Utils.castView(view, R.id.alert, "field 'alert'", TextView.class);
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alertClick();
      }
    });
    target.carNoType = Utils.findRequiredViewAsType(source, R.id.carNoType, "field 'carNoType'", TextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.engineNo = Utils.findRequiredViewAsType(source, R.id.engineNo, "field 'engineNo'", TextView.class);
    target.driverImg = Utils.findRequiredViewAsType(source, R.id.driverImg, "field 'driverImg'", ImageView.class);
    target.baoxianImg = Utils.findRequiredViewAsType(source, R.id.baoxianImg, "field 'baoxianImg'", ImageView.class);
    target.carAfterImg = Utils.findRequiredViewAsType(source, R.id.carAfterImg, "field 'carAfterImg'", ImageView.class);
    target.carRightImg = Utils.findRequiredViewAsType(source, R.id.carRightImg, "field 'carRightImg'", ImageView.class);
    target.carBottomImg = Utils.findRequiredViewAsType(source, R.id.carBottomImg, "field 'carBottomImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRecordDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above reject any later call.
    this.target = null;

    target.title = null;
    target.backBtn = null;
    target.alert = null;
    target.carNoType = null;
    target.cardNo = null;
    target.carType = null;
    target.engineNo = null;
    target.driverImg = null;
    target.baoxianImg = null;
    target.carAfterImg = null;
    target.carRightImg = null;
    target.carBottomImg = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
