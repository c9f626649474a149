/*
 * Binds the order preview screen by finding its top bar, empty view, text views, lists and layouts
 * under a root and assigning them to PreviewOrderActivity's fields. Edits to the price field reach
 * onPriceTextChanged through a TextWatcher. Taps on the add-car label, the car selection row, the
 * submit button and the charging detail label reach their activity methods through debounced click
 * listeners. unbind may run only once; it nulls every bound field, removes the watcher and clears
 * each click listener.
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
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PreviewOrderActivity_ViewBinding implements Unbinder {
  private PreviewOrderActivity target;

  /**
   * The price field is paired with the watcher below, because removeTextChangedListener needs the
   * same watcher instance that was added.
   */
  private View view2131296957;

  private TextWatcher view2131296957TextWatcher;

  private View view2131296836;

  private View view2131296837;

  private View view2131296433;

  private View view2131297154;

  @UiThread
  public PreviewOrderActivity_ViewBinding(PreviewOrderActivity target) {
    // Uses the decor view as the root, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewOrderActivity_ViewBinding(final PreviewOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", QMUIEmptyView.class);
    target.voltage = Utils.findRequiredViewAsType(source, R.id.voltage, "field 'voltage'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.costRecyclerView = Utils.findRequiredViewAsType(source, R.id.cost_recycler_view, "field 'costRecyclerView'", RecyclerView.class);
    target.moneyRecycleView = Utils.findRequiredViewAsType(source, R.id.money_recycle_view, "field 'moneyRecycleView'", RecyclerView.class);
    // One lookup serves both the field and the watcher; castView fails if the view found is not an
    // EditText.
    view = Utils.findRequiredView(source, R.id.price_edit_text, "field 'priceEditText' and method 'onPriceTextChanged'");
    target.priceEditText = Utils.castView(view, R.id.price_edit_text, "field 'priceEditText'", EditText.class);
    view2131296957 = view;
    view2131296957TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only this callback forwards. It passes the full current text, so typing 5 after 1
        // delivers "15". It also fires when the text is set from code.
        target.onPriceTextChanged(p0);
      }

      // Required by TextWatcher but does nothing here.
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
    // Debounced, so quick repeated taps call addMyLoveCarClick once.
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
    target.gunTypeTv = Utils.findRequiredViewAsType(source, R.id.gun_type_tv, "field 'gunTypeTv'", TextView.class);
    target.currentChargingPriceTv = Utils.findRequiredViewAsType(source, R.id.current_charging_price_tv, "field 'currentChargingPriceTv'", TextView.class);
    target.electricPriceTv = Utils.findRequiredViewAsType(source, R.id.electric_price_tv, "field 'electricPriceTv'", TextView.class);
    target.servicePriceTv = Utils.findRequiredViewAsType(source, R.id.service_price_tv, "field 'servicePriceTv'", TextView.class);
    // The submit button gets no activity field; its reference is kept only so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'submitClick'");
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // Like submit, this label is bound only for its click and has no activity field.
    view = Utils.findRequiredView(source, R.id.charging_detail_tv, "method 'chargingDetailClick'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargingDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewOrderActivity target = this.target;
    // A null target means bindings were already cleared; throwing makes a second unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that still uses these fields would throw NullPointerException.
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
    target.gunTypeTv = null;
    target.currentChargingPriceTv = null;
    target.electricPriceTv = null;
    target.servicePriceTv = null;

    ((TextView) view2131296957).removeTextChangedListener(view2131296957TextWatcher);
    // The watcher reference is dropped only after removeTextChangedListener above has detached
    // that exact instance.
    view2131296957TextWatcher = null;
    view2131296957 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
  }
}
