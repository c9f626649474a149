/*
 * Looks up CollectionsActivity's refreshable list, top bar and empty view by id under a root view
 * and stores them in the activity's fields. unbind nulls them once; any later call throws. Without
 * an explicit root, the window's decor view is searched.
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

public class CollectionsActivity_ViewBinding implements Unbinder {
  private CollectionsActivity target;

  @UiThread
  public CollectionsActivity_ViewBinding(CollectionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionsActivity_ViewBinding(CollectionsActivity target, View source) {
    this.target = target;

    // The field types must match the layout's view classes, or the lookup throws with the quoted
    // field name.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.topBar = null;
    target.emptyView = null;
  }
}
