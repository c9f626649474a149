/*
 * Binds ShareFriendsActivity's views and click handlers: the constructor looks up the top bar and
 * icon by id and writes them into the activity's fields, then attaches debounced click listeners
 * to the two share layouts that call the matching activity methods. unbind reverses this and may
 * run only once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShareFriendsActivity_ViewBinding implements Unbinder {
  private ShareFriendsActivity target;

  private View weixinShareView;
  private View weixinCircleShareView;

  @UiThread
  public ShareFriendsActivity_ViewBinding(ShareFriendsActivity target) {
    // The activity form binds against the window's decor view, so ids are looked up across the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendsActivity_ViewBinding(final ShareFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, naming the field
    // in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_linear_layout, "method 'weixinShareClick'");
    weixinShareView = view;
    // The debouncing listener ignores a further click that arrives before the first has been
    // handled, so a double tap triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_circle_linear_layout, "method 'weixinCircleShareClick'");
    weixinCircleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinCircleShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendsActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.iconIv = null;

    // Listeners are cleared so these views stop holding the activity through the anonymous
    // listener classes.
    weixinShareView.setOnClickListener(null);
    weixinShareView = null;
    weixinCircleShareView.setOnClickListener(null);
    weixinCircleShareView = null;
  }
}
