/*
 * ButterKnife view binding for LauncherViewPageFragment. The constructor finds view_page in the
 * source view and assigns it to the fragment as a QMUIViewPager, and unbind clears that field.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class LauncherViewPageFragment_ViewBinding implements Unbinder {
  private LauncherViewPageFragment target;

  @UiThread
  public LauncherViewPageFragment_ViewBinding(LauncherViewPageFragment target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherViewPageFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
  }
}
