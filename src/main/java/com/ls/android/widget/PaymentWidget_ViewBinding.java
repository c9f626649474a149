/*
 * ButterKnife binding for PaymentWidget: the constructor looks up recycle_view under source as a
 * RecyclerView and assigns it to target.recycleView, and unbind nulls both.
 */
package com.ls.android.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;

public class PaymentWidget_ViewBinding implements Unbinder {
  private PaymentWidget target;

  @UiThread
  public PaymentWidget_ViewBinding(PaymentWidget target) {
    // The widget serves as both the target and the root searched for the view.
    this(target, target);
  }

  @UiThread
  public PaymentWidget_ViewBinding(PaymentWidget target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentWidget target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
