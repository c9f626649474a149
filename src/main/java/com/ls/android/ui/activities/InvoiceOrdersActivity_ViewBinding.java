/*
 * Binds the views of the InvoiceOrdersActivity layout to the activity's fields through
 * Butterknife's Utils lookups, and wires the submit button to the activity's onViewClicked
 * handler. The constructor does every lookup at once and fails if a required view is missing.
 * unbind reverses that by clearing the same fields and the stored click listener, and it may run
 * only once per instance.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InvoiceOrdersActivity_ViewBinding implements Unbinder {
  private InvoiceOrdersActivity target;

  private View view2131297154;

  @UiThread
  public InvoiceOrdersActivity_ViewBinding(InvoiceOrdersActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrdersActivity_ViewBinding(final InvoiceOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
    // The submit button is looked up as a plain View first because the same instance serves both
    // the field cast and the click wiring below.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", QMUIAlphaButton.class);
    // Kept so unbind can still detach the listener after the activity's submitButton field has
    // been cleared.
    view2131297154 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.moneySumTv = Utils.findRequiredViewAsType(source, R.id.money_sum_tv, "field 'moneySumTv'", TextView.class);
    target.locationCheck = Utils.findRequiredViewAsType(source, R.id.location_check, "field 'locationCheck'", CheckBox.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrdersActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycleView = null;
    target.submitButton = null;
    target.moneySumTv = null;
    target.locationCheck = null;
    target.allCheck = null;
    target.emptyView = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
  }
}
