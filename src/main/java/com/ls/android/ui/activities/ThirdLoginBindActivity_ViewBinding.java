/*
 * Wires the views of a ThirdLoginBindActivity layout into the activity's fields. It connects three
 * edit texts to the activity's text-changed handlers and six views to its click handlers. Each
 * wired view and each watcher is also kept in a field here, because unbind needs the same
 * instances to remove them. The constructor fails as soon as any required view is missing or of
 * the wrong type. unbind nulls every field the constructor set on the activity and detaches every
 * listener, and it may run only once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public class ThirdLoginBindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind checks for null to reject a second
   * call.
   */
  private ThirdLoginBindActivity target;

  private View mobileEditTextView;

  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is kept instead
   * of being recreated.
   */
  private TextWatcher mobileEditTextWatcher;

  private View mobileDIconView;

  private View verifyEditTextView;

  private TextWatcher verifyEditTextWatcher;

  private View verifyDIconView;

  private View passwordEditTextView;

  private TextWatcher passwordEditTextWatcher;

  private View passwordDIconView;

  private View registerButtonView;

  private View registerAgreementView;

  private View verifyButtonView;

  @UiThread
  public ThirdLoginBindActivity_ViewBinding(ThirdLoginBindActivity target) {
    // Looks the views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginBindActivity_ViewBinding(final ThirdLoginBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mobile_edit_text, "field 'mobileEditText' and method 'onMobileTextChanged'");
    target.mobileEditText = Utils.castView(view, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    mobileEditTextView = view;
    // Only onTextChanged forwards the new text to the activity; beforeTextChanged and
    // afterTextChanged do nothing.
    mobileEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // p0 is the field's full current text, not just the changed range.
        target.onMobileTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.mobile_d_icon, "field 'mobileDIcon' and method 'closeMobileOnClick'");
    target.mobileDIcon = Utils.castView(view, R.id.mobile_d_icon, "field 'mobileDIcon'", IconTextView.class);
    mobileDIconView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap on the clear icon calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMobileOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_edit_text, "field 'verifyEditText' and method 'onVerifyTextChanged'");
    target.verifyEditText = Utils.castView(view, R.id.verify_edit_text, "field 'verifyEditText'", EditText.class);
    verifyEditTextView = view;
    verifyEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerifyTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(verifyEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.verify_d_icon, "field 'verifyDIcon' and method 'closeVerificationOnClick'");
    target.verifyDIcon = Utils.castView(view, R.id.verify_d_icon, "field 'verifyDIcon'", IconTextView.class);
    verifyDIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVerificationOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_edit_text, "field 'passwordEditText' and method 'onPasswordTextChanged'");
    target.passwordEditText = Utils.castView(view, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    passwordEditTextView = view;
    passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_d_icon, "field 'passwordDIcon' and method 'closePasswordOnClick'");
    target.passwordDIcon = Utils.castView(view, R.id.password_d_icon, "field 'passwordDIcon'", IconTextView.class);
    passwordDIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePasswordOnClick();
      }
    });
    // backButton gets only a field and no listener here; the activity sets its own click listener
    // in onCreate.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'registerButtonOnClick'");
    target.registerButton = Utils.castView(view, R.id.register_button, "field 'registerButton'", QMUIAlphaButton.class);
    registerButtonView = view;
    // A debounced tap calls registerButtonOnClick, which shows the dialog and submits the bind
    // params.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_agreement, "field 'registerAgreement' and method 'agreementOnClick'");
    target.registerAgreement = Utils.castView(view, R.id.register_agreement, "field 'registerAgreement'", TextView.class);
    registerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_button, "field 'verifyButton' and method 'verifyButtonOnClick'");
    target.verifyButton = Utils.castView(view, R.id.verify_button, "field 'verifyButton'", TextView.class);
    verifyButtonView = view;
    // A tap reaches verifyButtonOnClick only while the button is enabled, so the countdown's
    // disabled state blocks it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyButtonOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginBindActivity target = this.target;
    // Throws on a repeated call. Because target is cleared before any listener is removed, a call
    // that fails halfway cannot be retried.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set on the activity in the constructor are nulled, including backButton,
    // which had no listener here.
    target.mobileEditText = null;
    target.mobileDIcon = null;
    target.verifyEditText = null;
    target.verifyDIcon = null;
    target.passwordEditText = null;
    target.passwordDIcon = null;
    target.backButton = null;
    target.registerButton = null;
    target.registerAgreement = null;
    target.verifyButton = null;

    ((TextView) mobileEditTextView).removeTextChangedListener(mobileEditTextWatcher);
    mobileEditTextWatcher = null;
    mobileEditTextView = null;
    mobileDIconView.setOnClickListener(null);
    mobileDIconView = null;
    ((TextView) verifyEditTextView).removeTextChangedListener(verifyEditTextWatcher);
    verifyEditTextWatcher = null;
    verifyEditTextView = null;
    verifyDIconView.setOnClickListener(null);
    verifyDIconView = null;
    ((TextView) passwordEditTextView).removeTextChangedListener(passwordEditTextWatcher);
    passwordEditTextWatcher = null;
    passwordEditTextView = null;
    passwordDIconView.setOnClickListener(null);
    passwordDIconView = null;
    // Clearing the click listeners releases the anonymous callbacks that capture the activity.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    registerAgreementView.setOnClickListener(null);
    registerAgreementView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
  }
}
