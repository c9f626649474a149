/*
 * Connects CarTypeAct's five view fields to views in its layout and clears them again. The
 * one-argument constructor searches under the activity window's decor view. The two-argument form
 * takes any root view.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.SideLetterBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CarTypeAct_ViewBinding implements Unbinder {
  private CarTypeAct target;

  @UiThread
  public CarTypeAct_ViewBinding(CarTypeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTypeAct_ViewBinding(CarTypeAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing under source or the
    // view is of another class. The layout and the field types must therefore agree.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.mListviewAllCity = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListviewAllCity'", RecyclerView.class);
    target.mTvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'mTvLetterOverlay'", TextView.class);
    target.mSideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar_view, "field 'mSideLetterBar'", SideLetterBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeAct target = this.target;
    // Clearing target before the fields makes a second unbind throw, not run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.mListviewAllCity = null;
    target.mTvLetterOverlay = null;
    target.mSideLetterBar = null;
    target.emptyView = null;
  }
}
