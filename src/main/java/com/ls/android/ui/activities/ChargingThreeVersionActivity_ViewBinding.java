/*
 * Finds every view the third-version charging screen needs under a root view, stores each on the
 * activity's fields, and wires four clickable views to startClick, carInfoChangeClick, stopClick
 * and rechargeOnClick. The constructor does all the binding in one pass. It also loads the
 * charging_titles_third_version string array into titles. unbind undoes this by clearing the view
 * fields and removing the click listeners. It may run only once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChargingThreeVersionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private ChargingThreeVersionActivity target;

  /**
   * The binding keeps each clicked view, here and in the three fields below, so unbind can remove
   * the listener it attached.
   */
  private View startImageClickView;

  private View carInfoClickView;

  private View stopClickView;

  private View rechargeClickView;

  @UiThread
  public ChargingThreeVersionActivity_ViewBinding(ChargingThreeVersionActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set first
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingThreeVersionActivity_ViewBinding(final ChargingThreeVersionActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottomRecyclerView, "field 'bottomRecyclerView'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.startImageView, "field 'startImageView' and method 'startClick'");
    target.startImageView = Utils.castView(view, R.id.startImageView, "field 'startImageView'", ImageView.class);
    startImageClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call startClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startClick();
      }
    });
    target.progressImageView = Utils.findRequiredViewAsType(source, R.id.progressImageView, "field 'progressImageView'", ImageView.class);
    target.bodyFrameLayout = Utils.findRequiredViewAsType(source, R.id.bodyFrameLayout, "field 'bodyFrameLayout'", FrameLayout.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progressTextView, "field 'progressTextView'", TextView.class);
    target.progressLinearLayout = Utils.findRequiredViewAsType(source, R.id.progressLinearLayout, "field 'progressLinearLayout'", LinearLayout.class);
    target.stopTextView = Utils.findRequiredViewAsType(source, R.id.stopTextView, "field 'stopTextView'", TextView.class);
    target.stopRl = Utils.findRequiredViewAsType(source, R.id.stop_charging_view_rl, "field 'stopRl'", RelativeLayout.class);
    target.completeTextView = Utils.findRequiredViewAsType(source, R.id.completeTextView, "field 'completeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_info_tv, "field 'carInfoTv' and method 'carInfoChangeClick'");
    target.carInfoTv = Utils.castView(view, R.id.car_info_tv, "field 'carInfoTv'", TextView.class);
    carInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carInfoChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_button, "field 'stopButton' and method 'stopClick'");
    target.stopButton = Utils.castView(view, R.id.stop_button, "field 'stopButton'", QMUIAlphaButton.class);
    stopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopClick();
      }
    });
    target.rechargeTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_title_tv, "field 'rechargeTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'rechargeTv' and method 'rechargeOnClick'");
    target.rechargeTv = Utils.castView(view, R.id.recharge_tv, "field 'rechargeTv'", TextView.class);
    rechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeOnClick();
      }
    });
    target.rechargLl = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'rechargLl'", LinearLayout.class);
    target.chrageCompleteTipTextView = Utils.findRequiredViewAsType(source, R.id.chrageCompleteTipTextView, "field 'chrageCompleteTipTextView'", TextView.class);
    target.remainingTipTextView = Utils.findRequiredViewAsType(source, R.id.remainingTipTextView, "field 'remainingTipTextView'", TextView.class);
    target.baifenhaoTextView = Utils.findRequiredViewAsType(source, R.id.baifenhao, "field 'baifenhaoTextView'", TextView.class);

    // Resources come from the source view's context, which is the activity when the one-argument
    // constructor is used.
    Context context = source.getContext();
    target.titles = context.getResources().getStringArray(R.array.charging_titles_third_version);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingThreeVersionActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Only the view fields are cleared, and titles keeps the array that was loaded.
    target.topBar = null;
    target.bottomRecyclerView = null;
    target.startImageView = null;
    target.progressImageView = null;
    target.bodyFrameLayout = null;
    target.progressTextView = null;
    target.progressLinearLayout = null;
    target.stopTextView = null;
    target.stopRl = null;
    target.completeTextView = null;
    target.carInfoTv = null;
    target.stopButton = null;
    target.rechargeTitleTv = null;
    target.rechargeTv = null;
    target.rechargLl = null;
    target.chrageCompleteTipTextView = null;
    target.remainingTipTextView = null;
    target.baifenhaoTextView = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views stop
    // referring to it.
    startImageClickView.setOnClickListener(null);
    startImageClickView = null;
    carInfoClickView.setOnClickListener(null);
    carInfoClickView = null;
    stopClickView.setOnClickListener(null);
    stopClickView = null;
    rechargeClickView.setOnClickListener(null);
    rechargeClickView = null;
  }
}
