/*
 * ButterKnife binding for SelectPoiFrag: the constructor sets the fragment's topBar from the view
 * with id topbar, which must exist and be a QMUITopBar, and unbind clears it again.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SelectPoiFrag_ViewBinding implements Unbinder {
  private SelectPoiFrag target;

  @UiThread
  public SelectPoiFrag_ViewBinding(SelectPoiFrag target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPoiFrag target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
