/*
 * Connects RechargeActivity to its layout. Each field is filled from the view with the matching
 * id, text changes in the amount field are forwarded to onMoneyTextChanged, and the recharge and
 * agreement views call their click methods. The constructor does all the wiring in one pass.
 * unbind undoes it by nulling the activity's fields and detaching the watcher and listeners, after
 * which this binding cannot be used again. When a required view is absent, the lookup fails with
 * the field and method names in its message.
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
import com.ls.android.widget.PaymentWidget;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RechargeActivity target;

  /**
   * These references are kept only so unbind can detach the watcher and click listeners from the
   * same views.
   */
  private View moneyView;
  private TextWatcher moneyTextWatcher;
  private View rechargeButtonView;
  private View agreementView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.moneyRecycleView = Utils.findRequiredViewAsType(source, R.id.payment_recycler_view, "field 'moneyRecycleView'", RecyclerView.class);
    // Looked up as a plain View first, so the same reference can be cast for the field and also
    // receive the watcher.
    view = Utils.findRequiredView(source, R.id.money, "field 'moneyEditText' and method 'onMoneyTextChanged'");
    target.moneyEditText = Utils.castView(view, R.id.money, "field 'moneyEditText'", EditText.class);
    moneyView = view;
    // Only onTextChanged is forwarded, so the activity sees the new text before afterTextChanged
    // runs; the other two callbacks do nothing.
    moneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMoneyTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(moneyTextWatcher);
    target.paymentWidget = Utils.findRequiredViewAsType(source, R.id.payment_widget, "field 'paymentWidget'", PaymentWidget.class);
    view = Utils.findRequiredView(source, R.id.recharge_button, "field 'rechargeButton' and method 'rechargeClick'");
    target.rechargeButton = Utils.castView(view, R.id.recharge_button, "field 'rechargeButton'", QMUIAlphaButton.class);
    rechargeButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them, so a
    // fast double tap calls rechargeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_agreement, "field 'rechargeAgreement' and method 'agreementClick'");
    target.rechargeAgreement = Utils.castView(view, R.id.recharge_agreement, "field 'rechargeAgreement'", TextView.class);
    agreementView = view;
    // The same debouncing applies to the agreement link, which limits how often agreementClick
    // fires on repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreementClick();
      }
    });
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.input_num_tv, "field 'inputNumTv'", TextView.class);
    target.freeNumTv = Utils.findRequiredViewAsType(source, R.id.free_num_tv, "field 'freeNumTv'", TextView.class);
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'allNumTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'topLayout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", LinearLayout.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.noticeTv, "field 'noticeTv'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class);
    target.couponRecycleView = Utils.findRequiredViewAsType(source, R.id.couponRecycleView, "field 'couponRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout views once unbinding
    // starts.
    target.topBar = null;
    target.moneyRecycleView = null;
    target.moneyEditText = null;
    target.paymentWidget = null;
    target.rechargeButton = null;
    target.rechargeAgreement = null;
    target.inputNumTv = null;
    target.freeNumTv = null;
    target.allNumTv = null;
    target.topLayout = null;
    target.nameTv = null;
    target.discountLayout = null;
    target.noticeLayout = null;
    target.noticeTv = null;
    target.couponLayout = null;
    target.couponRecycleView = null;

    ((TextView) moneyView).removeTextChangedListener(moneyTextWatcher);
    moneyTextWatcher = null;
    moneyView = null;
    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
