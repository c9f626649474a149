/*
 * Fills a SearchHistoryView's recycleView and cleanSearchInfoTv from its own children, or from
 * another root given to the two-argument constructor, and nulls both on unbind. Binding throws if
 * either id is missing or bound to a view of another type.
 */
package com.ls.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;

public class SearchHistoryView_ViewBinding implements Unbinder {
  private SearchHistoryView target;

  @UiThread
  public SearchHistoryView_ViewBinding(SearchHistoryView target) {
    this(target, target);
  }

  @UiThread
  public SearchHistoryView_ViewBinding(SearchHistoryView target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.cleanSearchInfoTv = Utils.findRequiredViewAsType(source, R.id.clean_search_info_tv, "field 'cleanSearchInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local lets the field be cleared before the views are, and a second unbind
    // throws here.
    SearchHistoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.cleanSearchInfoTv = null;
  }
}
