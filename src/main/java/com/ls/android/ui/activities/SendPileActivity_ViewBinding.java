/*
 * Binds the views of the pile declaration form to a SendPileActivity and routes their events to
 * it. The two-argument constructor looks up each required view under the given root and assigns it
 * to the activity's field. It then attaches either a TextWatcher that forwards the new text to an
 * on...TextChanged method, or a debouncing click listener that calls a ...Click method. The views
 * that get listeners, and the watcher instances, are kept in this object so unbind can detach
 * exactly those listeners later. A second call to unbind throws.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SendPileActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is non-null from construction until unbind, whose null check
   * uses it to detect a repeated call.
   */
  private SendPileActivity target;

  private View nameEditTextView;
  /**
   * Each watcher is held alongside its view because removeTextChangedListener only removes the
   * same instance that was added; a newly built watcher would leave this one attached.
   */
  private TextWatcher nameTextWatcher;
  private View noEditTextView;
  private TextWatcher noTextWatcher;
  private View telEditTextView;
  private TextWatcher telTextWatcher;
  private View elecModeTextView;
  private View capacitanceEditTextView;
  private TextWatcher capacitanceTextWatcher;
  private View addressCountyTextView;
  private View addressEditTextView;
  private TextWatcher addressTextWatcher;
  private View ID1View;
  private View ID2View;
  private View propertyView;
  private View submitView;

  @UiThread
  public SendPileActivity_ViewBinding(SendPileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPileActivity_ViewBinding(final SendPileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string appears
    // in that error and names both the field and the method bound to this view.
    view = Utils.findRequiredView(source, R.id.consNameEt, "field 'nameEditText' and method 'onNameTextChanged'");
    // castView checks that the found view is an EditText before assigning it, and fails with a
    // similar descriptive error on a type mismatch.
    target.nameEditText = Utils.castView(view, R.id.consNameEt, "field 'nameEditText'", EditText.class);
    // Kept so unbind can remove the watcher from this exact view even after the activity's own
    // field has been cleared.
    nameEditTextView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.certNoEt, "field 'noEditText' and method 'onNoTextChanged'");
    target.noEditText = Utils.castView(view, R.id.certNoEt, "field 'noEditText'", EditText.class);
    noEditTextView = view;
    noTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNoTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(noTextWatcher);
    view = Utils.findRequiredView(source, R.id.proTelEt, "field 'telEditText' and method 'onTelTextChanged'");
    target.telEditText = Utils.castView(view, R.id.proTelEt, "field 'telEditText'", EditText.class);
    telEditTextView = view;
    telTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTelTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(telTextWatcher);
    // The electric mode field is a TextView with a click handler rather than an editable field, so
    // it gets no watcher.
    view = Utils.findRequiredView(source, R.id.elecModeTv, "field 'elecModeTv' and method 'elecModeClick'");
    target.elecModeTv = Utils.castView(view, R.id.elecModeTv, "field 'elecModeTv'", TextView.class);
    elecModeTextView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it resets, so a quick
    // double tap calls elecModeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.elecModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.capacitanceEt, "field 'capacitanceEt' and method 'onCapacitanceTextChanged'");
    target.capacitanceEt = Utils.castView(view, R.id.capacitanceEt, "field 'capacitanceEt'", EditText.class);
    capacitanceEditTextView = view;
    capacitanceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCapacitanceTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(capacitanceTextWatcher);
    // The county is chosen through placeClick rather than typed, so only addressEt below gets a
    // watcher for address text.
    view = Utils.findRequiredView(source, R.id.addressCountyTv, "field 'addressCountyTextView' and method 'placeClick'");
    target.addressCountyTextView = Utils.castView(view, R.id.addressCountyTv, "field 'addressCountyTextView'", TextView.class);
    addressCountyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addressEt, "field 'addressEditText' and method 'onAddressTextChanged'");
    target.addressEditText = Utils.castView(view, R.id.addressEt, "field 'addressEditText'", EditText.class);
    addressEditTextView = view;
    addressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(addressTextWatcher);
    // ID1, ID2 and property are image views, and each click calls its own handler on the activity.
    view = Utils.findRequiredView(source, R.id.ID1Iv, "field 'ID1SimpleDraweeView' and method 'ID1Click'");
    target.ID1SimpleDraweeView = Utils.castView(view, R.id.ID1Iv, "field 'ID1SimpleDraweeView'", SimpleDraweeView.class);
    ID1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ID1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.ID2Iv, "field 'ID2SimpleDraweeView' and method 'ID2Click'");
    target.ID2SimpleDraweeView = Utils.castView(view, R.id.ID2Iv, "field 'ID2SimpleDraweeView'", SimpleDraweeView.class);
    ID2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ID2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.propertyIv, "field 'propertySimpleDraweeView' and method 'propertyClick'");
    target.propertySimpleDraweeView = Utils.castView(view, R.id.propertyIv, "field 'propertySimpleDraweeView'", SimpleDraweeView.class);
    propertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.propertyClick();
      }
    });
    // submitClick is debounced like the other clicks, which keeps a double tap from calling it
    // twice.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submitBtn, "field 'submitButton'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // topBar gets no listener, so this object keeps no view field for it and unbind only nulls the
    // activity's reference.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPileActivity target = this.target;
    // Guards against a second unbind. target is cleared next, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. The listener removals below use this object's own
    // saved views, so clearing these fields does not affect them.
    target.nameEditText = null;
    target.noEditText = null;
    target.telEditText = null;
    target.elecModeTv = null;
    target.capacitanceEt = null;
    target.addressCountyTextView = null;
    target.addressEditText = null;
    target.ID1SimpleDraweeView = null;
    target.ID2SimpleDraweeView = null;
    target.propertySimpleDraweeView = null;
    target.submitButton = null;
    target.topBar = null;

    ((TextView) nameEditTextView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEditTextView = null;
    ((TextView) noEditTextView).removeTextChangedListener(noTextWatcher);
    noTextWatcher = null;
    noEditTextView = null;
    ((TextView) telEditTextView).removeTextChangedListener(telTextWatcher);
    telTextWatcher = null;
    telEditTextView = null;
    elecModeTextView.setOnClickListener(null);
    elecModeTextView = null;
    ((TextView) capacitanceEditTextView).removeTextChangedListener(capacitanceTextWatcher);
    capacitanceTextWatcher = null;
    capacitanceEditTextView = null;
    addressCountyTextView.setOnClickListener(null);
    addressCountyTextView = null;
    ((TextView) addressEditTextView).removeTextChangedListener(addressTextWatcher);
    addressTextWatcher = null;
    addressEditTextView = null;
    ID1View.setOnClickListener(null);
    ID1View = null;
    ID2View.setOnClickListener(null);
    ID2View = null;
    propertyView.setOnClickListener(null);
    propertyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
