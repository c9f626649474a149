/*
 * Attaches WithdrawalsSuccessActivity's five display views to its fields, makes the close view
 * call closeClick, and undoes all of it in unbind. The close view has no field of its own. Its
 * reference is kept here only so the listener can be removed when bindings are cleared.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.DefaultItemTextView;

public class WithdrawalsSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalsSuccessActivity target;

  private View view2131296456;

  @UiThread
  public WithdrawalsSuccessActivity_ViewBinding(WithdrawalsSuccessActivity target) {
    // When the caller gives no root, the whole window is searched via the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsSuccessActivity_ViewBinding(final WithdrawalsSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", DefaultItemTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", DefaultItemTextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", DefaultItemTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", DefaultItemTextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // Only a listener is bound here; a missing close id still fails at construction, with a
    // message naming closeClick.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClick'");
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsSuccessActivity target = this.target;
    // The check makes a second unbind throw before it reaches the listener line, where
    // view2131296456 would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.time = null;
    target.bank = null;
    target.status = null;
    target.money = null;

    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
