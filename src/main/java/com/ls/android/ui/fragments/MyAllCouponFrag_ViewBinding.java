/*
 * Binds MyAllCouponFrag to its inflated layout. The constructor looks up five required views by id
 * under the source view and assigns them to the fragment's fields. It then loads the tab name and
 * tab code string arrays from resources. unbind clears the view fields and its own target
 * reference, so it can succeed only once per binding.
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
import com.ls.android.widget.IconTextView;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyAllCouponFrag_ViewBinding implements Unbinder {
  private MyAllCouponFrag target;

  @UiThread
  public MyAllCouponFrag_ViewBinding(MyAllCouponFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class;
    // the quoted field name is what appears in that error.
    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.moreRightIcontextview = Utils.findRequiredViewAsType(source, R.id.more_right_icontextview, "field 'moreRightIcontextview'", IconTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The name and code arrays come from two separate resources, so code that pairs them by index
    // relies on both having the same length and order.
    target.tabNameArr = res.getStringArray(R.array.coupon_tab);
    target.tabCodeArr = res.getStringArray(R.array.coupon_tab_code);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the view fields are cleared; the string arrays stay set. A second unbind finds target
    // already null and throws.
    MyAllCouponFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHTRefreshRecyclerView = null;
    target.mTabLayout = null;
    target.mTvEmpty = null;
    target.topBar = null;
    target.moreRightIcontextview = null;
  }
}
