/*
 * Binds the views of a MapSignActivity layout to the activity's fields, routes clicks on three of
 * them to its onViewClicked method, and undoes all of it in unbind. The constructor looks up each
 * required view by id under the source view and casts it to the field's type. For the three
 * clickable views it also keeps its own reference, so that unbind can remove their listeners
 * later. The target field doubles as the bound flag: unbind nulls it first, so a second unbind
 * call throws instead of touching views that are already cleared.
 */
package com.jaldavo.traveler.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaldavo.android.base.view.RoundText;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.amap.api.maps.TextureMapView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.StoLineView;

public class MapSignActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MapSignActivity target;

  /**
   * Held only so that unbind can clear the click listener on the arrow row; the next two fields
   * follow the same pattern for their views.
   */
  private View llSignArrowClickView;

  private View tvBtnClickView;

  private View btnAddRecordClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be present somewhere in the
   * activity's window.
   */
  public MapSignActivity_ViewBinding(MapSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapSignActivity_ViewBinding(final MapSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has the wrong type, so a layout without one of these ids fails here rather than leaving
    // a null field.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.ivSignArrow = Utils.findRequiredViewAsType(source, R.id.ivSignArrow, "field 'ivSignArrow'", ImageView.class);
    View view;
    // The view is fetched untyped first and cast separately because the same reference serves both
    // as the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.llSignArrow, "field 'llSignArrow' and method 'onViewClicked'");
    target.llSignArrow = Utils.castView(view, R.id.llSignArrow, "field 'llSignArrow'", LinearLayout.class);
    llSignArrowClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. All three listeners
    // forward the clicked view, so the activity has to tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tvTaskNo, "field 'tvTaskNo'", TextView.class);
    target.tvTaskLine = Utils.findRequiredViewAsType(source, R.id.tvTaskLine, "field 'tvTaskLine'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tvCarNo, "field 'tvCarNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.llCarInfo, "field 'llCarInfo'", LinearLayout.class);
    target.stoLineView = Utils.findRequiredViewAsType(source, R.id.stoLineView, "field 'stoLineView'", StoLineView.class);
    target.llLineView = Utils.findRequiredViewAsType(source, R.id.llLineView, "field 'llLineView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", RoundText.class);
    tvBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvNextStationAddress = Utils.findRequiredViewAsType(source, R.id.rvNextStationAddress, "field 'rvNextStationAddress'", RecyclerView.class);
    target.tvDeadLine = Utils.findRequiredViewAsType(source, R.id.tvDeadLine, "field 'tvDeadLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddRecord, "field 'btnAddRecord' and method 'onViewClicked'");
    target.btnAddRecord = Utils.castView(view, R.id.btnAddRecord, "field 'btnAddRecord'", QMUIRoundRelativeLayout.class);
    btnAddRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the rest of the method clear the
    // activity's fields after the binding is already marked as cleared.
    MapSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mMapView = null;
    target.ivSignArrow = null;
    target.llSignArrow = null;
    target.tvTaskNo = null;
    target.tvTaskLine = null;
    target.tvCarNo = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llCarInfo = null;
    target.stoLineView = null;
    target.llLineView = null;
    target.tvBtn = null;
    target.rvNextStationAddress = null;
    target.tvDeadLine = null;
    target.btnAddRecord = null;
    target.imgQrCode = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // anonymous listeners that capture the activity.
    llSignArrowClickView.setOnClickListener(null);
    llSignArrowClickView = null;
    tvBtnClickView.setOnClickListener(null);
    tvBtnClickView = null;
    btnAddRecordClickView.setOnClickListener(null);
    btnAddRecordClickView = null;
  }
}
