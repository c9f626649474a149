/*
 * Drives a phone-number registration screen: three text fields push their text into the view
 * model's inputs on every change, and buttons request a verification code, submit registration, or
 * fetch the user agreement. onCreate subscribes to the view model's error, button-enable,
 * verification, registration and agreement outputs, each bound to the lifecycle and observed on
 * the UI thread. The code and register buttons show the shared tipDialog before calling the view
 * model, and the error, verification and registration handlers dismiss it. A verification success
 * disables the code button and starts a 60-second countdown whose finish re-enables it.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.Infos;
import com.ls.android.viewmodels.RegisterViewModel;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import es.dmoral.toasty.Toasty;

/**
 * 注册 Activity
 */

@RequiresActivityViewModel(RegisterViewModel.ViewModel.class)
public class RegisterActivity extends MVVMBaseActivity<RegisterViewModel.ViewModel> {
    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText;
    @BindView(R.id.mobile_d_icon)
    IconTextView mobileDIcon;
    @BindView(R.id.verify_edit_text)
    EditText verifyEditText;
    @BindView(R.id.verify_d_icon)
    IconTextView verifyDIcon;
    @BindView(R.id.password_edit_text)
    EditText passwordEditText;
    @BindView(R.id.password_d_icon)
    IconTextView passwordDIcon;
    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.register_button)
    QMUIAlphaButton registerButton;
    @BindView(R.id.register_agreement)
    TextView registerAgreement;
    @BindView(R.id.verify_button)
    TextView verifyButton;

    /**
     * Countdown length in milliseconds; field initializers run in order, so the timer below reads
     * 60000 once at construction, and onTick then overwrites this value with the remaining time.
     */
    private long time = 60 * 1000;
    /**
     * Ticks once per second; at 42300 ms left, for example, integer division gives 42, which is
     * formatted into the verification_time text on the code button.
     */
    private CountDownTimer timer = new CountDownTimer(time, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            time = millisUntilFinished;
            verifyButton.setText(getString(R.string.verification_time, millisUntilFinished / 1000 + ""));
        }

        @Override
        public void onFinish() {
            // Re-enables the code button so a new code can be requested once the countdown ends.
            verifyButton.setEnabled(true);
            verifyButton.setText(getString(R.string.verification_get));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        ButterKnife.bind(this);

        backButton.setOnClickListener(view -> back());


        // Errors from any request arrive here; onError also closes the progress dialog opened by
        // the click handlers.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        // The view model decides when registration is allowed from the field values it receives
        // through the text-change handlers below.
        viewModel.outputs.setRegisterButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setRegisterButtonIsEnabled);

        viewModel.outputs.verifySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onVerifySuccess);

        // Registration success shows the returned message and closes the screen.
        viewModel.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        viewModel.outputs.userAgreementSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAgreementSuccess);
    }

    private void onAgreementSuccess(Infos.Agreement agreement) {
        // Opens the agreement's content URL in WebViewActivity with the agreement title in the
        // toolbar.
        startActivityWebActivity(agreement.contentUrl(), agreement.title());
    }

    private void onSuccess(String message) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, message);
        // Ends the activity, returning to the screen that launched registration.
        finish();
    }

    private void onVerifySuccess(String message) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, message);
        // Stays disabled until the timer's onFinish, so no second code can be requested during the
        // countdown.
        verifyButton.setEnabled(false);
        timer.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise update the verify button after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void setRegisterButtonIsEnabled(@NonNull Boolean enabled) {
        registerButton.setEnabled(enabled);
    }

    private void onError(@NonNull String error) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, error);
    }

    @OnTextChanged(R.id.mobile_edit_text)
    void onMobileTextChanged(final @NonNull CharSequence mobile) {
        // The clear icon is shown only while the field has text.
        if (mobile.length() > 0) {
            mobileDIcon.setVisibility(View.VISIBLE);
        } else {
            mobileDIcon.setVisibility(View.GONE);
        }
        // Every change forwards the full current text, so the view model holds the latest value
        // for verification and registration.
        viewModel.inputs.mobile(mobile.toString());
    }

    @OnTextChanged(R.id.verify_edit_text)
    void onVerifyTextChanged(final @NonNull CharSequence verify) {
        if (verify.length() > 0) {
            verifyDIcon.setVisibility(View.VISIBLE);
        } else {
            verifyDIcon.setVisibility(View.GONE);
        }
        viewModel.inputs.verifyCode(verify.toString());
    }

    @OnTextChanged(R.id.password_edit_text)
    void onPasswordTextChanged(final @NonNull CharSequence password) {
        if (password.length() > 0) {
            passwordDIcon.setVisibility(View.VISIBLE);
        } else {
            passwordDIcon.setVisibility(View.GONE);
        }
        viewModel.inputs.password(password.toString());
    }

    @OnClick(R.id.verify_button)
    public void verifyButtonOnClick() {
        // Rejects an empty number or one that fails StringUtils.isPhone before any request, so no
        // dialog is shown and the view model is not called.
        if (TextUtils.isEmpty(mobileEditText.getText()) || !StringUtils.isPhone(mobileEditText.getText())) {
            Toasty.warning(this, "请确认手机号是否输入正确").show();
            return;
        }
        tipDialog.show();
        viewModel.inputs.verifyClick();
    }

    @OnClick(R.id.register_button)
    public void registerButtonOnClick() {
        // Checks run in order mobile, password, code; only the first failing one produces a
        // warning, and the request is sent only when all pass. A code shorter than 6 characters,
        // such as "12345", is rejected here.
        if (!StringUtils.isPhone(mobileEditText.getText().toString())) {
            Toasty.warning(this, "请确认手机号是否输入正确").show();
        } else if (!StringUtils.isPassword(passwordEditText.getText().toString())) {
            Toasty.warning(this, "请确认密码是否是6-16位字母数字组合").show();
        } else if (TextUtils.isEmpty(verifyEditText.getText().toString()) || verifyEditText.getText().toString().length() < 6) {
            Toasty.warning(this, "请确认验证码是否正确").show();
        } else {
            // The dialog stays up until onSuccess or onError dismisses it.
            tipDialog.show();
            viewModel.inputs.registerClick();
        }
    }

    @OnClick(R.id.mobile_d_icon)
    public void closeMobileOnClick() {
        // Setting empty text also fires onMobileTextChanged through its TextWatcher, which sends
        // the empty value to the view model.
        mobileEditText.setText("");
        mobileDIcon.setVisibility(View.GONE);
    }

    @OnClick(R.id.verify_d_icon)
    public void closeVerificationOnClick() {
        verifyEditText.setText("");
        verifyDIcon.setVisibility(View.GONE);
    }

    @OnClick(R.id.password_d_icon)
    public void closePasswordOnClick() {
        passwordEditText.setText("");
        passwordDIcon.setVisibility(View.GONE);
    }

    @OnClick(R.id.register_agreement)
    public void agreementOnClick() {
        viewModel.inputs.agreementClick();
    }

    private void startActivityWebActivity(@NonNull final String url, @NonNull final String title) {
        final Intent intent = new Intent(this, WebViewActivity.class);
        // The URL is passed through Uri.parse and back to a string before being attached as an
        // extra alongside the toolbar title.
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString())
                .putExtra("com.selmenix.intent_toolbar_title", title);
        startActivity(intent);
        // Applies a slide-in-from-right animation to the newly started screen.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
