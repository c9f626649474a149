/*
 * Fills a DefaultItemTextView's title and content fields from its own children, or from another
 * root through the two-argument constructor, and nulls both on unbind. Both ids are required, so
 * binding throws if either is missing or if content is not an EditText.
 */
package com.ls.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;

public class DefaultItemTextView_ViewBinding implements Unbinder {
  private DefaultItemTextView target;

  @UiThread
  public DefaultItemTextView_ViewBinding(DefaultItemTextView target) {
    // The view is its own search root, since title and content sit inside it.
    this(target, target);
  }

  @UiThread
  public DefaultItemTextView_ViewBinding(DefaultItemTextView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultItemTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
