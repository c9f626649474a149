/*
 * Connects LoginActivity to its login layout by looking up each required widget, storing it in the
 * activity's fields, and attaching text watchers and click listeners that call the activity's
 * handler methods. The constructor does all lookups and wiring at once, so every id must exist in
 * the given view tree. The binding keeps its own references to each widget that got a listener,
 * plus each watcher instance. unbind uses those references to clear the activity's widget fields
 * and detach every listener it attached, and it may run only once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconButton;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind clears it and treats null as proof
   * that bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * Each View field keeps a widget that was given a listener, so unbind can still detach it after
   * the activity's matching field is nulled. Each TextWatcher field keeps the exact instance
   * added, because removeTextChangedListener only removes the same object.
   */
  private View mobileEditView;
  private TextWatcher mobileEditWatcher;
  private View mobileSmsView;
  private TextWatcher mobileSmsWatcher;
  private View verificationSmsView;
  private TextWatcher verificationSmsWatcher;
  private View mobileIconView;
  private View passwordEditView;
  private TextWatcher passwordEditWatcher;
  private View passwordIconView;
  private View forgetView;
  private View loginView;
  private View registerView;
  private View closeMobileSmsView;
  private View closeVerificationSmsView;
  private View verificationSmsTvView;
  private View switchLoginView;
  private View weixinView;
  private View qqView;
  private View weiboView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView throws if the widget is not an EditText. A layout mismatch therefore fails at
    // bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.mobile_edit_text, "field 'mobileEditText' and method 'onMobileTextChanged'");
    target.mobileEditText = Utils.castView(view, R.id.mobile_edit_text, "field 'mobileEditText'", EditText.class);
    mobileEditView = view;
    mobileEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileEditWatcher);
    view = Utils.findRequiredView(source, R.id.mobile_sms_et, "field 'mobileSmsEt' and method 'onMobileTextSmsChanged'");
    target.mobileSmsEt = Utils.castView(view, R.id.mobile_sms_et, "field 'mobileSmsEt'", EditText.class);
    mobileSmsView = view;
    mobileSmsWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMobileTextSmsChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileSmsWatcher);
    view = Utils.findRequiredView(source, R.id.verification_sms_et, "field 'verificationSmsEt' and method 'onPasswordSmsTextChanged'");
    target.verificationSmsEt = Utils.castView(view, R.id.verification_sms_et, "field 'verificationSmsEt'", EditText.class);
    verificationSmsView = view;
    verificationSmsWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordSmsTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(verificationSmsWatcher);
    view = Utils.findRequiredView(source, R.id.mobile_d_icon, "field 'mobileDIcon' and method 'closeMobileOnClick'");
    target.mobileDIcon = Utils.castView(view, R.id.mobile_d_icon, "field 'mobileDIcon'", IconTextView.class);
    mobileIconView = view;
    // The debouncing listener ignores a click that arrives before its previous click has been
    // reset, so a quick double tap runs closeMobileOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMobileOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_edit_text, "field 'passwordEditText' and method 'onPasswordTextChanged'");
    target.passwordEditText = Utils.castView(view, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    passwordEditView = view;
    passwordEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditWatcher);
    view = Utils.findRequiredView(source, R.id.password_d_icon, "field 'passwordDIcon' and method 'closeVerificationOnClick'");
    target.passwordDIcon = Utils.castView(view, R.id.password_d_icon, "field 'passwordDIcon'", IconTextView.class);
    passwordIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVerificationOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_text_view, "field 'forgetTextView' and method 'forgetOnClick'");
    target.forgetTextView = Utils.castView(view, R.id.forget_text_view, "field 'forgetTextView'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginButtonOnClick'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", QMUIAlphaButton.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'registerOnClick'");
    target.loginRegister = Utils.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerOnClick();
      }
    });
    // Bound as a field with no handler, so no View reference is kept here and unbind only nulls
    // the activity field.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_mobile_sms, "field 'closeMobileIconButton' and method 'closeMobileSmsOnClick'");
    target.closeMobileIconButton = Utils.castView(view, R.id.close_mobile_sms, "field 'closeMobileIconButton'", IconButton.class);
    closeMobileSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMobileSmsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_verification_sms, "field 'closeVerificationIconButton' and method 'closeVerificationSmsOnClick'");
    target.closeVerificationIconButton = Utils.castView(view, R.id.close_verification_sms, "field 'closeVerificationIconButton'", IconButton.class);
    closeVerificationSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeVerificationSmsOnClick();
      }
    });
    // Like backButton, these two containers are only assigned to fields, with nothing to detach
    // later.
    target.loginBodySms = Utils.findRequiredViewAsType(source, R.id.login_body_sms, "field 'loginBodySms'", LinearLayout.class);
    target.loginBody = Utils.findRequiredViewAsType(source, R.id.login_body, "field 'loginBody'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.verification_sms_tv, "field 'verificationSmsTv' and method 'verificationOnClick'");
    target.verificationSmsTv = Utils.castView(view, R.id.verification_sms_tv, "field 'verificationSmsTv'", TextView.class);
    verificationSmsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verificationOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchLoginTypeTv, "field 'switchLoginTypeTv' and method 'switchLoginClick'");
    target.switchLoginTypeTv = Utils.castView(view, R.id.switchLoginTypeTv, "field 'switchLoginTypeTv'", TextView.class);
    switchLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchLoginClick();
      }
    });
    target.thirdLoginLl = Utils.findRequiredViewAsType(source, R.id.third_login_ll, "field 'thirdLoginLl'", LinearLayout.class);
    // The three third-party login icons get a handler but no activity field, so the binding's own
    // View reference is the only one kept for unbind.
    view = Utils.findRequiredView(source, R.id.weixinThirdLoginItv, "method 'weixinOnClick'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qqThirdLoginItv, "method 'qqOnClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weiboThirdLoginItv, "method 'weiboOnClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiboOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before any other work makes a second unbind throw
    // immediately instead of nulling fields again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that reads these widget fields after unbind gets null.
    target.mobileEditText = null;
    target.mobileSmsEt = null;
    target.verificationSmsEt = null;
    target.mobileDIcon = null;
    target.passwordEditText = null;
    target.passwordDIcon = null;
    target.forgetTextView = null;
    target.loginButton = null;
    target.loginRegister = null;
    target.backButton = null;
    target.closeMobileIconButton = null;
    target.closeVerificationIconButton = null;
    target.loginBodySms = null;
    target.loginBody = null;
    target.verificationSmsTv = null;
    target.switchLoginTypeTv = null;
    target.thirdLoginLl = null;

    ((TextView) mobileEditView).removeTextChangedListener(mobileEditWatcher);
    // The watcher is taken off the stored view on the preceding line, using the stored view rather
    // than the now-null activity field. Only after that is the reference dropped, so the field has
    // no watcher from this binding left attached.
    mobileEditWatcher = null;
    mobileEditView = null;
    ((TextView) mobileSmsView).removeTextChangedListener(mobileSmsWatcher);
    mobileSmsWatcher = null;
    mobileSmsView = null;
    ((TextView) verificationSmsView).removeTextChangedListener(verificationSmsWatcher);
    verificationSmsWatcher = null;
    verificationSmsView = null;
    // Each listener captures target, so clearing it removes the path from the widget back to the
    // activity.
    mobileIconView.setOnClickListener(null);
    mobileIconView = null;
    ((TextView) passwordEditView).removeTextChangedListener(passwordEditWatcher);
    passwordEditWatcher = null;
    passwordEditView = null;
    passwordIconView.setOnClickListener(null);
    passwordIconView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    closeMobileSmsView.setOnClickListener(null);
    closeMobileSmsView = null;
    closeVerificationSmsView.setOnClickListener(null);
    closeVerificationSmsView = null;
    verificationSmsTvView.setOnClickListener(null);
    verificationSmsTvView = null;
    switchLoginView.setOnClickListener(null);
    switchLoginView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
