/*
 * Connects PayOrderActivity's annotated fields and click methods to the views in its layout. The
 * constructor finds each view by id, checks its type and stores it in the activity. The submit
 * button and the coupon row get debounced listeners that call submitClick and couponClick. unbind
 * reverses this: it clears every field, detaches both listeners and drops the target. A second
 * unbind throws because the target is already null.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.PaymentWidget;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private PayOrderActivity target;

  /**
   * Holds the submit button so unbind can remove the listener set on it.
   */
  private View view2131297154;

  /**
   * Holds the coupon row so unbind can remove its listener.
   */
  private View view2131296494;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.noTextView = Utils.findRequiredViewAsType(source, R.id.no, "field 'noTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipTextView'", TextView.class);
    target.paymentWidget = Utils.findRequiredViewAsType(source, R.id.payment_widget, "field 'paymentWidget'", PaymentWidget.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'priceTextView'", TextView.class);
    // The view is found once and then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", QMUIAlphaButton.class);
    view2131297154 = view;
    // The debouncing listener drops taps that come before the previous click is handled, so a
    // quick double tap triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.couponTv, "field 'mCouponTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.couponLLayout, "field 'couponLLayout' and method 'couponClick'");
    target.couponLLayout = Utils.castView(view, R.id.couponLLayout, "field 'couponLLayout'", LinearLayout.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.noTextView = null;
    target.titleTextView = null;
    target.nameTextView = null;
    target.tipTextView = null;
    target.paymentWidget = null;
    target.priceTextView = null;
    target.submitButton = null;
    target.emptyView = null;
    target.mCouponTv = null;
    target.couponLLayout = null;

    // Removing the listeners stops the views from holding a reference to the activity through
    // their anonymous listeners.
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
  }
}
