/*
 * Binds the views of the preview-order layout to fields of PreviewOrderThirdVersionActivity and
 * forwards clicks and price-text edits to the activity's handler methods. The constructor finds
 * each required view by id under a root view, casts it to the field's type and assigns it. For
 * views that carry a handler, it also keeps the view in a private field. unbind later uses those
 * fields to detach the listeners and nulls every activity field it set. The activity must call
 * unbind at most once per instance, because a second call throws IllegalStateException.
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
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * A null target marks the bindings as cleared; the private view fields are kept only so unbind can
 * reach the views whose listeners it must remove.
 */
public class PreviewOrderThirdVersionActivity_ViewBinding implements Unbinder {
  private PreviewOrderThirdVersionActivity target;

  /**
   * Kept together with the watcher below because removing a TextWatcher requires the exact view
   * and instance that were registered.
   */
  private View priceEditView;

  /**
   * Stored rather than created inline so unbind can pass this same instance to
   * removeTextChangedListener.
   */
  private TextWatcher priceEditTextWatcher;

  /**
   * This field and the view fields after it exist only so unbind can clear each click listener;
   * the activity's own fields are nulled separately.
   */
  private View myLoveCarAddView;

  private View myLoveCarLlView;

  private View previewMoneyLlView;

  private View couponMoneyLlView;

  private View submitButtonView;

  private View priceDetailTvView;

  private View rechargeTvView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set or the required lookups fail.
   */
  @UiThread
  public PreviewOrderThirdVersionActivity_ViewBinding(PreviewOrderThirdVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewOrderThirdVersionActivity_ViewBinding(PreviewOrderThirdVersionActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is missing or the view has another type;
    // the quoted text names the field in that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.voltage = Utils.findRequiredViewAsType(source, R.id.voltage, "field 'voltage'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.costRecyclerView = Utils.findRequiredViewAsType(source, R.id.cost_recycler_view, "field 'costRecyclerView'", RecyclerView.class);
    target.moneyRecycleView = Utils.findRequiredViewAsType(source, R.id.money_recycle_view, "field 'moneyRecycleView'", RecyclerView.class);
    // One view serves both a field and a handler, so it is found once as a plain View, cast for
    // the field, then reused for the listener.
    View view = Utils.findRequiredView(source, R.id.price_edit_text, "field 'priceEditText' and method 'onPriceTextChanged'");
    target.priceEditText = Utils.castView(view, R.id.price_edit_text, "field 'priceEditText'", EditText.class);
    priceEditView = view;
    // Only onTextChanged forwards, passing the whole current text on every change, including
    // programmatic setText; the before and after callbacks do nothing.
    priceEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPriceTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(priceEditTextWatcher);
    // The view variable is reused for each later view that has a handler, so the private fields
    // are what keep each such view reachable for unbind.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.noTextView = Utils.findRequiredViewAsType(source, R.id.no, "field 'noTextView'", TextView.class);
    target.stopCarDetailTv = Utils.findRequiredViewAsType(source, R.id.stop_car_detail_tv, "field 'stopCarDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_love_car_add_tv, "field 'myLoveCarAddTv' and method 'addMyLoveCarClick'");
    target.myLoveCarAddTv = Utils.castView(view, R.id.my_love_car_add_tv, "field 'myLoveCarAddTv'", TextView.class);
    myLoveCarAddView = view;
    // The debouncing listener calls doClick, which forwards to the activity handler; the click's
    // view argument is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMyLoveCarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_love_car_ll, "field 'myLoveCarLl' and method 'selectMyLoveCarClick'");
    target.myLoveCarLl = Utils.castView(view, R.id.my_love_car_ll, "field 'myLoveCarLl'", LinearLayout.class);
    myLoveCarLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMyLoveCarClick();
      }
    });
    target.carInfoLl = Utils.findRequiredViewAsType(source, R.id.car_info_ll, "field 'carInfoLl'", LinearLayout.class);
    target.mLicenseNo = Utils.findRequiredViewAsType(source, R.id.license_no, "field 'mLicenseNo'", TextView.class);
    target.previewMoneyTv = Utils.findRequiredViewAsType(source, R.id.preview_money_tv, "field 'previewMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preview_money_ll, "field 'previewMoneyLl' and method 'previewMoneyOnClick'");
    target.previewMoneyLl = Utils.castView(view, R.id.preview_money_ll, "field 'previewMoneyLl'", LinearLayout.class);
    previewMoneyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewMoneyOnClick();
      }
    });
    target.actMoneyTv = Utils.findRequiredViewAsType(source, R.id.act_money_tv, "field 'actMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_money_ll, "field 'couponMoneyLl' and method 'couponMoneyOnClick'");
    target.couponMoneyLl = Utils.castView(view, R.id.coupon_money_ll, "field 'couponMoneyLl'", LinearLayout.class);
    couponMoneyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponMoneyOnClick();
      }
    });
    target.couponActTv = Utils.findRequiredViewAsType(source, R.id.coupon_act_tv, "field 'couponActTv'", TextView.class);
    target.allDayTv = Utils.findRequiredViewAsType(source, R.id.all_day_tv, "field 'allDayTv'", TextView.class);
    target.curentPriceTv = Utils.findRequiredViewAsType(source, R.id.curent_price_tv, "field 'curentPriceTv'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.money_unenough_tv = Utils.findRequiredViewAsType(source, R.id.money_unenough_tv, "field 'money_unenough_tv'", TextView.class);
    target.couponNextIcontextview = Utils.findRequiredViewAsType(source, R.id.coupon_next_icontextview, "field 'couponNextIcontextview'", IconTextView.class);
    // The submit button has no activity field, only a handler, so the only reference to it is the
    // private field kept for unbind.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // The handler name priceDetialOnClick is the activity's method name as it stands and must
    // match it exactly.
    view = Utils.findRequiredView(source, R.id.price_detail_tv, "method 'priceDetialOnClick'");
    priceDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceDetialOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'rechargeOnClick'");
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeOnClick();
      }
    });
  }

  /**
   * Marked CallSuper, so any subclass overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreviewOrderThirdVersionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated call fails fast even though the remaining clearing
    // work still runs on the local copy.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views.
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
    target.previewMoneyTv = null;
    target.previewMoneyLl = null;
    target.actMoneyTv = null;
    target.couponMoneyLl = null;
    target.couponActTv = null;
    target.allDayTv = null;
    target.curentPriceTv = null;
    target.balance = null;
    target.money_unenough_tv = null;
    target.couponNextIcontextview = null;

    ((TextView) priceEditView).removeTextChangedListener(priceEditTextWatcher);
    // The watcher is nulled only after removeTextChangedListener has used it, since removal needs
    // the same instance that was added.
    priceEditTextWatcher = null;
    priceEditView = null;
    // Clearing each click listener stops the view from holding the anonymous listener, which
    // references the target activity.
    myLoveCarAddView.setOnClickListener(null);
    myLoveCarAddView = null;
    myLoveCarLlView.setOnClickListener(null);
    myLoveCarLlView = null;
    previewMoneyLlView.setOnClickListener(null);
    previewMoneyLlView = null;
    couponMoneyLlView.setOnClickListener(null);
    couponMoneyLlView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    priceDetailTvView.setOnClickListener(null);
    priceDetailTvView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
  }
}
