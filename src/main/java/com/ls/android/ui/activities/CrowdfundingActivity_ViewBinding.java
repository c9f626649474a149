/*
 * Binds CrowdfundingActivity's three @BindView fields to views found under a source view, and sets
 * them back to null on unbind. The one-argument constructor searches the activity's window decor
 * view. findRequiredViewAsType throws when an id is missing or has the wrong type, and its message
 * names the field.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CrowdfundingActivity_ViewBinding implements Unbinder {
  private CrowdfundingActivity target;

  @UiThread
  public CrowdfundingActivity_ViewBinding(CrowdfundingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdfundingActivity_ViewBinding(CrowdfundingActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'mAddBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdfundingActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerView = null;
    target.mAddBtn = null;
  }
}
