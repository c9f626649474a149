/*
 * Connects a LabFragment to its layout. The top bar, the banner and the news list are looked up by
 * id and stored in the fragment. Four linear layouts are stored as well, and each gets a click
 * listener that calls the same onViewClicked, which has to tell them apart by the clicked view.
 * unbind first clears every fragment field and then removes each listener through the view it
 * kept. A binding can be unbound only once.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class LabFragment_ViewBinding implements Unbinder {
  private LabFragment target;

  /**
   * There is one field like this for each clickable layout. It keeps the view that carries the
   * listener, so unbind can still detach the listener after the fragment's own field has been set
   * to null.
   */
  private View planLinearLayoutClickView;

  private View chargeLinearLayoutClickView;

  private View costLinearLayoutClickView;

  private View crowdfundingLinearLayoutClickView;

  @UiThread
  public LabFragment_ViewBinding(final LabFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_recycler_view, "field 'newsRecyclerView'", HTRefreshRecyclerView.class);
    // The view variable is reused for all four clickable layouts. Each layout is found, cast to
    // LinearLayout, remembered and wired before the next lookup overwrites the variable.
    View view;
    view = Utils.findRequiredView(source, R.id.plan_linear_layout, "field 'planLinearLayout' and method 'onViewClicked'");
    target.planLinearLayout = Utils.castView(view, R.id.plan_linear_layout, "field 'planLinearLayout'", LinearLayout.class);
    planLinearLayoutClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run on the
    // main thread. So a quick double tap, even across two of these layouts, reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_linear_layout, "field 'chargeLinearLayout' and method 'onViewClicked'");
    target.chargeLinearLayout = Utils.castView(view, R.id.charge_linear_layout, "field 'chargeLinearLayout'", LinearLayout.class);
    chargeLinearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cost_linear_layout, "field 'costLinearLayout' and method 'onViewClicked'");
    target.costLinearLayout = Utils.castView(view, R.id.cost_linear_layout, "field 'costLinearLayout'", LinearLayout.class);
    costLinearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crowdfunding_linear_layout, "field 'crowdfundingLinearLayout' and method 'onViewClicked'");
    target.crowdfundingLinearLayout = Utils.castView(view, R.id.crowdfunding_linear_layout, "field 'crowdfundingLinearLayout'", LinearLayout.class);
    crowdfundingLinearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabFragment target = this.target;
    // target is null only after a previous unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mConvenientBanner = null;
    target.newsRecyclerView = null;
    target.planLinearLayout = null;
    target.chargeLinearLayout = null;
    target.costLinearLayout = null;
    target.crowdfundingLinearLayout = null;

    // The kept views still refer to the same layouts whose fragment fields were just cleared, so
    // the listeners can be removed in this order.
    planLinearLayoutClickView.setOnClickListener(null);
    planLinearLayoutClickView = null;
    chargeLinearLayoutClickView.setOnClickListener(null);
    chargeLinearLayoutClickView = null;
    costLinearLayoutClickView.setOnClickListener(null);
    costLinearLayoutClickView = null;
    crowdfundingLinearLayoutClickView.setOnClickListener(null);
    crowdfundingLinearLayoutClickView = null;
  }
}
