/*
 * Binds FeedBackActivity's views and click handlers. The constructor finds each required view by
 * id under a source view and casts it into the activity's fields. Clicks on the add and phone
 * buttons go to addClick and phoneClick through debouncing listeners. unbind undoes this once: it
 * clears the fields and detaches both listeners, and a second call throws.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconButton;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View addButtonView;

  private View phoneButtonView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The one-argument form searches from the window's decor view, so it only finds views after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", IconButton.class);
    // The raw view is kept here because unbind nulls target.addButton before it removes the click
    // listener, and it needs this reference to do so.
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_button, "field 'phoneButton' and method 'phoneClick'");
    target.phoneButton = Utils.castView(view, R.id.phone_button, "field 'phoneButton'", IconButton.class);
    phoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneClick();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes unbind a one-shot call, so a second call sees null and throws
    // IllegalStateException instead of touching views that are already cleared.
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.addButton = null;
    target.phoneButton = null;
    target.recycleView = null;
    target.emptyView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;
  }
}
