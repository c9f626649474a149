/*
 * Wires the views of WithdrawalsDetailActivity's layout into that activity's fields and routes
 * taps on the submit button to its submitClick method. Construction looks up each view by id under
 * a root view and assigns it to the activity. It also keeps the one view that carries a listener
 * so unbind can detach it later. unbind may run only once; it clears every assigned field and the
 * listener.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.DefaultItemTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WithdrawalsDetailActivity_ViewBinding implements Unbinder {
  private WithdrawalsDetailActivity target;

  /**
   * Holds the submit button only so unbind can remove its click listener; it is null after unbind.
   */
  private View view2131297154;

  @UiThread
  public WithdrawalsDetailActivity_ViewBinding(WithdrawalsDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so any id in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsDetailActivity_ViewBinding(final WithdrawalsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type, so a layout change fails here rather than as a later null.
    target.bankTextView = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bankTextView'", DefaultItemTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", DefaultItemTextView.class);
    target.bankNoTextView = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNoTextView'", DefaultItemTextView.class);
    target.bankDetNameDefaultItemTextView = Utils.findRequiredViewAsType(source, R.id.bank_det_name, "field 'bankDetNameDefaultItemTextView'", DefaultItemTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topbar'", QMUITopBarLayout.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTextView'", TextView.class);
    target.startTimeItemTextView = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTimeItemTextView'", DefaultItemTextView.class);
    target.dealTimeItemTextView = Utils.findRequiredViewAsType(source, R.id.deal_time, "field 'dealTimeItemTextView'", DefaultItemTextView.class);
    target.dealResultItemTextView = Utils.findRequiredViewAsType(source, R.id.deal_result, "field 'dealResultItemTextView'", DefaultItemTextView.class);
    target.remarkItemTextView = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remarkItemTextView'", DefaultItemTextView.class);
    // The button is fetched once as a plain View and then cast for the field, so the same instance
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", QMUIAlphaButton.class);
    view2131297154 = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so a
    // double tap does not run submitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsDetailActivity target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled, so any later call
    // sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankTextView = null;
    target.nameTextView = null;
    target.bankNoTextView = null;
    target.bankDetNameDefaultItemTextView = null;
    target.topbar = null;
    target.moneyTextView = null;
    target.startTimeItemTextView = null;
    target.dealTimeItemTextView = null;
    target.dealResultItemTextView = null;
    target.remarkItemTextView = null;
    target.submitButton = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it holds
    // through the final target parameter.
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
  }
}
