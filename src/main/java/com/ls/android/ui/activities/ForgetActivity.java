/*
 * Collects a mobile number, a verification code and a new password, and sends each field's text to
 * the ForgetViewModel inputs as it changes. The verify button checks the number locally, shows
 * tipDialog and asks the view model for a code. On verifySuccess the button is disabled and a
 * 60-second countdown re-enables it. The submit button checks all three fields locally before
 * calling registerClick, and onSuccess closes the activity. The success and error handlers both
 * dismiss the tipDialog that was shown before the request.
 */
package com.ls.android.ui.activities;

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
import com.ls.android.viewmodels.ForgetViewModel;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(ForgetViewModel.ViewModel.class)
public class ForgetActivity extends MVVMBaseActivity<ForgetViewModel.ViewModel> { @BindView(R.id.mobile_edit_text)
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
    @BindView(R.id.back_button)//返回按钮
    ImageView backButton;
    @BindView(R.id.register_button)//修改密码
    QMUIAlphaButton registerButton;
    @BindView(R.id.verify_button)//获取验证码
    TextView verifyButton;
    /**
     * Remaining time in milliseconds. It only sets the timer's 60000 ms length: the timer copies
     * the value when it is built, so the writes in onTick change neither the running countdown nor
     * the next start.
     */
    private long time = 60000;
    /**
     * Ticks once a second and shows whole seconds left by integer division, so 59500 ms left shows
     * 59. onFinish re-enables the verify button that onVerifySuccess disabled.
     */
    private CountDownTimer timer = new CountDownTimer(time, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            time = millisUntilFinished;
            verifyButton.setText(getString(R.string.verification_time, millisUntilFinished / 1000 + ""));
        }

        @Override
        public void onFinish() {
            verifyButton.setEnabled(true);
            verifyButton.setText(getString(R.string.verification_get));
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        ButterKnife.bind(this);

        backButton.setOnClickListener(view -> back());

        // The subscriptions come after ButterKnife.bind because every handler touches bound views,
        // and bindToLifecycle ties each one to this activity's lifecycle.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.setSubmitButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setSubmitButtonIsEnabled);
        viewModel.outputs.verifySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onVerifySuccess);
        viewModel.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
    }

    private void onSuccess(String message) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, message);
        finish();
    }

    /**
     * The button is disabled only after the view model reports success. A failed request ends in
     * onError instead and leaves the button clickable for another try.
     */
    private void onVerifySuccess(String aVoid) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, aVoid);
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
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending tick or finish callback from writing to verifyButton after
        // the activity is destroyed.
        if (timer != null)
            timer.cancel();
    }

    private void setSubmitButtonIsEnabled(Boolean bool) {
        registerButton.setEnabled(bool);
    }

    private void onError(String s) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, s);
    }

    @OnTextChanged(R.id.mobile_edit_text)
    void onMobileTextChanged(@NonNull CharSequence mobile) {
        // The clear icon shows only while the field has text. Every change is passed to the view
        // model, including the empty text set by closeMobileOnClick, so the view model always
        // holds the field's current value.
        if (mobile.length() > 0) {
            mobileDIcon.setVisibility(View.VISIBLE);
        } else {
            mobileDIcon.setVisibility(View.GONE);
        }
        viewModel.inputs.mobile(mobile.toString());
    }

    @OnTextChanged(R.id.verify_edit_text)
    void onVerifyTextChanged(@NonNull CharSequence verify) {
        if (verify.length() > 0) {
            verifyDIcon.setVisibility(View.VISIBLE);
        } else {
            verifyDIcon.setVisibility(View.GONE);
        }
        viewModel.inputs.verifyCode(verify.toString());
    }

    @OnTextChanged(R.id.password_edit_text)
    void onPasswordTextChanged(@NonNull CharSequence password) {
        if (password.length() > 0) {
            passwordDIcon.setVisibility(View.VISIBLE);
        } else {
            passwordDIcon.setVisibility(View.GONE);
        }
        viewModel.inputs.password(password.toString());
    }

    //获取验证
    @OnClick(R.id.verify_button)
    public void verifyButtonOnClick() {
        // The emptiness check runs before isPhone, so an empty field goes straight to the warning
        // toast and no request is made.
        if (!TextUtils.isEmpty(mobileEditText.getText()) && StringUtils.isPhone(mobileEditText.getText())) {
            tipDialog.show();
            viewModel.inputs.verifyClick();
        } else {
            Toasty.warning(this, "请确认手机号是否输入正确").show();
        }
    }

    //修改密码
    @OnClick(R.id.register_button)
    public void registerButtonOnClick() {
        // The checks run in order and stop at the first failure. The code check passes only with
        // six or more characters, so 12345 is rejected and 123456 passes.
        if (!StringUtils.isPhone(mobileEditText.getText().toString())) {
            ToastUtils.toastError(this, "手机号输入有误");
        } else if (verifyEditText.getText().toString().length() <= 5) {
            ToastUtils.toastError(this, "验证码输入有误");
        } else if (!StringUtils.isPassword(passwordEditText.getText().toString())) {
            ToastUtils.toastError(this, "密码格式输入有误");
        } else {
            // The dialog stays open until onSuccess or onError dismisses it.
            tipDialog.show();
            viewModel.inputs.registerClick();
        }
    }

    //关闭手机号
    @OnClick(R.id.mobile_d_icon)
    public void closeMobileOnClick() {
        // Setting empty text also fires onMobileTextChanged, which hides the icon and sends an
        // empty mobile to the view model before the next line runs.
        mobileEditText.setText("");
        mobileDIcon.setVisibility(View.GONE);
    }

    //关闭验证码
    @OnClick(R.id.verify_d_icon)
    public void closeVerificationOnClick() {
        verifyEditText.setText("");
        verifyDIcon.setVisibility(View.GONE);
    }

    //关闭新密码
    @OnClick(R.id.password_d_icon)
    public void closePasswordOnClick() {
        passwordEditText.setText("");
        passwordDIcon.setVisibility(View.GONE);
    }
}
