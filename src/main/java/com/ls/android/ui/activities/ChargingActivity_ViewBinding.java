/*
 * Binds ChargingActivity's views by looking each id up under the source view and assigning it to
 * the matching field on the target. Four of those views also get click handlers that call methods
 * on the activity. The titles array is read from resources. unbind reverses all of this exactly
 * once.
 */
package com.ls.android.ui.activities;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChargingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ChargingActivity target;

  /**
   * The four View fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View startImageView;

  private View progressLinearLayout;

  private View stopTextView;

  private View carInfoTv;

  @UiThread
  public ChargingActivity_ViewBinding(ChargingActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingActivity_ViewBinding(final ChargingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type, and the
    // message names the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottomRecyclerView, "field 'bottomRecyclerView'", RecyclerView.class);
    // Clickable views are found as plain views first, then cast for the field, keeping the raw
    // view for the listener bookkeeping.
    view = Utils.findRequiredView(source, R.id.startImageView, "field 'startImageView' and method 'startClick'");
    target.startImageView = Utils.castView(view, R.id.startImageView, "field 'startImageView'", ImageView.class);
    startImageView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // rapid taps do not start charging twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startClick();
      }
    });
    target.progressImageView = Utils.findRequiredViewAsType(source, R.id.progressImageView, "field 'progressImageView'", ImageView.class);
    target.bodyFrameLayout = Utils.findRequiredViewAsType(source, R.id.bodyFrameLayout, "field 'bodyFrameLayout'", FrameLayout.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progressTextView, "field 'progressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progressLinearLayout, "field 'progressLinearLayout' and method 'chargeStopClick'");
    target.progressLinearLayout = Utils.castView(view, R.id.progressLinearLayout, "field 'progressLinearLayout'", LinearLayout.class);
    progressLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargeStopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.stopTextView, "field 'stopTextView' and method 'stopClick'");
    target.stopTextView = Utils.castView(view, R.id.stopTextView, "field 'stopTextView'", TextView.class);
    stopTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopClick();
      }
    });
    target.completeTextView = Utils.findRequiredViewAsType(source, R.id.completeTextView, "field 'completeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_info_tv, "field 'carInfoTv' and method 'carInfoChangeClick'");
    target.carInfoTv = Utils.castView(view, R.id.car_info_tv, "field 'carInfoTv'", TextView.class);
    carInfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carInfoChangeClick();
      }
    });

    Context context = source.getContext();
    // The titles come from the source view's context, so no view lookup is needed for them.
    target.titles = context.getResources().getStringArray(R.array.charging_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.bottomRecyclerView = null;
    target.startImageView = null;
    target.progressImageView = null;
    target.bodyFrameLayout = null;
    target.progressTextView = null;
    target.progressLinearLayout = null;
    target.stopTextView = null;
    target.completeTextView = null;
    target.carInfoTv = null;

    // Listeners are removed so the views no longer reference the activity through the click
    // handlers.
    startImageView.setOnClickListener(null);
    startImageView = null;
    progressLinearLayout.setOnClickListener(null);
    progressLinearLayout = null;
    stopTextView.setOnClickListener(null);
    stopTextView = null;
    carInfoTv.setOnClickListener(null);
    carInfoTv = null;
  }
}
