/*
 * Login screen offering password login, SMS-code login and sign-in through WeChat, QQ or Weibo,
 * with each request handed to LoginViewModel. Text fields push mobile and password values into the
 * view model's inputs, and the login button picks SMS or password login by the loginType flag. The
 * view model's outputs drive the screen: errors show a toast, success posts a login event and
 * closes, a sent code starts a 60-second resend countdown, and an unbound third-party account
 * opens ThirdLoginBindActivity. A loading dialog is shown before each request and dismissed by
 * whichever handler receives the outcome.
 */
package com.ls.android.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.ThirdLoginParams;
import com.ls.android.ui.EventManager;
import com.ls.android.viewmodels.LoginViewModel;
import com.ls.android.widget.IconButton;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@RequiresActivityViewModel(LoginViewModel.ViewModel.class)
public class LoginActivity extends MVVMBaseActivity<LoginViewModel.ViewModel> {

    @BindView(R.id.mobile_d_icon)
    IconTextView mobileDIcon;
    @BindView(R.id.mobile_edit_text)
    EditText     mobileEditText;
    @BindView(R.id.password_d_icon)
    IconTextView passwordDIcon;
    @BindView(R.id.password_edit_text)
    EditText     passwordEditText;
    @Inject
    ApiEndpoint apiEndpoint;
    @BindView(R.id.third_login_ll)
    LinearLayout thirdLoginLl;
    @BindView(R.id.login_button)
    QMUIAlphaButton loginButton;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.switchLoginTypeTv)
    TextView switchLoginTypeTv;
    @BindView(R.id.mobile_sms_et)
    EditText mobileSmsEt;
    @BindView(R.id.verification_sms_tv)
    TextView verificationSmsTv;
    @BindView(R.id.verification_sms_et)
    EditText verificationSmsEt;
    @BindView(R.id.login_body_sms)
    LinearLayout loginBodySms;
    @BindView(R.id.login_body)
    LinearLayout loginBody;
    @BindView(R.id.close_mobile_sms)
    IconButton closeMobileIconButton;
    @BindView(R.id.close_verification_sms)
    IconButton closeVerificationIconButton;
    @BindView(R.id.forget_text_view)
    TextView forgetTextView;
    /**
     * True while the SMS-code form is in use. Both the login button and switchLoginClick read it,
     * and only switchLoginClick flips it.
     */
    private boolean loginType = true;
    private String debugUrl;
    /**
     * Countdown length in milliseconds (60 000). The timer below reads it once at construction,
     * and onTick then overwrites it with the remaining time.
     */
    private long time = 60 * 1000;
    /**
     * Request code for ThirdLoginBindActivity, matched in onActivityResult to close this screen
     * once binding succeeds.
     */
    public static int REQUEST_CODE_THIRD_LOGIN = 111;
    /**
     * Uid from the last successful third-party authorization, reused by startBindActivity as the
     * "oaccNo" extra.
     */
    private String mUid;
    /**
     * Ticks once a second for 60 seconds; for example, at millisUntilFinished 42000 the label
     * shows 42 through the verification_time string. onVerifySuccess disables the label and starts
     * the timer, and onFinish re-enables it so a new code can be requested.
     */
    private CountDownTimer timer = new CountDownTimer(time, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            time = millisUntilFinished;
            verificationSmsTv.setText(getString(R.string.verification_time,"" +millisUntilFinished/1000));
        }

        @Override
        public void onFinish() {
            verificationSmsTv.setEnabled(true);
            verificationSmsTv.setText(getString(R.string.verification_get));
        }
    };
    /**
     * Platform of the last third-party attempt, read by startBindActivity to pick the otherType
     * code.
     */
    private SHARE_MEDIA mPlatformName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_);
        // Views are bound before the subscriptions below, because their handlers touch the bound
        // fields.
        ButterKnife.bind(this);
        ((LSApplication) getApplicationContext()).component()
                .inject(this);

        QMUIStatusBarHelper.setStatusBarLightMode(this);



        backButton.setOnClickListener(view -> back());

        // Each stream is tied to the activity's lifecycle with bindToLifecycle and passed through
        // observeForUI before its handler updates views.
        this.viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        // Messages from tfaChallenge go through the same path as errors: the dialog is dismissed
        // and an error toast is shown.
        this.viewModel.errors.tfaChallenge()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.outputs.setLoginButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setLoginButtonEnabled);

        // The emitted value is ignored; only the event itself matters.
        this.viewModel.loginSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> onSuccess());

        this.viewModel.outputs.verifySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onVerifySuccess);

        this.viewModel.outputs.thirdLoginUnbind()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> thirdLoginToBind());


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
        // Cancelling stops further ticks from updating verificationSmsTv after the activity is
        // gone.
        timer.cancel();
    }

    /**
     * Closes the loading dialog opened by the button handlers before showing the message.
     */
    private void onError(@NonNull String errorMessage) {
        tipDialog.dismiss();
        Toasty.error(this, errorMessage).show();
    }

    /**
     * Call when the user has logged in.
     */
    public void onSuccess() {
        tipDialog.dismiss();
        Toasty.success(this, "登录成功", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the caller that login completed, and the EventBus post notifies other
        // subscribers before this screen finishes.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new EventManager.Loggin());
        finish();

    }

    public void setLoginButtonEnabled(final boolean isEnabled) {
        loginButton.setEnabled(isEnabled);
    }


    /**
     * Shows the clear icon only while the field has text, and forwards every change to the view
     * model's mobile input.
     */
    @OnTextChanged(R.id.mobile_edit_text)
    void onMobileTextChanged(final @NonNull CharSequence mobile) {
        if (mobile.length() > 0) {
            mobileDIcon.setVisibility(View.VISIBLE);
        } else {
            mobileDIcon.setVisibility(View.GONE);
        }
        // The SMS form's mobile field feeds this same input, so the view model holds whichever
        // mobile field changed last.
        this.viewModel.inputs.mobile(mobile.toString());
    }

    @OnTextChanged(R.id.password_edit_text)
    void onPasswordTextChanged(final @NonNull CharSequence password) {
        if (password.length() > 0) {
            passwordDIcon.setVisibility(View.VISIBLE);
        } else {
            passwordDIcon.setVisibility(View.GONE);
        }
        // The SMS code field below also feeds this password input, so the last edited of the two
        // wins.
        this.viewModel.inputs.password(password.toString());
    }

    @OnClick(R.id.login_button)
    public void loginButtonOnClick() {
        // The dialog stays up until onError, onSuccess or another outcome handler dismisses it.
        tipDialog.show();
        if (loginType) {
            // True means the SMS form is visible, so the entered code is sent as an SMS login.
            // False sends the password form's values.
            this.viewModel.inputs.loginSmsClick();
        } else {
            this.viewModel.inputs.loginClick();
        }
    }

    /**
     * Maps the platform to a login channel code and sends it with the uid to the view model. A
     * platform other than the three checked leaves the channel as an empty string, and a null uid
     * is sent as an empty string. This table uses different codes from otherType in
     * startBindActivity.
     */
    private void thirdLoginClick(SHARE_MEDIA platform_name, String mUid) {
        mPlatformName = platform_name;
        String loginChannel = "";
        if (SHARE_MEDIA.WEIXIN.equals(platform_name)) {
            loginChannel = "03";
        } else if (SHARE_MEDIA.SINA.equals(platform_name)) {
            loginChannel = "06";
        } else if (SHARE_MEDIA.QQ.equals(platform_name)) {
            loginChannel = "05";
        }
        ThirdLoginParams thirdLoginParams = ThirdLoginParams.create(loginChannel, "03", mUid == null ? "" : mUid);
        // Skips the request if the view model or its inputs are absent when the platform callback
        // arrives.
        if (viewModel != null && viewModel.inputs != null) {
            viewModel.inputs.thirdLoginClick(thirdLoginParams);
        }
    }

    /**
     * The label is set to offer the mode whose form is being hidden. Leaving SMS mode shows the
     * password form, and leaving password mode shows the SMS form.
     */
    @OnClick(R.id.switchLoginTypeTv)
    public void switchLoginClick(){
        if (loginType) {
            switchLoginTypeTv.setText("验证码登录 >");
            loginBodySms.setVisibility(View.GONE);
            loginBody.setVisibility(View.VISIBLE);
        }else{
            switchLoginTypeTv.setText("密码登录 >");
            loginBodySms.setVisibility(View.VISIBLE);
            loginBody.setVisibility(View.GONE);
        }
        // Flipped only after the views change, so the branch above tests the mode being left.
        loginType = !loginType;
    }

    @OnClick(R.id.close_mobile_sms)
    public void closeMobileSmsOnClick() {
        // Setting empty text also fires onMobileTextSmsChanged, which hides the button and sends
        // the empty value to the view model.
        mobileSmsEt.setText("");
        closeMobileIconButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.close_verification_sms)
    public void closeVerificationSmsOnClick() {
        verificationSmsEt.setText("");
        closeVerificationIconButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.forget_text_view)
    public void forgetOnClick() {
        startForgetActivity();
    }

    /**
     * Clearing the text fires onMobileTextChanged as well, so the view model's mobile input
     * becomes empty too.
     */
    @OnClick(R.id.mobile_d_icon)
    public void closeMobileOnClick() {
        mobileEditText.setText("");
        mobileDIcon.setVisibility(View.GONE);
    }

    @OnTextChanged(R.id.mobile_sms_et)
    void onMobileTextSmsChanged(final @NonNull CharSequence mobile) {
        if (mobile.length() > 0) {
            closeMobileIconButton.setVisibility(View.VISIBLE);
        } else {
            closeMobileIconButton.setVisibility(View.GONE);
        }
        this.viewModel.inputs.mobile(mobile.toString());
    }

    @OnTextChanged(R.id.verification_sms_et)
    void onPasswordSmsTextChanged(final @NonNull CharSequence password) {
        if (password.length() > 0) {
            closeVerificationIconButton.setVisibility(View.VISIBLE);
        } else {
            closeVerificationIconButton.setVisibility(View.GONE);
        }
        this.viewModel.inputs.password(password.toString());
    }

    @OnClick(R.id.password_d_icon)
    public void closeVerificationOnClick(){
        passwordEditText.setText("");
        passwordDIcon.setVisibility(View.GONE);
    }

    @OnClick(R.id.login_register)
    public void registerOnClick(){
        startRegisterActivity();
    }

    /**
     * Requests an SMS code. Success reaches onVerifySuccess, which starts the countdown, and
     * failure reaches onError, which closes the dialog.
     */
    @OnClick(R.id.verification_sms_tv)
    public void verificationOnClick(){
        tipDialog.show();
        this.viewModel.inputs.verifyClick();
    }

    /**
     * WeChat sign-in requests no runtime permissions. A completed authorization without a
     * non-empty uid is ignored, as are cancellations.
     */
    @OnClick(R.id.wx_login)
    public void weixinOnClick(){
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {}

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {


                if (map != null && !TextUtils.isEmpty(map.get("uid"))) {
                    mUid = map.get("uid");
                    thirdLoginClick(SHARE_MEDIA.WEIXIN,mUid);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toasty.warning(LoginActivity.this,"第三方登录异常，请重试").show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {}
        });
    }

    @OnClick(R.id.qq_login)
    public void qqOnClick(){
        RxPermissions mRxPermissions = new RxPermissions(this);
        // On Android 6.0 and later, storage and location permissions are requested at runtime and
        // QQ authorization starts only if they are granted. Older versions grant them at install,
        // so authorization starts directly.
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M){
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {}

                                @Override
                                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                                    if (map != null && !TextUtils.isEmpty(map.get("uid"))) {
                                        mUid = map.get("uid");
                                        thirdLoginClick(SHARE_MEDIA.QQ,mUid);
                                    }
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                                    Toasty.warning(LoginActivity.this,"第三方登录异常，请重试").show();
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media, int i) {
                                }
                            });
                        } else {
                            Toasty.warning(this,"未获得权限").show();
                        }
                    });
        }else{
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {}

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    if (map != null && !TextUtils.isEmpty(map.get("uid"))) {
                        mUid = map.get("uid");
                        thirdLoginClick(SHARE_MEDIA.QQ,mUid);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    Toasty.warning(LoginActivity.this,"第三方登录异常，请重试").show();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {}
            });
        }

    }

    @OnClick(R.id.wb_login)
    public void weiboOnClick(){
        RxPermissions mRxPermissions = new RxPermissions(this);
        // Unlike QQ, Weibo requests the same permissions regardless of Android version.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {}

                            @Override
                            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                                if (map != null && !TextUtils.isEmpty(map.get("uid"))) {
                                    mUid = map.get("uid");
                                    thirdLoginClick(SHARE_MEDIA.SINA,mUid);
                                }
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                                Toasty.warning(LoginActivity.this,"第三方登录异常，请重试").show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media, int i) {
                            }
                        });
                    } else {
                        Toasty.warning(this,"未获得权限").show();
                    }
                });

    }

    /**
     * Disabling the label before starting the timer blocks another code request until onFinish
     * re-enables it.
     */
    public void onVerifySuccess(String str){
        tipDialog.dismiss();
        verificationSmsTv.setEnabled(false);
        timer.start();;
        Toasty.success(this,str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached when the third-party account has no linked user. The bind screen receives the
     * platform code and the stored uid.
     */
    public void thirdLoginToBind(){
        tipDialog.dismiss();
        startBindActivity();
    }


    private void startRegisterActivity(){
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startBindActivity(){
        String otherType = "";
        // Maps the platform to its otherType code; a null or unmatched platform sends an empty
        // string.
        if (SHARE_MEDIA.WEIXIN.equals(mPlatformName)) {
            otherType = "02";
        } else if (SHARE_MEDIA.SINA.equals(mPlatformName)) {
            otherType = "04";
        } else if (SHARE_MEDIA.QQ.equals(mPlatformName)) {
            otherType = "03";
        }
        Intent intent = new Intent(this, ThirdLoginBindActivity.class);
        intent.putExtra("otherType",otherType);
        intent.putExtra("oaccNo",mUid);
        // Started for a result so that onActivityResult can finish this screen once binding
        // reports RESULT_OK.
        startActivityForResult(intent,REQUEST_CODE_THIRD_LOGIN);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startForgetActivity(){
        Intent intent = new Intent(this, ForgetActivity.class);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so that a pending platform authorization can report back to
        // its UMAuthListener. This happens before the bind-request check.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //绑定手机号 之后 推出登录页面
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_THIRD_LOGIN){
           finish();
        }
    }
}
