/*
 * Screen for binding a phone number after a third-party login. Text edits and clicks feed the view
 * model's inputs. Its error, button-enabled, verify-code, bind-success and agreement streams
 * update the UI, and each stream is tied to the activity's lifecycle. A 60-second CountDownTimer
 * blocks the verify button after a code is sent. The time field keeps the remaining milliseconds,
 * so onPause can cancel the timer and onResume can rebuild it for the remainder. The shared
 * tipDialog is shown before each request and dismissed by the success or error handler.
 */
package com.ls.android.ui.activities;

import android.app.Activity;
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
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.Infos;
import com.ls.android.models.ThirdLoginBindParams;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;
import com.ls.android.viewmodels.ThirdLoginBindViewModel;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import es.dmoral.toasty.Toasty;

/**
 * 第三方登录绑定手机号
 */
@RequiresActivityViewModel(ThirdLoginBindViewModel.ViewModel.class)
public class ThirdLoginBindActivity extends MVVMBaseActivity<ThirdLoginBindViewModel.ViewModel> {

    @BindView(R.id.mobile_edit_text)
    EditText mobileEditText; // 手机号码
    @BindView(R.id.mobile_d_icon)
    IconTextView mobileDIcon; // 清除手机号码

    @BindView(R.id.verify_edit_text)
    EditText verifyEditText; // 验证码
    @BindView(R.id.verify_d_icon)
    IconTextView verifyDIcon; // 清除验证码

    @BindView(R.id.password_edit_text)
    EditText passwordEditText; // 密码
    @BindView(R.id.password_d_icon)
    IconTextView passwordDIcon; // 清除密码

    @BindView(R.id.back_button)
    ImageView backButton; // 返回按钮
    @BindView(R.id.register_button)
    QMUIAlphaButton registerButton; // 注册按钮
    @BindView(R.id.register_agreement)
    TextView registerAgreement; // 注册协议
    @BindView(R.id.verify_button)
    TextView verifyButton; // 获取验证码


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thirdlogin_bind);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        ButterKnife.bind(this);

        backButton.setOnClickListener(view -> back());

        // Each subscription is composed with bindToLifecycle so that it is tied to this activity's
        // lifecycle.
        this.viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.outputs.setRegisterButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setRegisterButtonIsEnabled);

        this.viewModel.outputs.verifySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onVerifySuccess);

        // The bind result arrives here as an access-token envelope; the envelope itself is not
        // read.
        this.viewModel.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        this.viewModel.outputs.userAgreementSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAgreementSuccess);
    }

    private void onAgreementSuccess(Infos.Agreement agreement) {
        startActivityWebActivity(agreement.contentUrl(), agreement.title());
    }

    /**
     * The dialog shown in registerButtonOnClick is dismissed first. Then the main activity is
     * resumed, and RESULT_OK is reported to the caller before finish.
     */
    private void onSuccess(AccessTokenEnvelope accessTokenEnvelope) {
        tipDialog.dismiss();
        Toasty.success(this, "绑定成功").show();
        ApplicationUtils.resumeMainActivity(this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Disables the verify button before the countdown starts, so a second code cannot be requested
     * until onFinish enables it again.
     */
    private void onVerifySuccess(String msg) {
        tipDialog.dismiss();
        Toasty.success(this, msg).show();
        verifyButton.setEnabled(false);
        timer.start();
    }

    /**
     * 验证码定时
     */
    private long time = 60000; // 默认60s
    /**
     * Built during field initialisation; it does not run until onVerifySuccess calls start.
     */
    private CountDownTimer timer = createTimer(time);

    private CountDownTimer createTimer(long millis) {
        // Ticks every 1000 ms. For example, 42999 ms remaining shows as 42 seconds, because the
        // integer division truncates.
        return new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished;
                verifyButton.setText(getString(R.string.verification_time, millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // A fresh 60-second timer replaces the current one, because after a resume the
                // current timer may hold only the shortened remainder.
                time = 60000;
                timer = createTimer(time);
                verifyButton.setEnabled(true);
                verifyButton.setText(getString(R.string.verification_get));
            }
        };
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs only if a countdown was interrupted. For example, a pause at 42000 ms resumes from
        // 42000 ms. Time spent while paused is not subtracted.
        if (timer != null && time < 60000) {
            timer = createTimer(time);
            timer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            // Cancelling stops the ticks but leaves time at its last value, and onResume reads
            // that value.
            timer.cancel();
        }
    }

    private void setRegisterButtonIsEnabled(Boolean isEnabled) {
        registerButton.setEnabled(isEnabled);
    }

    private void onError(String error) {
        tipDialog.dismiss();
        Toasty.error(this, error).show();
    }

    /**
     * The clear icon shows only while the field has text. Every edit, including the empty string
     * set by closeMobileOnClick, is passed to the view model.
     */
    @OnTextChanged(R.id.mobile_edit_text)
    void onMobileTextChanged(@NonNull CharSequence mobile) {
        if (mobile.length() > 0) {
            mobileDIcon.setVisibility(View.VISIBLE);
        } else {
            mobileDIcon.setVisibility(View.GONE);
        }
        this.viewModel.inputs.mobile(mobile.toString());
    }

    @OnTextChanged(R.id.verify_edit_text)
    void onVerifyTextChanged(@NonNull CharSequence verify) {
        if (verify.length() > 0) {
            verifyDIcon.setVisibility(View.VISIBLE);
        } else {
            verifyDIcon.setVisibility(View.GONE);
        }
        this.viewModel.inputs.verifyCode(verify.toString());
    }

    @OnTextChanged(R.id.password_edit_text)
    void onPasswordTextChanged(@NonNull CharSequence password) {
        if (password.length() > 0) {
            passwordDIcon.setVisibility(View.VISIBLE);
        } else {
            passwordDIcon.setVisibility(View.GONE);
        }
        this.viewModel.inputs.password(password.toString());
    }

    @OnClick(R.id.verify_button)
    public void verifyButtonOnClick() {
        // 判断输入是否正确
        if (TextUtils.isEmpty(mobileEditText.getText()) || !StringUtils.isPhone(mobileEditText.getText())) {
            Toasty.warning(this, "请确认手机号是否输入正确").show();
            return;
        }
        tipDialog.show();
        this.viewModel.inputs.verifyClick();
    }

    @OnClick(R.id.register_button)
    public void registerButtonOnClick() {
        // The dialog stays open until onSuccess or onError dismisses it.
        tipDialog.show();
        // The two values come from the starting intent's extras; a missing extra yields null here.
        String otherType = getIntent().getStringExtra("otherType");
        String oaccNo = getIntent().getStringExtra("oaccNo");
        // The params carry otherType, the mobile text, oaccNo and the verification code.
        ThirdLoginBindParams params = ThirdLoginBindParams.create(otherType, mobileEditText.getText().toString(), oaccNo, verifyEditText.getText().toString());
        this.viewModel.inputs.registerClick(params);
    }

    @OnClick(R.id.mobile_d_icon)
    public void closeMobileOnClick() {
        // Setting empty text also fires onMobileTextChanged through the bound watcher. That
        // handler hides the icon again and sends "" to the view model.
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
        this.viewModel.inputs.agreementClick();
    }

    /**
     * Opens WebViewActivity with the URL and toolbar title as extras and plays a
     * slide-in-from-right transition. Uri.parse throws on a null url.
     */
    private void startActivityWebActivity(String url, String title) {
        Intent intent = new Intent(this, com.ls.android.ui.activities.WebViewActivity.class);
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString())
                .putExtra("com.selmenix.intent_toolbar_title", title);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
