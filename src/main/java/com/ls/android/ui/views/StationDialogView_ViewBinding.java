/*
 * Binds the child views of a StationDialogView's layout to its fields and later clears them. The
 * constructor looks up each required view by id under the source view and stores it on the target.
 * unbind() then sets every one of those fields back to null. The instance keeps the target only
 * between these two calls, so unbind() may run once per binding.
 */
package com.ls.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class StationDialogView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled; it is non-null from construction until unbind() and null
   * afterwards, which is how a repeated unbind is detected.
   */
  private StationDialogView target;

  @UiThread
  public StationDialogView_ViewBinding(StationDialogView target) {
    // Uses the target itself as the root to search, so the views must already be inside the
    // target's own hierarchy when this runs.
    this(target, target);
  }

  @UiThread
  public StationDialogView_ViewBinding(StationDialogView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name only feeds that error message, so construction fails on
    // the first missing view rather than leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.onlineLinearLayout = Utils.findRequiredViewAsType(source, R.id.online_linear_layout, "field 'onlineLinearLayout'", LinearLayout.class);
    target.openLinearLayout = Utils.findRequiredViewAsType(source, R.id.open_linear_layout, "field 'openLinearLayout'", LinearLayout.class);
    target.busLinearLayout = Utils.findRequiredViewAsType(source, R.id.bus_linear_layout, "field 'busLinearLayout'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // distanceIcon, detailIcon and commentIcon are looked up as IconTextView, so the layout must
    // use that widget class for these ids or the cast check fails.
    target.distanceIcon = Utils.findRequiredViewAsType(source, R.id.distance_icon, "field 'distanceIcon'", IconTextView.class);
    target.distanceLinearLayout = Utils.findRequiredViewAsType(source, R.id.distance_linear_layout, "field 'distanceLinearLayout'", LinearLayout.class);
    target.pilesTotalTextView = Utils.findRequiredViewAsType(source, R.id.piles_total_text_view, "field 'pilesTotalTextView'", TextView.class);
    target.pilesQuickTextView = Utils.findRequiredViewAsType(source, R.id.piles_quick_text_view, "field 'pilesQuickTextView'", TextView.class);
    target.pilesSlowTextView = Utils.findRequiredViewAsType(source, R.id.piles_slow_text_view, "field 'pilesSlowTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    target.telTextView = Utils.findRequiredViewAsType(source, R.id.tel_text_view, "field 'telTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.operatorTextView = Utils.findRequiredViewAsType(source, R.id.operator_text_view, "field 'operatorTextView'", TextView.class);
    // emptyView must be a QMUIEmptyView in the layout; a plain View with this id would fail the
    // type check.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.detailLinearLayout = Utils.findRequiredViewAsType(source, R.id.detail_linear_layout, "field 'detailLinearLayout'", LinearLayout.class);
    target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detail_icon, "field 'detailIcon'", IconTextView.class);
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'commentIcon'", IconTextView.class);
    target.commentLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_linear_layout, "field 'commentLinearLayout'", LinearLayout.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_text_view, "field 'distanceTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_linear_layout, "field 'bodyLinearLayout'", LinearLayout.class);
    target.pileLinearLayout = Utils.findRequiredViewAsType(source, R.id.pile_linear_layout, "field 'pileLinearLayout'", LinearLayout.class);
    // tagRecycleView is bound as a RecyclerView; its adapter and layout manager are not set here.
    target.tagRecycleView = Utils.findRequiredViewAsType(source, R.id.tag_recycle_view, "field 'tagRecycleView'", RecyclerView.class);
    target.stopCarDetailTv = Utils.findRequiredViewAsType(source, R.id.stop_car_detail_tv, "field 'stopCarDetailTv'", TextView.class);
    target.parkCarTitleLl = Utils.findRequiredViewAsType(source, R.id.park_car_title_ll, "field 'parkCarTitleLl'", LinearLayout.class);
    target.parkCarDetailLl = Utils.findRequiredViewAsType(source, R.id.park_car_detail_ll, "field 'parkCarDetailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the target can still be cleared below after the field
    // itself has been nulled.
    StationDialogView target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before touching its fields makes the instance unusable for any
    // later unbind, even though the local still points at the view.
    this.target = null;

    // Every field set in the constructor is nulled here, so the target no longer holds the bound
    // child views; any field added to the constructor needs a matching line in this list.
    target.title = null;
    target.onlineLinearLayout = null;
    target.openLinearLayout = null;
    target.busLinearLayout = null;
    target.address = null;
    target.distanceIcon = null;
    target.distanceLinearLayout = null;
    target.pilesTotalTextView = null;
    target.pilesQuickTextView = null;
    target.pilesSlowTextView = null;
    target.priceTextView = null;
    target.telTextView = null;
    target.timeTextView = null;
    target.operatorTextView = null;
    target.emptyView = null;
    target.detailLinearLayout = null;
    target.detailIcon = null;
    target.commentIcon = null;
    target.commentLinearLayout = null;
    target.distanceTextView = null;
    target.bodyLinearLayout = null;
    target.pileLinearLayout = null;
    target.tagRecycleView = null;
    target.stopCarDetailTv = null;
    target.parkCarTitleLl = null;
    target.parkCarDetailLl = null;
  }
}
