/*
 * ButterKnife binding for MessageActivityFragment. The constructor looks up empty_view and
 * recycler_view in the source view, casts them to QMUIEmptyView and HTRefreshRecyclerView and
 * assigns them to the fragment's fields, and unbind nulls both fields.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class MessageActivityFragment_ViewBinding implements Unbinder {
  private MessageActivityFragment target;

  @UiThread
  public MessageActivityFragment_ViewBinding(MessageActivityFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, before the fragment's onCreateView goes on to
    // set up the list.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivityFragment target = this.target;
    // unbind works only once: after target is cleared, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
  }
}
