/*
 * Binds MySelectCouponFrag to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields, hooks a debounced click on the no-coupon button to
 * unuseCouponBtnOnClick, and loads the two tab string arrays from resources. unbind releases the
 * view fields and the click listener, and it may run only once.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MySelectCouponFrag_ViewBinding implements Unbinder {
  private MySelectCouponFrag target;

  private View unuseCouponBtnView;

  @UiThread
  public MySelectCouponFrag_ViewBinding(final MySelectCouponFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // message names the field.
    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.unuse_coupon_btn, "method 'unuseCouponBtnOnClick'");
    unuseCouponBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a double
    // tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unuseCouponBtnOnClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both arrays come from the view's context resources; initTabLayout reads them by the same
    // index.
    target.tabNameArr = res.getStringArray(R.array.coupon_tab);
    target.tabCodeArr = res.getStringArray(R.array.coupon_tab_code);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelectCouponFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHTRefreshRecyclerView = null;
    target.mTabLayout = null;
    target.mTvEmpty = null;
    target.topBar = null;

    // Only the views and the click listener are released here; the string arrays stay on the
    // fragment.
    unuseCouponBtnView.setOnClickListener(null);
    unuseCouponBtnView = null;
  }
}
