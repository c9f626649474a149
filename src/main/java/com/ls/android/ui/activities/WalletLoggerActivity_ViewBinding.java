/*
 * ButterKnife binding for WalletLoggerActivity. The constructor finds the top bar, recycler and
 * empty view by id under the given root and writes them into the activity's fields; unbind sets
 * them back to null.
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

public class WalletLoggerActivity_ViewBinding implements Unbinder {
  private WalletLoggerActivity target;

  @UiThread
  public WalletLoggerActivity_ViewBinding(WalletLoggerActivity target) {
    // When only the activity is given, its window's decor view is the root that the lookups
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletLoggerActivity_ViewBinding(WalletLoggerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletLoggerActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycleView = null;
    target.emptyView = null;
  }
}
