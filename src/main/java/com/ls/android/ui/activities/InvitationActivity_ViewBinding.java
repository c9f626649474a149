/*
 * Looks up the invitation screen's top bar, image and two share buttons in a view tree and stores
 * them on the activity's fields. It also routes clicks on the share buttons to friendsClick and
 * circleClick. The one-argument constructor uses the window's decor view as that tree. The two
 * button views are kept here so unbind can detach their listeners, and unbind clears everything
 * once and throws if it is called again.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View view2131297086;

  private View view2131297085;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.share_friends, "field 'shareFriends' and method 'friendsClick'");
    target.shareFriends = Utils.castView(view, R.id.share_friends, "field 'shareFriends'", IconButton.class);
    view2131297086 = view;
    // Each listener forwards a click to the matching activity method, filtering out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle, "field 'shareCircle' and method 'circleClick'");
    target.shareCircle = Utils.castView(view, R.id.share_circle, "field 'shareCircle'", IconButton.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // target is nulled before anything else, so a second unbind call fails at this check instead
    // of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.image = null;
    target.shareFriends = null;
    target.shareCircle = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer hold
    // the anonymous listeners that capture the activity.
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
