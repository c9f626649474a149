/*
 * Connects a StationCommentFragment to views found under a given root. The constructor fills
 * recycleView and emptyView and hangs a click listener on add_comment that calls commentClick.
 * unbind undoes all of this once; a second call throws.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class StationCommentFragment_ViewBinding implements Unbinder {
  private StationCommentFragment target;

  /**
   * Kept so unbind can remove the click listener, which holds the fragment through the captured
   * target.
   */
  private View addCommentClickView;

  @UiThread
  public StationCommentFragment_ViewBinding(final StationCommentFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_comment, "method 'commentClick'");
    addCommentClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap calls commentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyView = null;

    addCommentClickView.setOnClickListener(null);
    addCommentClickView = null;
  }
}
