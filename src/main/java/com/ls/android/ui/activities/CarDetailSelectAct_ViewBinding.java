/*
 * Looks up CarDetailSelectAct's top bar, model list and empty view in the given view tree and
 * assigns them to the activity's fields; unbind clears those fields again. No listeners are
 * attached here, because the activity wires its own.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CarDetailSelectAct_ViewBinding implements Unbinder {
  private CarDetailSelectAct target;

  @UiThread
  public CarDetailSelectAct_ViewBinding(CarDetailSelectAct target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailSelectAct_ViewBinding(CarDetailSelectAct target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.mListviewAllCity = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListviewAllCity'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailSelectAct target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mListviewAllCity = null;
    target.emptyView = null;
  }
}
