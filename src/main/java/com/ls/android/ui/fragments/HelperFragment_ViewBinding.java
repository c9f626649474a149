/*
 * Stores HelperFragment's top bar from the fragment's view and clears it on unbind. A second
 * unbind throws.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HelperFragment_ViewBinding implements Unbinder {
  private HelperFragment target;

  /**
   * source is the fragment's view, so this class has no form that searches a window.
   */
  @UiThread
  public HelperFragment_ViewBinding(HelperFragment target, View source) {
    this.target = target;

    // The lookup is required, so a missing or wrongly typed topbar throws with this field named.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
