/*
 * Finds AboutActivity's five views by id under a root view and stores them in the activity's
 * fields. unbind clears the fields again. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the content view is set.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.linkTextView = Utils.findRequiredViewAsType(source, R.id.link_text_view, "field 'linkTextView'", QMUILinkTextView.class);
    target.mobile1LinkTextView = Utils.findRequiredViewAsType(source, R.id.mobile1_link_text_view, "field 'mobile1LinkTextView'", QMUILinkTextView.class);
    target.mobile2LinkTextView = Utils.findRequiredViewAsType(source, R.id.mobile2_link_text_view, "field 'mobile2LinkTextView'", QMUILinkTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkTextView = null;
    target.mobile1LinkTextView = null;
    target.mobile2LinkTextView = null;
    target.topbar = null;
    target.versionName = null;
  }
}
