/*
 * Finds each view of WithdrawalsActivity inside a root view, assigns it to the matching field,
 * sends submit button clicks to submitClick through a DebouncingOnClickListener, and loads
 * R.array.items into bankItems. unbind reverses this by clearing the fields and the click
 * listener. A second unbind throws.
 */
package com.ls.android.ui.activities;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.DefaultItemTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  /**
   * Holds the submit button so unbind can remove the listener that references the activity.
   */
  private View view7f09037b;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // The single-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has a different type, so a layout
    // mismatch fails at bind time rather than later.
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceTextView'", DefaultItemTextView.class);
    target.maxMoneyTextView = Utils.findRequiredViewAsType(source, R.id.maxMoney, "field 'maxMoneyTextView'", DefaultItemTextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", DefaultItemTextView.class);
    target.bankTextView = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bankTextView'", DefaultItemTextView.class);
    target.bankNoTextView = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNoTextView'", DefaultItemTextView.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileTextView'", DefaultItemTextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTextView'", DefaultItemTextView.class);
    target.chinaMoneyTextView = Utils.findRequiredViewAsType(source, R.id.china_money, "field 'chinaMoneyTextView'", DefaultItemTextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit, "field 'submitButton'", Button.class);
    view7f09037b = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps triggers one
    // submitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bankDetNameDefaultItemTextView = Utils.findRequiredViewAsType(source, R.id.bank_det_name, "field 'bankDetNameDefaultItemTextView'", DefaultItemTextView.class);

    Context context = source.getContext();
    // The string array is read through the root view's context, the same array that
    // WithdrawalsActivity's bank dialog lists.
    target.bankItems = context.getResources().getStringArray(R.array.items);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceTextView = null;
    target.maxMoneyTextView = null;
    target.nameTextView = null;
    target.bankTextView = null;
    target.bankNoTextView = null;
    target.mobileTextView = null;
    target.moneyTextView = null;
    target.chinaMoneyTextView = null;
    target.submitButton = null;
    target.topbar = null;
    target.bankDetNameDefaultItemTextView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
  }
}
