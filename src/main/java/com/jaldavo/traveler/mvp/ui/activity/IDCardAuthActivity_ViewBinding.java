/*
 * Binds the activity's views and click handlers. The constructor finds each required view in
 * source, casts it and assigns the matching field. It also gives the four clickable views a
 * debounced listener that forwards to onViewClicked. unbind undoes both, and it works only once.
 */
package com.jaldavo.traveler.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavo.traveler.R;

public class IDCardAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings are gone.
   */
  private IDCardAuthActivity target;

  /**
   * Kept only so unbind can detach the listeners from these views.
   */
  private View btnCommitView;

  private View backBtnView;

  private View rlUpLoadFrontView;

  private View rlUpLoadBackView;

  @UiThread
  public IDCardAuthActivity_ViewBinding(IDCardAuthActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardAuthActivity_ViewBinding(final IDCardAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, so the
    // layout must contain every one of these ids. et_homeAddress is not looked up here; the
    // activity finds it itself.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llUpLoadFront = Utils.findRequiredViewAsType(source, R.id.ll_upLoadFront, "field 'llUpLoadFront'", LinearLayout.class);
    target.ivUpLoadFront = Utils.findRequiredViewAsType(source, R.id.iv_upLoadFront, "field 'ivUpLoadFront'", ImageView.class);
    target.llUpLoadBack = Utils.findRequiredViewAsType(source, R.id.ll_upLoadBack, "field 'llUpLoadBack'", LinearLayout.class);
    target.ivUpLoadBack = Utils.findRequiredViewAsType(source, R.id.iv_upLoadBack, "field 'ivUpLoadBack'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", TextView.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", TextView.class);
    target.etIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_idCardNo, "field 'etIdCardNo'", TextView.class);
    target.etIssuingOrgan = Utils.findRequiredViewAsType(source, R.id.et_issuingOrgan, "field 'etIssuingOrgan'", TextView.class);
    target.etExpiryDate = Utils.findRequiredViewAsType(source, R.id.et_expiryDate, "field 'etExpiryDate'", TextView.class);
    // btn_commit is both a field and a click target, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button and the upload rows have no fields, only a click handler. They all go to the
    // same method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upLoadFront, "method 'onViewClicked'");
    rlUpLoadFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upLoadBack, "method 'onViewClicked'");
    rlUpLoadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDCardAuthActivity target = this.target;
    // A second call throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llUpLoadFront = null;
    target.ivUpLoadFront = null;
    target.llUpLoadBack = null;
    target.ivUpLoadBack = null;
    target.etName = null;
    target.etSex = null;
    target.etBirthday = null;
    target.etIdCardNo = null;
    target.etIssuingOrgan = null;
    target.etExpiryDate = null;
    target.btnCommit = null;

    // The listeners are removed so these views no longer reference the activity through them.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    rlUpLoadFrontView.setOnClickListener(null);
    rlUpLoadFrontView = null;
    rlUpLoadBackView.setOnClickListener(null);
    rlUpLoadBackView = null;
  }
}
