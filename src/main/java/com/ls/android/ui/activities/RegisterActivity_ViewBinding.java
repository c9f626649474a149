/*
 * Connects RegisterActivity's annotated fields and handlers to its layout views. The constructor
 * looks up each required view by id under the source view and casts it into the activity field.
 * For the three text fields it attaches a TextWatcher that forwards only onTextChanged to the
 * matching handler, and clickable views get a DebouncingOnClickListener that calls the matching
 * click method. Each view that receives a listener is also kept in a field here so unbind can
 * detach that listener later; unbind clears the activity's fields, removes every listener, drops
 * these references, and throws if called a second time.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Views holding a listener are kept so unbind can remove it; the TextWatcher fields keep the
   * exact instances that removeTextChangedListener needs.
   */
  private View mobileEditTextView;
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
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; the text names both the
    // field and the handler bound to this view.
    view = Utils.findRequiredView(source, R.id.mobile_edit_text, "field 'mobileEditText' and method 'onMobileTextChanged'");
    // castView checks the view against EditText and reports the field name if the type does not
    // match.
    target.mobileEditText = Utils.castView(view, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    mobileEditTextView = view;
    mobileEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on every change, including programmatic setText calls such as those in the
        // clear-icon handlers, and passes the whole current text.
        target.onMobileTextChanged(p0);
      }

      // The before and after callbacks are required by the TextWatcher interface and do nothing
      // here.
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
    // The debouncing listener ignores further clicks until its re-enable runs, so a rapid double
    // tap calls the handler once.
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
    // backButton only has its field assigned; its click listener is set in
    // RegisterActivity.onCreate, so nothing for it is tracked or cleared here besides the field.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'registerButtonOnClick'");
    target.registerButton = Utils.castView(view, R.id.register_button, "field 'registerButton'", QMUIAlphaButton.class);
    registerButtonView = view;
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
    // Clicks reach verifyButtonOnClick only while the activity keeps this view enabled, which it
    // turns off during the countdown.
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
    RegisterActivity target = this.target;
    // target is null only after a previous unbind, so this guard makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view fields releases the views; activity code that reads these fields
    // must not run after this point.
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
    // The watcher is removed using the same instance it was added with, then both references are
    // dropped.
    mobileEditTextWatcher = null;
    mobileEditTextView = null;
    // Passing null removes the click listener, so the view no longer holds a listener that calls
    // into the activity.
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
    // The register, agreement and verify views are click-only, so each just has its listener
    // cleared and its reference dropped.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    registerAgreementView.setOnClickListener(null);
    registerAgreementView = null;
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
  }
}
