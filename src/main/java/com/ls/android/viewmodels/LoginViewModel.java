/*
 * Runs a login screen that offers password login, SMS-code login and third-party login, and also
 * requests verification codes. The view feeds mobile and password text into subjects, and their
 * latest pair both enables the login button and is read when either login button is clicked. Login
 * responses go to success or successSms, which decrypt the payload, build a User, store the
 * session in currentUser and save custType to preferences. verify sets the random and timestamp
 * fields before it calls sign, which reads them, so sign depends on verify running first.
 */
package com.ls.android.viewmodels;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import com.google.gson.Gson;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.CryptUtil;
import com.ls.android.libs.utils.MD5Utils;
import com.ls.android.libs.utils.MathUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ThreeDES;
import com.ls.android.models.Avatar;
import com.ls.android.models.CommonResult;
import com.ls.android.models.ThirdLoginParams;
import com.ls.android.models.User;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.LoginActivity;

import org.joda.time.DateTime;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface LoginViewModel {
  interface Inputs {
    /**
     * Call when the login button is pressed.
     */
    void loginClick();

    void loginSmsClick();

    void mobile(final String mobile);

    void thirdLoginClick(ThirdLoginParams params);

    /**
     * Call when the get verify button is pressed.
     */
    void verifyClick();

    void password(String password);
  }

  interface Outputs {
    /**
     * Emits the server message when the verification code has been sent.
     */
    Observable<String> verifySuccess();

    /**
     * Emits when login is successful.
     */
    Observable<Void> loginSuccess();

    Observable<Void> thirdLoginUnbind();

    Observable<Boolean> setLoginButtonIsEnabled();
  }

  interface Errors {
    /**
     * Emits an error message that should be displayed.
     */
    Observable<String> error();

    Observable<String> tfaChallenge();
  }

  final class ViewModel extends ActivityViewModel<LoginActivity> implements Inputs, Outputs,
      Errors {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    private final ApiClientType client;
    private final SharedPreferences sharedPreferences;
    private final CurrentUserType currentUser;
    private final PublishSubject<String> mobile = PublishSubject.create();
    private final PublishSubject<View> loginClick = PublishSubject.create();
    private final PublishSubject<ThirdLoginParams> thirdLoginClick = PublishSubject.create();
    private final PublishSubject<View> loginSmsClick = PublishSubject.create();
    private final Gson gson;
    private final PublishSubject<String> password = PublishSubject.create();
    private final PublishSubject<View> verifyClick = PublishSubject.create();
    private final PublishSubject<String> verifySuccess = PublishSubject.create();
    private final PublishSubject<Void> loginSuccess = PublishSubject.create();
    private final PublishSubject<Void> thirdLoginUnbind = PublishSubject.create();
    private final BehaviorSubject<Boolean> setLoginButtonIsEnabled = BehaviorSubject.create();
    private final PublishSubject<ErrorEnvelope> loginError = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    /**
     * Three characters from MathUtils.getCharAndNumr(3), set in verify; sign takes one character
     * from each of the first three positions.
     */
    private String random;
    /**
     * Current time in milliseconds with random appended; it is sent with the verification request
     * and also mixed into its signature.
     */
    private String timestamp;
    /**
     * Mobile number of the most recent SMS login attempt, recorded by submitSms.
     */
    private String mSMSmobile;

    public ViewModel(final @NonNull Environment environment) {
      super(environment);
      this.client = environment.apiClient();
      this.sharedPreferences = environment.sharedPreferences();

      this.currentUser = environment.currentUser();
      this.gson = environment.gson();

      // Pairs the latest mobile with the latest password, so both must have been sent before the
      // button state or a login click has a pair to use.
      Observable<Pair<String, String>> mobileAndPassword = this.mobile
          .compose(Transformers.combineLatestPair(this.password));
      Observable<Boolean> isValid = mobileAndPassword
          .map(ep -> ViewModel.isValid(ep.first, ep.second));
      isValid
          .compose(bindToLifecycle())
          .subscribe(setLoginButtonIsEnabled);

      // A login click reads the current pair; switchMap drops a pending login if the user clicks
      // again before it returns.
      mobileAndPassword.compose(Transformers
          .takeWhen(this.loginClick))
          .switchMap(ep -> this.submit(ep.first, ep.second))
          .compose(bindToLifecycle())
          .subscribe(this::success);

      // SMS login reuses the same pair, so the text sent through password() is submitted as the
      // verification code.
      mobileAndPassword.compose(Transformers
          .takeWhen(this.loginSmsClick))
          .switchMap(ep -> this.submitSms(ep.first, ep.second))
          .compose(bindToLifecycle())
          .subscribe(this::successSms);

      // Third-party login does not use the mobile and password pair, and it shares success() with
      // password login, which is the only handler that reacts to ret 300.
      thirdLoginClick
          .asObservable()
          .switchMap(ep -> this.thirdSubmit(ep.loginChannel(), ep.loginType(), ep.oaccNo()))
          .compose(bindToLifecycle())
          .subscribe(this::success);

      // Verification requests use only the latest mobile, so they do not depend on any password
      // having been entered.
      this.mobile.asObservable()
          .compose(Transformers.takeWhen(this.verifyClick))
          .switchMap(this::verify)
          .compose(bindToLifecycle())
          .subscribe(this::verifySuccess);
    }

    /**
     * API errors go to loginError, which the view reads through tfaChallenge(), not error().
     */
    private Observable<AccessTokenEnvelope> submit(@NonNull String mobile, @NonNull
        String password) {
      return this.client.login(mobile, password)
          .compose(Transformers.pipeApiErrorsTo(this.loginError))
          .compose(Transformers.neverError());
    }

    /**
     * 三方登录
     */
    private Observable<AccessTokenEnvelope> thirdSubmit(@NonNull String loginChannel,
        @NonNull String loginType, @NonNull String oaccNo) {
      return this.client.loginTri(loginChannel, loginType, oaccNo)
          .compose(Transformers.pipeApiErrorsTo(this.loginError))
          .compose(Transformers.neverError());
    }

    private Observable<AccessTokenEnvelope> submitSms(@NonNull String mobile, @NonNull
        String verifyCode) {
      mSMSmobile = mobile;
      return this.client.loginSms(mobile, verifyCode)
          .compose(Transformers.pipeApiErrorsTo(this.loginError))
          .compose(Transformers.neverError());
    }

    /**
     * With ret 200, the encrypted data field is decrypted with ThreeDES and parsed into
     * AccessTokenEnvelope.Data, whose fields fill the User while its other arguments are fixed
     * values such as 0.0 and true. ret 300 emits thirdLoginUnbind, and any other code forwards the
     * server's msg to error.
     */
    private void success(@NonNull AccessTokenEnvelope envelope) {
      if (envelope.ret() == 200) {
        try {
          // 解密数据
          String value = ThreeDES.decrypt(envelope.data(), "YOUR_3DES_KEY");
          AccessTokenEnvelope.Data data = gson.fromJson(value, AccessTokenEnvelope.Data.class);
          User user = User.create(data.custNickname(), data.sex(),  data.custType(),
              Avatar.create("", data.imageUrl(), ""),0.0,data.mobile(),
              "", true,0.0,0.0);
          // The session stores both tokens together with the current time in milliseconds.
          this.currentUser.login(user, envelope.token(), envelope.refreshToken(),
              DateTime.now().getMillis());
          PreferenceUtil.save(sharedPreferences, "custType", data.custType());
          this.loginSuccess.onNext(null);
        } catch (Exception e) {
          e.printStackTrace();
          error.onNext(ErrorEnvelope.errorMessage("数据解析失败"));
        }
      } else if (envelope.ret() == 300) {
        this.thirdLoginUnbind.onNext(null);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(envelope.msg()));
      }
    }

    /**
     * Same handling as success, except that ret 300 has no special case and falls through to the
     * error message.
     */
    private void successSms(@NonNull AccessTokenEnvelope envelope) {
      if (envelope.ret() == 200) {
        try {
          // 解密数据
          String value = ThreeDES.decrypt(envelope.data(), "YOUR_3DES_KEY");
          AccessTokenEnvelope.Data data = gson.fromJson(value, AccessTokenEnvelope.Data.class);
          User user = User.create(data.custNickname(), data.sex(),  data.custType(), Avatar.create("", data.imageUrl(), ""),
              0.0,data.mobile(), "",true,0.0,0.0);
          this.currentUser.login(user, envelope.token(), envelope.refreshToken(),
              DateTime.now().getMillis());
          PreferenceUtil.save(sharedPreferences, "custType", data.custType());
          this.loginSuccess.onNext(null);
        } catch (Exception e) {
          e.printStackTrace();
          error.onNext(ErrorEnvelope.errorMessage("数据解析失败"));
        }
      } else {
        error.onNext(ErrorEnvelope.errorMessage(envelope.msg()));
      }
    }

    @Override
    public Observable<String> error() {
      return error.map(ErrorEnvelope::errorMessage);
    }

    /**
     * Carries loginError messages: failed logins, rejected verification requests and verification
     * request errors.
     */
    @Override
    public Observable<String> tfaChallenge() {
      return loginError.map(ErrorEnvelope::errorMessage);
    }

    @Override
    public void loginClick() {
      this.loginClick.onNext(null);
    }

    @Override
    public void loginSmsClick() {
      this.loginSmsClick.onNext(null);
    }

    @Override
    public void mobile(final String mobile) {
      this.mobile.onNext(mobile);
    }

    @Override
    public void thirdLoginClick(ThirdLoginParams __) {
      this.thirdLoginClick.onNext(__);
    }

    @Override
    public void verifyClick() {
      this.verifyClick.onNext(null);
    }

    @Override
    public void password(final String password) {
      this.password.onNext(password);
    }

    @Override
    public Observable<String> verifySuccess() {
      return this.verifySuccess.asObservable();
    }

    @Override
    public Observable<Void> loginSuccess() {
      return this.loginSuccess.asObservable();
    }

    @Override
    public Observable<Void> thirdLoginUnbind() {
      return this.thirdLoginUnbind.asObservable();
    }

    @Override
    public Observable<Boolean> setLoginButtonIsEnabled() {
      return this.setLoginButtonIsEnabled;
    }

    /**
     * Builds a request signature. It puts the three random characters around a fixed word and the
     * value, appends the timestamp, MD5-hashes the result, encrypts the hash with CryptUtil and
     * strips blanks. Example: random "a1b" and value "138" give "amobile1138b" followed by the
     * timestamp before hashing. If encryption throws, it returns an empty string.
     */
    private String sign(String value) {
      String i = random.substring(0, 1);
      String j = random.substring(1, 2);
      String k = random.substring(2, 3);
      String newPass = i + "mobile" + j + value + k + timestamp;
      String result = MD5Utils.encodeMD5(newPass);
      String en;
      try {
        en = CryptUtil.encrypt(result, "YOUR_3DES_KEY");
        return StringUtils.replaceBlank(en.trim());
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }

    /**
     * Enables login only for a mobile accepted by StringUtils.isPhone and a password of at least
     * six characters; five characters gives length 5, which fails the > 5 check.
     */
    private static boolean isValid(@NonNull String mobile, @NonNull String password) {
      return StringUtils.isPhone(mobile) && password.length() > 5;
    }

    /**
     * Sets new random and timestamp values before signing, so each verification request gets a
     * fresh signature. A failed request posts a retry message on loginError.
     */
    private Observable<CommonResult> verify(@NonNull String mobile) {
      random = MathUtils.getCharAndNumr(3);
      timestamp = System.currentTimeMillis() + random;

      return this.client.verificationLogin(mobile, timestamp, sign(mobile))
          .doOnError(throwable -> this.loginError.onNext(ErrorEnvelope.errorMessage("服务器异常，请重试")))
          .compose(Transformers.neverError());
    }

    /**
     * On success the server's msg goes to verifySuccess; otherwise it goes to loginError, so the
     * view sees it through tfaChallenge().
     */
    private void verifySuccess(CommonResult success) {
      if (success.isSuccess()) {
        verifySuccess.onNext(success.msg());
      } else {
        this.loginError.onNext(ErrorEnvelope.errorMessage(success.msg()));
      }
    }
  }
}
