/*
 * Binds MapFragment's views and click handlers through ButterKnife. The constructor looks up each
 * view by id in the source view and stores the typed ones in the fragment's fields. It attaches
 * debouncing click listeners that call the matching fragment method, and keeps every view with a
 * listener in this class's own fields. unbind is meant to run once after the constructor: it nulls
 * the fragment's view fields, detaches every listener it set and drops its own references.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.HostMapWidget;
import com.ls.android.widget.IconButton;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  /**
   * Each of the twelve View fields here holds a view that got a click listener, so unbind can
   * detach it; views bound only as fragment fields are not kept here.
   */
  private View searchIconView;

  private View menuIconView;

  private View cityTextView;

  private View searchTextView;

  private View screenIconView;

  private View locationIconView;

  private View tipIconView;

  private View noticeCloseIconView;

  private View scanIvView;

  private View recommendIconView;

  private View messageIconView;

  private View messageAloneIconView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    // The target is stored so unbind can clear it, while the anonymous listeners capture the final
    // target parameter directly.
    this.target = target;

    // This variable is reused for every lookup that needs a listener, whether or not the view is
    // also stored in a fragment field.
    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given type, and the quoted text names the field in the error message.
    target.aMapView = Utils.findRequiredViewAsType(source, R.id.a_map, "field 'aMapView'", HostMapWidget.class);
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'searchClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", IconButton.class);
    searchIconView = view;
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs, so quick repeated
    // taps reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_icon, "field 'menuIcon' and method 'stationsClick'");
    target.menuIcon = Utils.castView(view, R.id.menu_icon, "field 'menuIcon'", IconButton.class);
    menuIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stationsClick();
      }
    });
    // These four views are bound only as fields and get no click listener.
    target.redPointAloneTv = Utils.findRequiredViewAsType(source, R.id.red_point_alone_tv, "field 'redPointAloneTv'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mNoticeLl = Utils.findRequiredViewAsType(source, R.id.notice_ll, "field 'mNoticeLl'", LinearLayout.class);
    target.mNoticeAloneLl = Utils.findRequiredViewAsType(source, R.id.notice_alone_ll, "field 'mNoticeAloneLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.city_text_view, "field 'mCityTv' and method 'cityClick'");
    target.mCityTv = Utils.castView(view, R.id.city_text_view, "field 'mCityTv'", TextView.class);
    cityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick();
      }
    });
    target.mChargingShowTv = Utils.findRequiredViewAsType(source, R.id.charging_show_tv, "field 'mChargingShowTv'", TextView.class);
    // This and all the following bindings are listener-only: the view is found by id but not
    // stored in a fragment field. The search text and the search icon both call searchClick.
    view = Utils.findRequiredView(source, R.id.search_text_view, "method 'searchClick'");
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_icon, "method 'screenClick'");
    screenIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_icon, "method 'location'");
    locationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_icon, "method 'tipClick'");
    tipIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_close_icon, "method 'noticeCloseClick'");
    noticeCloseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noticeCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_iv, "method 'scanOnClick'");
    scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_icon, "method 'recommendClick'");
    recommendIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_icon, "method 'messageClick'");
    messageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    // The message icon and the separate message_alone_icon both call messageClick.
    view = Utils.findRequiredView(source, R.id.message_alone_icon, "method 'messageClick'");
    messageAloneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled first. Then each listener view is detached and
    // dropped, so no click reaches the fragment after unbinding.
    target.aMapView = null;
    target.searchIcon = null;
    target.menuIcon = null;
    target.redPointAloneTv = null;
    target.mViewFlipper = null;
    target.mNoticeLl = null;
    target.mNoticeAloneLl = null;
    target.mCityTv = null;
    target.mChargingShowTv = null;

    // These views are non-null here, because the constructor either assigns every one or throws.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    menuIconView.setOnClickListener(null);
    menuIconView = null;
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
    screenIconView.setOnClickListener(null);
    screenIconView = null;
    locationIconView.setOnClickListener(null);
    locationIconView = null;
    tipIconView.setOnClickListener(null);
    tipIconView = null;
    noticeCloseIconView.setOnClickListener(null);
    noticeCloseIconView = null;
    scanIvView.setOnClickListener(null);
    scanIvView = null;
    recommendIconView.setOnClickListener(null);
    recommendIconView = null;
    messageIconView.setOnClickListener(null);
    messageIconView = null;
    messageAloneIconView.setOnClickListener(null);
    messageAloneIconView = null;
  }
}
