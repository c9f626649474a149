/*
 * Binds and unbinds the view fields of RecommendStationDialogView. The constructor looks up
 * recycle_view inside the given source view and assigns it to the target's tagRecycleView, and
 * unbind clears that field again. The one-argument constructor uses the target as its own source.
 */
package com.ls.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;

public class RecommendStationDialogView_ViewBinding implements Unbinder {
  private RecommendStationDialogView target;

  @UiThread
  public RecommendStationDialogView_ViewBinding(RecommendStationDialogView target) {
    this(target, target);
  }

  @UiThread
  public RecommendStationDialogView_ViewBinding(RecommendStationDialogView target, View source) {
    this.target = target;

    target.tagRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'tagRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendStationDialogView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagRecycleView = null;
  }
}
