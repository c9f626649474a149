/*
 * Fills a ListItemView's icon, title and content fields from its children, or from another root
 * through the two-argument constructor, and nulls all three on unbind. Any missing id or wrong
 * view type makes the lookup throw while binding.
 */
package com.ls.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;

public class ListItemView_ViewBinding implements Unbinder {
  private ListItemView target;

  @UiThread
  public ListItemView_ViewBinding(ListItemView target) {
    // Passing the view as both target and source searches its own children.
    this(target, target);
  }

  @UiThread
  public ListItemView_ViewBinding(ListItemView target, View source) {
    this.target = target;

    target.iconIconTextView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconIconTextView'", IconTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.iconIconTextView = null;
    target.titleTextView = null;
    target.content = null;
  }
}
