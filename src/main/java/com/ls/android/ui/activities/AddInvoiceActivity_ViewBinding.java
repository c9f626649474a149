/*
 * Connects AddInvoiceActivity's annotated fields and handlers to views under a root view. The
 * constructor finds each required view by id and casts it to the field's type. It gives each of
 * the six text fields a watcher that passes onTextChanged to the matching activity method, and
 * gives the submit button a debouncing click listener. It keeps those views and listeners so that
 * unbind can detach exactly what was attached and null out the activity's fields. unbind works
 * once; a second call throws.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind. unbind uses a null value here to mean the bindings
   * are already cleared.
   */
  private AddInvoiceActivity target;

  /**
   * Each view and its watcher are kept as a pair, so unbind can remove that same watcher instance
   * from that same view.
   */
  private View titleView;
  private TextWatcher titleTextWatcher;
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View mobileView;
  private TextWatcher mobileTextWatcher;
  private View addressView;
  private TextWatcher addressTextWatcher;
  private View submitView;
  private View taxNumberView;
  private TextWatcher taxNumberTextWatcher;
  private View addressCodeView;
  private TextWatcher addressCodeTextWatcher;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, this throws. The quoted field name is
    // used only in that error message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyTextView'", TextView.class);
    target.drawBillPromptTv = Utils.findRequiredViewAsType(source, R.id.draw_bill_prompt_tv, "field 'drawBillPromptTv'", TextView.class);
    View view;
    // A view that also has a handler is fetched once without a type, then cast for the field, and
    // kept so unbind can detach the handler.
    view = Utils.findRequiredView(source, R.id.title, "field 'titleEditText' and method 'onTitleTextChanged'");
    target.titleEditText = Utils.castView(view, R.id.title, "field 'titleEditText'", EditText.class);
    titleView = view;
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTitleTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    view = Utils.findRequiredView(source, R.id.name, "field 'nameEditText' and method 'onNameTextChanged'");
    target.nameEditText = Utils.castView(view, R.id.name, "field 'nameEditText'", EditText.class);
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.mobile, "field 'mobileEditText' and method 'onMobileTextChanged'");
    target.mobileEditText = Utils.castView(view, R.id.mobile, "field 'mobileEditText'", EditText.class);
    mobileView = view;
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.address, "field 'addressEditText' and method 'onAddressTextChanged'");
    target.addressEditText = Utils.castView(view, R.id.address, "field 'addressEditText'", EditText.class);
    addressView = view;
    addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", QMUIAlphaButton.class);
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not call
    // submitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // These views have no handler here, so they are only looked up. The radio group's listener is
    // set by the activity itself.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.taxNumber, "field 'taxNumberEditText' and method 'onTaxNumberTextChanged'");
    target.taxNumberEditText = Utils.castView(view, R.id.taxNumber, "field 'taxNumberEditText'", EditText.class);
    taxNumberView = view;
    taxNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTaxNumberTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(taxNumberTextWatcher);
    target.taxNumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.taxNumberLinearLayout, "field 'taxNumberLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addressCode, "field 'addressCode' and method 'onAddressCodeTextChanged'");
    target.addressCode = Utils.castView(view, R.id.addressCode, "field 'addressCode'", EditText.class);
    addressCodeView = view;
    addressCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressCodeTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(addressCodeTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // Clearing a second time throws instead of doing nothing, which exposes duplicate unbind
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so nothing uses them
    // after unbind.
    target.topBar = null;
    target.moneyTextView = null;
    target.drawBillPromptTv = null;
    target.titleEditText = null;
    target.nameEditText = null;
    target.mobileEditText = null;
    target.addressEditText = null;
    target.submitButton = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.taxNumberEditText = null;
    target.taxNumberLinearLayout = null;
    target.addressCode = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileView = null;
    ((TextView) addressView).removeTextChangedListener(addressTextWatcher);
    addressTextWatcher = null;
    addressView = null;
    // Clearing the click listener releases the anonymous listener, which holds a reference to the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
    ((TextView) taxNumberView).removeTextChangedListener(taxNumberTextWatcher);
    taxNumberTextWatcher = null;
    taxNumberView = null;
    ((TextView) addressCodeView).removeTextChangedListener(addressCodeTextWatcher);
    addressCodeTextWatcher = null;
    addressCodeView = null;
  }
}
