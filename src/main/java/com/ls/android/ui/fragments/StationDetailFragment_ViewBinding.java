/*
 * Binds the StationDetailFragment's recycleView from the given root view and clears it on unbind.
 * The required lookup throws when recycle_view is missing or is not an HTRefreshRecyclerView.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class StationDetailFragment_ViewBinding implements Unbinder {
  private StationDetailFragment target;

  @UiThread
  public StationDetailFragment_ViewBinding(StationDetailFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
