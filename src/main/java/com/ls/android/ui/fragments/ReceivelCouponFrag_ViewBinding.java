/*
 * Connects a ReceivelCouponFrag to its inflated layout. The constructor looks up four views by id
 * and loads two string arrays, and unbind clears the four views again.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ReceivelCouponFrag_ViewBinding implements Unbinder {
  private ReceivelCouponFrag target;

  @UiThread
  public ReceivelCouponFrag_ViewBinding(ReceivelCouponFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message, so a layout mismatch fails at bind time rather than later as a null.
    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The arrays come from the source view's resources, and unbind leaves them set.
    target.tabNameArr = res.getStringArray(R.array.coupon_tab);
    target.tabCodeArr = res.getStringArray(R.array.coupon_tab_code);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivelCouponFrag target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHTRefreshRecyclerView = null;
    target.mTabLayout = null;
    target.mTvEmpty = null;
    target.topBar = null;
  }
}
