/*
 * ButterKnife binding for SelectRouteLineDetailFrag: the constructor looks up nine views in the
 * source view and assigns each to its field on the fragment. These are two recycler views, a save
 * button, two linear layouts, two text views, a map view and the top bar. unbind sets them all
 * back to null and releases the fragment. Each lookup is required, so a missing id or a view of
 * another type makes construction fail.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SelectRouteLineDetailFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the already-cleared marker.
   */
  private SelectRouteLineDetailFrag target;

  @UiThread
  public SelectRouteLineDetailFrag_ViewBinding(SelectRouteLineDetailFrag target, View source) {
    this.target = target;

    target.mSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectRecyclerView, "field 'mSelectRecyclerView'", RecyclerView.class);
    target.mSubmitSaveRouteLine = Utils.findRequiredViewAsType(source, R.id.submit_save_route_line, "field 'mSubmitSaveRouteLine'", Button.class);
    target.mRouteLineBottomLl = Utils.findRequiredViewAsType(source, R.id.routeLineBottomLl, "field 'mRouteLineBottomLl'", LinearLayout.class);
    target.mRouteInfoDescTv = Utils.findRequiredViewAsType(source, R.id.routeInfoDescTv, "field 'mRouteInfoDescTv'", TextView.class);
    target.mRouteLineStationLl = Utils.findRequiredViewAsType(source, R.id.routeLineStationLl, "field 'mRouteLineStationLl'", LinearLayout.class);
    target.mRouteInfoDescStationTv = Utils.findRequiredViewAsType(source, R.id.routeInfoDescStationTv, "field 'mRouteInfoDescStationTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The map view field is bound from the navi_view id, not from an id matching its field name.
    target.mRouteMapView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'mRouteMapView'", MapView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRouteLineDetailFrag target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectRecyclerView = null;
    target.mSubmitSaveRouteLine = null;
    target.mRouteLineBottomLl = null;
    target.mRouteInfoDescTv = null;
    target.mRouteLineStationLl = null;
    target.mRouteInfoDescStationTv = null;
    target.mRecyclerView = null;
    target.mRouteMapView = null;
    target.topBar = null;
  }
}
