/*
 * Finds CashLogActivity's top bar, refresh list and empty view by id under a root view and casts
 * each one to its field's type. The default root is the window's decor view. unbind nulls those
 * fields.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CashLogActivity_ViewBinding implements Unbinder {
  private CashLogActivity target;

  @UiThread
  public CashLogActivity_ViewBinding(CashLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashLogActivity_ViewBinding(CashLogActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when an id is absent from the layout or its view has
    // another class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashLogActivity target = this.target;
    // target is nulled first, so any second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycleView = null;
    target.emptyView = null;
  }
}
