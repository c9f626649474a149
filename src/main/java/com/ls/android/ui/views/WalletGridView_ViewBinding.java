/*
 * Binds a WalletGridView's value, title and two icon views, and wires clicks on the icons to the
 * view's click handlers. Construction looks up each view by id under the source view and sets
 * listeners that call the target's methods. unbind() nulls the fields, removes those listeners and
 * drops this binding's own references.
 */
package com.ls.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;

public class WalletGridView_ViewBinding implements Unbinder {
  private WalletGridView target;

  /**
   * Holds the right icon view so unbind() can remove the listener set on it.
   */
  private View view2131297212;

  /**
   * Holds the left icon view for the same reason.
   */
  private View view2131297210;

  @UiThread
  public WalletGridView_ViewBinding(WalletGridView target) {
    // Searches the target itself for the child views.
    this(target, target);
  }

  @UiThread
  public WalletGridView_ViewBinding(final WalletGridView target, View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The icon is found as a plain View first so the same reference can be cast into the field,
    // stored in view2131297212 and given a listener.
    view = Utils.findRequiredView(source, R.id.title_right_icontextview, "field 'titleRightIcontextview' and method 'rightIcontextviewOnClick'");
    target.titleRightIcontextview = Utils.castView(view, R.id.title_right_icontextview, "field 'titleRightIcontextview'", IconTextView.class);
    view2131297212 = view;
    // DebouncingOnClickListener ignores further clicks arriving in quick succession; this one
    // forwards a click to rightIcontextviewOnClick on the target captured by this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightIcontextviewOnClick();
      }
    });
    // Same steps for the left icon, stored in view2131297210.
    view = Utils.findRequiredView(source, R.id.title_left_icontextview, "field 'titleLeftIcontextview' and method 'leftIcontextviewOnClick'");
    target.titleLeftIcontextview = Utils.castView(view, R.id.title_left_icontextview, "field 'titleLeftIcontextview'", IconTextView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftIcontextviewOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletGridView target = this.target;
    // After the first unbind() the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
    target.title = null;
    target.titleRightIcontextview = null;
    target.titleLeftIcontextview = null;

    // The click listeners capture the target, so they are removed from the stored views before
    // those references are dropped.
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
