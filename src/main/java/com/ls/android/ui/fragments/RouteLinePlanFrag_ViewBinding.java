/*
 * Binds RouteLinePlanFrag to its layout. The constructor finds a submit button, a recycler view, a
 * top bar and a map view by id, and unbind sets the same four fields back to null.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class RouteLinePlanFrag_ViewBinding implements Unbinder {
  private RouteLinePlanFrag target;

  @UiThread
  public RouteLinePlanFrag_ViewBinding(RouteLinePlanFrag target, View source) {
    this.target = target;

    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    // The map view is looked up under navi_view rather than an id matching the field name, so that
    // layout id must stay as it is.
    target.mRouteMapView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mRouteMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteLinePlanFrag target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmit = null;
    target.mRecyclerView = null;
    target.topBar = null;
    target.mRouteMapView = null;
  }
}
