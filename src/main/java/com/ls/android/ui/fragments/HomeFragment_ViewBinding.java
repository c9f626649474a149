/*
 * Fills HomeFragment's bottom tab bar and its pager from the fragment's view, and nulls both on
 * unbind. Both lookups are required and fail with an exception naming the field. unbind may run
 * only once.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.MainBottomNavigationView;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", MainBottomNavigationView.class);
    // The pager must be a QMUIViewPager, and the cast is checked.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail above.
    this.target = null;

    target.tabs = null;
    target.mViewPager = null;
  }
}
