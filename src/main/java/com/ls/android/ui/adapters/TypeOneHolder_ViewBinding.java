/*
 * Binds TypeOneHolder's annotated view fields to views looked up by id in the item layout, and
 * releases them again. The constructor assigns every field once, checking that each view exists
 * and has the expected type. unbind sets the same fields back to null and can run only once per
 * binding. ButterKnife.bind in TypeOneHolder's constructor is the call that creates this binding.
 */
package com.ls.android.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.R;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class TypeOneHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as cleared.
   */
  private TypeOneHolder target;

  @UiThread
  public TypeOneHolder_ViewBinding(TypeOneHolder target, View source) {
    this.target = target;

    target.pileLinearLayout = Utils.findRequiredViewAsType(source, R.id.pile_linear_layout, "field 'pileLinearLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.onlineLinearLayout = Utils.findRequiredViewAsType(source, R.id.online_linear_layout, "field 'onlineLinearLayout'", LinearLayout.class);
    target.openLinearLayout = Utils.findRequiredViewAsType(source, R.id.open_linear_layout, "field 'openLinearLayout'", LinearLayout.class);
    target.busLinearLayout = Utils.findRequiredViewAsType(source, R.id.bus_linear_layout, "field 'busLinearLayout'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distanceIcon = Utils.findRequiredViewAsType(source, R.id.distance_icon, "field 'distanceIcon'", IconTextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'distanceTextView'", TextView.class);
    target.distanceLinearLayout = Utils.findRequiredViewAsType(source, R.id.distance_linear_layout, "field 'distanceLinearLayout'", LinearLayout.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    target.telTextView = Utils.findRequiredViewAsType(source, R.id.tel_text_view, "field 'telTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.operatorTextView = Utils.findRequiredViewAsType(source, R.id.operator_text_view, "field 'operatorTextView'", TextView.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNum'", TextView.class);
    target.tagRecycleView = Utils.findRequiredViewAsType(source, R.id.tag_recycle_view, "field 'tagRecycleView'", RecyclerView.class);
    target.chargingNumTv = Utils.findRequiredViewAsType(source, R.id.chargingNumTv, "field 'chargingNumTv'", TextView.class);
    target.lastChargingTimeTv = Utils.findRequiredViewAsType(source, R.id.lastChargingTimeTv, "field 'lastChargingTimeTv'", TextView.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.record_ll, "field 'recordLl'", LinearLayout.class);
    target.gunTypeSegment = Utils.findRequiredViewAsType(source, R.id.gunTypeSegment, "field 'gunTypeSegment'", QMUITabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeOneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping the views
    // alive.
    target.pileLinearLayout = null;
    target.imageView = null;
    target.title = null;
    target.ratingBar = null;
    target.onlineLinearLayout = null;
    target.openLinearLayout = null;
    target.busLinearLayout = null;
    target.address = null;
    target.distanceIcon = null;
    target.distanceTextView = null;
    target.distanceLinearLayout = null;
    target.space = null;
    target.priceTextView = null;
    target.telTextView = null;
    target.timeTextView = null;
    target.operatorTextView = null;
    target.imageNum = null;
    target.tagRecycleView = null;
    target.chargingNumTv = null;
    target.lastChargingTimeTv = null;
    target.recordLl = null;
    target.gunTypeSegment = null;
  }
}
