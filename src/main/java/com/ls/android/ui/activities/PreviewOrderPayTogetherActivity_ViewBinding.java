/*
 * Binds the pay-together order preview screen by finding its views under a root and assigning them
 * to PreviewOrderPayTogetherActivity's fields, including the payment chooser widget and the money
 * and coupon views. Price edits reach onPriceTextChanged through a TextWatcher. Taps on the
 * add-car label, car selection row, preview money row, coupon row, submit button and price detail
 * label reach their activity methods through debounced click listeners. unbind works once: it
 * nulls every bound field, removes the watcher and clears each click listener kept in this
 * object's fields.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.PaymentChooseWidget;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PreviewOrderPayTogetherActivity_ViewBinding implements Unbinder {
  private PreviewOrderPayTogetherActivity target;

  /**
   * Price field and its watcher are kept as a pair, since removing the watcher later needs the
   * exact instance that was added.
   */
  private View view2131296957;

  private TextWatcher view2131296957TextWatcher;

  /**
   * The views below are kept only so unbind can clear their listeners; the submit button and price
   * detail label have no activity field besides these.
   */
  private View view2131296836;

  private View view2131296837;

  private View view2131296948;

  private View view2131296501;

  private View view2131297154;

  private View view2131296956;

  @UiThread
  public PreviewOrderPayTogetherActivity_ViewBinding(PreviewOrderPayTogetherActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs or a
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewOrderPayTogetherActivity_ViewBinding(final PreviewOrderPayTogetherActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.voltage = Utils.findRequiredViewAsType(source, R.id.voltage, "field 'voltage'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.costRecyclerView = Utils.findRequiredViewAsType(source, R.id.cost_recycler_view, "field 'costRecyclerView'", RecyclerView.class);
    target.moneyRecycleView = Utils.findRequiredViewAsType(source, R.id.money_recycle_view, "field 'moneyRecycleView'", RecyclerView.class);
    // One lookup both fills the field and hosts the watcher; castView fails if the view is not an
    // EditText.
    view = Utils.findRequiredView(source, R.id.price_edit_text, "field 'priceEditText' and method 'onPriceTextChanged'");
    target.priceEditText = Utils.castView(view, R.id.price_edit_text, "field 'priceEditText'", EditText.class);
    view2131296957 = view;
    view2131296957TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards the full current text on each change, so typing 0 after 2 delivers "20". Text
        // set from code also triggers it.
        target.onPriceTextChanged(p0);
      }

      // Required by TextWatcher but unused.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296957TextWatcher);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.noTextView = Utils.findRequiredViewAsType(source, R.id.no, "field 'noTextView'", TextView.class);
    target.stopCarDetailTv = Utils.findRequiredViewAsType(source, R.id.stop_car_detail_tv, "field 'stopCarDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_love_car_add_tv, "field 'myLoveCarAddTv' and method 'addMyLoveCarClick'");
    target.myLoveCarAddTv = Utils.castView(view, R.id.my_love_car_add_tv, "field 'myLoveCarAddTv'", TextView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMyLoveCarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_love_car_ll, "field 'myLoveCarLl' and method 'selectMyLoveCarClick'");
    target.myLoveCarLl = Utils.castView(view, R.id.my_love_car_ll, "field 'myLoveCarLl'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMyLoveCarClick();
      }
    });
    target.carInfoLl = Utils.findRequiredViewAsType(source, R.id.car_info_ll, "field 'carInfoLl'", LinearLayout.class);
    target.mLicenseNo = Utils.findRequiredViewAsType(source, R.id.license_no, "field 'mLicenseNo'", TextView.class);
    // The payment chooser is only looked up and stored; this binding attaches no listener to it.
    target.paymentWidget = Utils.findRequiredViewAsType(source, R.id.payment_widget, "field 'paymentWidget'", PaymentChooseWidget.class);
    target.previewMoneyTv = Utils.findRequiredViewAsType(source, R.id.preview_money_tv, "field 'previewMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preview_money_ll, "field 'previewMoneyLl' and method 'previewMoneyOnClick'");
    target.previewMoneyLl = Utils.castView(view, R.id.preview_money_ll, "field 'previewMoneyLl'", LinearLayout.class);
    view2131296948 = view;
    // Debounced, so a quick double tap on the preview money row calls previewMoneyOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewMoneyOnClick();
      }
    });
    target.actMoneyTv = Utils.findRequiredViewAsType(source, R.id.act_money_tv, "field 'actMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_money_ll, "field 'couponMoneyLl' and method 'couponMoneyOnClick'");
    target.couponMoneyLl = Utils.castView(view, R.id.coupon_money_ll, "field 'couponMoneyLl'", LinearLayout.class);
    view2131296501 = view;
    // Same debouncing for the coupon row, so one burst of taps calls couponMoneyOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponMoneyOnClick();
      }
    });
    target.couponActTv = Utils.findRequiredViewAsType(source, R.id.coupon_act_tv, "field 'couponActTv'", TextView.class);
    target.allDayTv = Utils.findRequiredViewAsType(source, R.id.all_day_tv, "field 'allDayTv'", TextView.class);
    target.curentPriceTv = Utils.findRequiredViewAsType(source, R.id.curent_price_tv, "field 'curentPriceTv'", TextView.class);
    // The submit button gets no activity field; only its listener matters here.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitClick'");
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // Bound only for its click; the handler name priceDetialOnClick must match the activity method
    // exactly.
    view = Utils.findRequiredView(source, R.id.price_detail_tv, "method 'priceDetialOnClick'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceDetialOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewOrderPayTogetherActivity target = this.target;
    // A null target means unbind already ran; the throw makes a second call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any activity code that still uses the views would throw
    // NullPointerException.
    target.topbar = null;
    target.emptyView = null;
    target.voltage = null;
    target.current = null;
    target.power = null;
    target.costRecyclerView = null;
    target.moneyRecycleView = null;
    target.priceEditText = null;
    target.titleTextView = null;
    target.nameTextView = null;
    target.noTextView = null;
    target.stopCarDetailTv = null;
    target.myLoveCarAddTv = null;
    target.myLoveCarLl = null;
    target.carInfoLl = null;
    target.mLicenseNo = null;
    target.paymentWidget = null;
    target.previewMoneyTv = null;
    target.previewMoneyLl = null;
    target.actMoneyTv = null;
    target.couponMoneyLl = null;
    target.couponActTv = null;
    target.allDayTv = null;
    target.curentPriceTv = null;

    ((TextView) view2131296957).removeTextChangedListener(view2131296957TextWatcher);
    // The watcher is dropped only after removeTextChangedListener above has detached that same
    // instance.
    view2131296957TextWatcher = null;
    view2131296957 = null;
    // Clearing each listener stops the views from holding the activity through the anonymous
    // listener classes.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
