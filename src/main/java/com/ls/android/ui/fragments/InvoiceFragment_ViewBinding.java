/*
 * Connects an InvoiceFragment to its layout. The constructor looks up the top bar and the two list
 * items by id, stores them in the fragment's fields, and routes clicks on both items to the
 * fragment's single onViewClicked, which tells them apart by the view it receives. unbind clears
 * those fields and both listeners, and it may run only once per binding.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.ListItemView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InvoiceFragment_ViewBinding implements Unbinder {
  private InvoiceFragment target;

  /**
   * Holds the view that got the listener so unbind can detach it; the fragment's own field for it
   * is nulled just before that.
   */
  private View invoiceClickView;

  private View historyClickView;

  @UiThread
  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // The view is looked up once as a plain View, so the same reference both fills the typed field
    // and receives the listener. A missing id makes the lookup throw with a message that names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.invoice, "field 'invoice' and method 'onViewClicked'");
    target.invoice = Utils.castView(view, R.id.invoice, "field 'invoice'", ListItemView.class);
    invoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
    target.history = Utils.castView(view, R.id.history, "field 'history'", ListItemView.class);
    historyClickView = view;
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
    InvoiceFragment target = this.target;
    // A null target means an earlier unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.invoice = null;
    target.history = null;

    invoiceClickView.setOnClickListener(null);
    invoiceClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
  }
}
