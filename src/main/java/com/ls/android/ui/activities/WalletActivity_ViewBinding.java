/*
 * Connects WalletActivity to its layout. Display views go into fields. Five tappable rows and
 * labels all send clicks to the single method onViewClicked, which gets the tapped view. Each
 * clickable view is kept in a private field so unbind can detach its listener. unbind also nulls
 * the activity's fields and may run only once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.ListItemView;
import com.ls.android.ui.views.WalletGridView;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * There is one field per clickable view, and each is used only to remove its listener in unbind.
   */
  private View invoiceClickView;

  private View transactionRecordClickView;

  private View rechargeTvClickView;

  private View withdrawalsClickView;

  private View cashlogTvClickView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // These five views are display-only and get no listener.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance_text_view, "field 'balanceTextView'", TextView.class);
    target.makeBalance = Utils.findRequiredViewAsType(source, R.id.make_balance, "field 'makeBalance'", WalletGridView.class);
    target.getBalance = Utils.findRequiredViewAsType(source, R.id.get_balance, "field 'getBalance'", WalletGridView.class);
    target.frozenBalance = Utils.findRequiredViewAsType(source, R.id.frozen_balance, "field 'frozenBalance'", WalletGridView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.invoice, "field 'invoice' and method 'onViewClicked'");
    // castView checks that the view found above is a ListItemView before storing it, so the id is
    // resolved only once for the field and the listener.
    target.invoice = Utils.castView(view, R.id.invoice, "field 'invoice'", ListItemView.class);
    invoiceClickView = view;
    // All five listeners call the same onViewClicked with the tapped view p0, so that method must
    // tell the rows apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_record, "field 'transactionRecord' and method 'onViewClicked'");
    target.transactionRecord = Utils.castView(view, R.id.transaction_record, "field 'transactionRecord'", ListItemView.class);
    transactionRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rechargeInfoTv is stored but, unlike recharge_tv below, gets no click handler.
    target.rechargeInfoTv = Utils.findRequiredViewAsType(source, R.id.recharge_info_tv, "field 'rechargeInfoTv'", TextView.class);
    // recharge_tv, withdrawals and cashlog_tv get click handlers only, with no activity field.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'onViewClicked'");
    rechargeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawals, "method 'onViewClicked'");
    withdrawalsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashlog_tv, "method 'onViewClicked'");
    cashlogTvClickView = view;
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
    WalletActivity target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.balanceTextView = null;
    target.makeBalance = null;
    target.getBalance = null;
    target.frozenBalance = null;
    target.invoice = null;
    target.transactionRecord = null;
    target.rechargeInfoTv = null;

    // Each listener captures the activity, so removing it means the views no longer point back to
    // the activity.
    invoiceClickView.setOnClickListener(null);
    invoiceClickView = null;
    transactionRecordClickView.setOnClickListener(null);
    transactionRecordClickView = null;
    rechargeTvClickView.setOnClickListener(null);
    rechargeTvClickView = null;
    withdrawalsClickView.setOnClickListener(null);
    withdrawalsClickView = null;
    cashlogTvClickView.setOnClickListener(null);
    cashlogTvClickView = null;
  }
}
