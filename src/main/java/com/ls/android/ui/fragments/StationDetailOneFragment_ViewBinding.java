/*
 * Binds every view the station detail screen's fragment needs from an inflated layout into that
 * fragment's fields, and wires three of those views to the fragment's click handlers. The
 * constructor does all lookups in one pass, writing straight into the target's fields, and keeps
 * the three clickable views in its own fields. unbind reverses this: it nulls the target's fields,
 * then detaches the listeners from the retained views. The target reference is the shared state
 * that marks whether bindings are live, so construction must precede unbind, and unbind may run
 * only once.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.R;
import com.ls.android.widget.IconTextView;

public class StationDetailOneFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * cleared, which unbind checks before doing anything.
   */
  private StationDetailOneFragment target;

  /**
   * The three clickable views are kept here rather than read back from the target, because unbind
   * nulls the target's fields before it removes the listeners.
   */
  private View operTelTvView;

  private View telphoneIconTextViewView;

  private View recordLlView;

  /**
   * Each findRequiredView, findRequiredViewAsType or castView call throws if the id is absent from
   * source or the view is not of the requested class, and the quoted text names the field in that
   * error; so the layout must contain every one of these ids with matching widget types.
   */
  @UiThread
  public StationDetailOneFragment_ViewBinding(final StationDetailOneFragment target,
      View source) {
    this.target = target;

    target.tagRecycleView = Utils.findRequiredViewAsType(source, R.id.tag_recycle_view, "field 'tagRecycleView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SimpleDraweeView.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNum'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'distanceTextView'", TextView.class);
    target.distanceLinearLayout = Utils.findRequiredViewAsType(source, R.id.distance_linear_layout, "field 'distanceLinearLayout'", LinearLayout.class);
    target.priceCostTv = Utils.findRequiredViewAsType(source, R.id.price_cost_tv, "field 'priceCostTv'", TextView.class);
    target.serviceCostTv = Utils.findRequiredViewAsType(source, R.id.service_cost_tv, "field 'serviceCostTv'", TextView.class);
    target.parkCarInfoTv = Utils.findRequiredViewAsType(source, R.id.park_car_info_tv, "field 'parkCarInfoTv'", TextView.class);
    target.openTimeTv = Utils.findRequiredViewAsType(source, R.id.open_time_tv, "field 'openTimeTv'", TextView.class);
    target.operNameTv = Utils.findRequiredViewAsType(source, R.id.oper_name_tv, "field 'operNameTv'", TextView.class);
    // Lookup and cast are split here because the untyped view is needed again, both for the
    // retained field and for attaching the click listener.
    View view = Utils.findRequiredView(source, R.id.oper_tel_tv, "field 'operTelTv' and method 'telClick'");
    target.operTelTv = Utils.castView(view, R.id.oper_tel_tv, "field 'operTelTv'", TextView.class);
    operTelTvView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled; the anonymous class captures target, so the view holds the fragment until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telClick(p0);
      }
    });
    target.priceItemLl = Utils.findRequiredViewAsType(source, R.id.price_item_ll, "field 'priceItemLl'", LinearLayout.class);
    target.serviceItemLl = Utils.findRequiredViewAsType(source, R.id.service_item_ll, "field 'serviceItemLl'", LinearLayout.class);
    target.curTimeRangeTv = Utils.findRequiredViewAsType(source, R.id.cur_time_range_tv, "field 'curTimeRangeTv'", TextView.class);
    target.curTimeRangeLl = Utils.findRequiredViewAsType(source, R.id.cur_time_range_ll, "field 'curTimeRangeLl'", LinearLayout.class);
    target.priceSumAllTv = Utils.findRequiredViewAsType(source, R.id.price_sum_all_tv, "field 'priceSumAllTv'", TextView.class);
    target.wcLl = Utils.findRequiredViewAsType(source, R.id.wc_ll, "field 'wcLl'", LinearLayout.class);
    target.restLl = Utils.findRequiredViewAsType(source, R.id.rest_ll, "field 'restLl'", LinearLayout.class);
    target.washCarLl = Utils.findRequiredViewAsType(source, R.id.wash_car_ll, "field 'washCarLl'", LinearLayout.class);
    target.kongtiaoLl = Utils.findRequiredViewAsType(source, R.id.kongtiao_ll, "field 'kongtiaoLl'", LinearLayout.class);
    target.drinkLl = Utils.findRequiredViewAsType(source, R.id.drink_ll, "field 'drinkLl'", LinearLayout.class);
    target.foodLl = Utils.findRequiredViewAsType(source, R.id.food_ll, "field 'foodLl'", LinearLayout.class);
    target.repairLl = Utils.findRequiredViewAsType(source, R.id.repair_ll, "field 'repairLl'", LinearLayout.class);
    // The local view variable is reused for each clickable view; the phone icon and the operator
    // phone text both call telClick with the tapped view, so telClick can tell them apart.
    view = Utils.findRequiredView(source, R.id.telphone_icontextview, "field 'telphoneIconTextView' and method 'telClick'");
    target.telphoneIconTextView = Utils.castView(view, R.id.telphone_icontextview, "field 'telphoneIconTextView'", IconTextView.class);
    telphoneIconTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telClick(p0);
      }
    });
    target.chargingNumTv = Utils.findRequiredViewAsType(source, R.id.chargingNumTv, "field 'chargingNumTv'", TextView.class);
    target.lastChargingTimeTv = Utils.findRequiredViewAsType(source, R.id.lastChargingTimeTv, "field 'lastChargingTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_ll, "field 'recordLl' and method 'recordOnClick'");
    target.recordLl = Utils.castView(view, R.id.record_ll, "field 'recordLl'", LinearLayout.class);
    recordLlView = view;
    // Unlike the phone views, the record row's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordOnClick();
      }
    });
    target.stationStopInfoLL = Utils.findRequiredViewAsType(source, R.id.station_stop_info_ll, "field 'stationStopInfoLL'", LinearLayout.class);
  }

  /**
   * Callers must invoke this at most once; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StationDetailOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes the bindings read as cleared even if a
    // later step fails.
    this.target = null;

    target.tagRecycleView = null;
    target.title = null;
    target.ratingBar = null;
    target.address = null;
    target.imageView = null;
    target.imageNum = null;
    target.distanceTextView = null;
    target.distanceLinearLayout = null;
    target.priceCostTv = null;
    target.serviceCostTv = null;
    target.parkCarInfoTv = null;
    target.openTimeTv = null;
    target.operNameTv = null;
    target.operTelTv = null;
    target.priceItemLl = null;
    target.serviceItemLl = null;
    target.curTimeRangeTv = null;
    target.curTimeRangeLl = null;
    target.priceSumAllTv = null;
    target.wcLl = null;
    target.restLl = null;
    target.washCarLl = null;
    target.kongtiaoLl = null;
    target.drinkLl = null;
    target.foodLl = null;
    target.repairLl = null;
    target.telphoneIconTextView = null;
    target.chargingNumTv = null;
    target.lastChargingTimeTv = null;
    target.recordLl = null;
    target.stationStopInfoLL = null;

    // Removing the listeners drops the captured fragment reference from each view, so the views no
    // longer keep the fragment reachable.
    operTelTvView.setOnClickListener(null);
    operTelTvView = null;
    telphoneIconTextViewView.setOnClickListener(null);
    telphoneIconTextViewView = null;
    recordLlView.setOnClickListener(null);
    recordLlView = null;
  }
}
