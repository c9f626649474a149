/*
 * Assigns SendPilesActivity's four view fields from a root view and clears them on unbind. No
 * listeners are attached here; the activity wires the refresh, load-more and add-button handlers
 * itself after binding.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SendPilesActivity_ViewBinding implements Unbinder {
  private SendPilesActivity target;

  @UiThread
  public SendPilesActivity_ViewBinding(SendPilesActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPilesActivity_ViewBinding(SendPilesActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is missing or the view has the wrong
    // type.
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'mAddBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPilesActivity target = this.target;
    // A second unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTextView = null;
    target.recyclerView = null;
    target.topBar = null;
    target.mAddBtn = null;
  }
}
