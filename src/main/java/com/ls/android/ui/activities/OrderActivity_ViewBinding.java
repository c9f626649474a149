/*
 * Connects OrderActivity's bound fields to views found by id under a source view, and routes
 * clicks on the cancel and confirm buttons to cancelClick and confirmClick. The constructor does
 * every lookup at once. Each lookup is required, so a missing id or a view of the wrong type fails
 * at binding time with a message naming the field. unbind nulls each field and detaches the two
 * click listeners, and it can succeed only once per binding.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null value is what marks the binding as cleared.
   */
  private OrderActivity target;

  /**
   * The raw button views are kept so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View cancelButtonView;

  private View confirmButtonView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.noTextView = Utils.findRequiredViewAsType(source, R.id.no_text_view, "field 'noTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address_text_view, "field 'addressTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'statusTextView'", TextView.class);
    target.distanceIcon = Utils.findRequiredViewAsType(source, R.id.distance_icon, "field 'distanceIcon'", IconButton.class);
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", QMUIGroupListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    // Found first as a plain View so the same object can be cast into the field and also receive
    // the listener. The message names both the field and the method for a failed lookup.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancelClick'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", QMUIAlphaButton.class);
    cancelButtonView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so a
    // double tap does not open two cancel dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", QMUIAlphaButton.class);
    target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottom_linear_layout, "field 'bottomLinearLayout'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.stationName, "field 'stationName'", TextView.class);
    target.pileName = Utils.findRequiredViewAsType(source, R.id.pileName, "field 'pileName'", TextView.class);
    target.gunName = Utils.findRequiredViewAsType(source, R.id.gunName, "field 'gunName'", TextView.class);
    target.gunType = Utils.findRequiredViewAsType(source, R.id.gunType, "field 'gunType'", TextView.class);
    target.electricity = Utils.findRequiredViewAsType(source, R.id.electricity, "field 'electricity'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.electricityLinearLayout = Utils.findRequiredViewAsType(source, R.id.electricity_linear_layout, "field 'electricityLinearLayout'", LinearLayout.class);
    target.timeLinearLayout = Utils.findRequiredViewAsType(source, R.id.time_linear_layout, "field 'timeLinearLayout'", LinearLayout.class);
    target.tipInfoTv = Utils.findRequiredViewAsType(source, R.id.tip_info_tv, "field 'tipInfoTv'", TextView.class);
    target.btnSpace = Utils.findRequiredViewAsType(source, R.id.btn_space, "field 'btnSpace'", Space.class);
    target.btnSpaceConfirm = Utils.findRequiredViewAsType(source, R.id.btn_space_confirm, "field 'btnSpaceConfirm'", Space.class);
    // Same two-step lookup as the cancel button, routing clicks to confirmClick.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'confirmClick'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", QMUIAlphaButton.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Subclasses that override unbind must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call trips the check above.
    this.target = null;

    target.topbar = null;
    target.noTextView = null;
    target.addressTextView = null;
    target.timeTextView = null;
    target.statusTextView = null;
    target.distanceIcon = null;
    target.mGroupListView = null;
    target.emptyView = null;
    target.cancelButton = null;
    target.submitButton = null;
    target.bottomLinearLayout = null;
    target.status = null;
    target.stationName = null;
    target.pileName = null;
    target.gunName = null;
    target.gunType = null;
    target.electricity = null;
    target.time = null;
    target.electricityLinearLayout = null;
    target.timeLinearLayout = null;
    target.tipInfoTv = null;
    target.btnSpace = null;
    target.btnSpaceConfirm = null;
    target.confirmButton = null;

    // The listeners are detached so these views no longer reference the activity through the click
    // callbacks.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
