/*
 * Binds a third-party login account to a mobile number through several flows that share one error
 * subject. Typing feeds mobile and verifyCode, which together enable the register button once both
 * are valid. verifyClick sends the latest mobile to verify, which signs and requests a code.
 * registerClick sends the bind parameters to thirdBind, and on ret 200 the returned user data is
 * decrypted, the user is logged in and success() fires. The user agreement comes from a cached
 * request and is emitted on agreementClick.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.Gson;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.CryptUtil;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.MD5Utils;
import com.ls.android.libs.utils.MathUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ThreeDES;
import com.ls.android.models.Avatar;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Infos;
import com.ls.android.models.ThirdLoginBindParams;
import com.ls.android.models.User;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.ThirdLoginBindActivity;

import org.joda.time.DateTime;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ThirdLoginBindViewModel {
  interface Inputs {
    /** mobile. */
    void mobile(@NonNull String mobile);

    /** registerClick. */
    void registerClick(@NonNull ThirdLoginBindParams thirdLogin);

    /** password. */
    void password(@NonNull String password);

    /** verifyClick. */
    void verifyClick();

    /** agreementClick. */
    void agreementClick();

    /** verifyCode. */
    void verifyCode(@NonNull String verifyCode);
  }

  interface Outputs {

    /** setRegisterButtonIsEnabled. */
    Observable<Boolean> setRegisterButtonIsEnabled();

    /** verifySuccess. */
    Observable<String> verifySuccess();

    /** success. */
    Observable<AccessTokenEnvelope> success();

    /** userAgreementSuccess. */
    Observable<Infos.Agreement> userAgreementSuccess();
  }

  interface Errors {
    /** Error. */
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<ThirdLoginBindActivity>
      implements Inputs, Outputs, Errors {
    /** Key shared by response decryption and request signing. */
    private static final String DES_KEY = "DES_KEY_PLACEHOLDER";

    private final CurrentUserType currentUser;
    private final Gson gson;

    public ViewModel(final @NonNull Environment environment) {
      super(environment);
      this.client = environment.apiClient();
      this.currentUser = environment.currentUser();
      this.gson = environment.gson();

      // combineLatest emits only after mobile and verifyCode have each emitted at least once, so
      // the button gets no state until both fields have been touched. setRegisterButtonIsEnabled
      // is a BehaviorSubject, so a view that subscribes later still receives the last state.
      final Observable<Boolean> isValid = Observable.combineLatest(mobile, verifyCode, ViewModel::isValid);
      isValid.compose(bindToLifecycle()).subscribe(setRegisterButtonIsEnabled);



      // Each verifyClick reuses the latest mobile entered. switchMap drops a pending code request
      // when the user clicks again, and verify draws a fresh random and timestamp for every
      // request.
      mobile
              .asObservable()
              .compose(Transformers.takeWhen(verifyClick))
              .switchMap(this::verify)
              .compose(bindToLifecycle())
              .subscribe(this::verifySuccess);

      // cache() keeps the agreement response and replays it to later subscribers, so repeated
      // agreement clicks do not repeat the request.
      client.userAgreement().share()
              .compose(Transformers.neverError())
              .cache()
              .compose(Transformers.takeWhen(agreementClick))
              .subscribe(this::userAgreementSuccess);


      registerClick
              .switchMap(this::submit)
              .compose(bindToLifecycle())
              .subscribe(this::success);

    }

    /**
     * A ret of 200 carries encrypted user data. It is 3DES-decrypted with DES_KEY, parsed by Gson,
     * turned into a User, and stored with both tokens and the current time through
     * currentUser.login before success fires. Any exception along that path, including data being
     * null after parsing, is reported as one fixed parse-failure message. Any other ret forwards
     * the server's msg.
     */
    private void success(@NonNull final AccessTokenEnvelope resultEnvelope) {

      if (resultEnvelope.ret() == 200) {
        AccessTokenEnvelope.Data data = null;
        try {
          String decrypt = ThreeDES.decrypt(resultEnvelope.data(), DES_KEY);
          data = gson.fromJson(decrypt, AccessTokenEnvelope.Data.class);

          User user =
              User.create(
                  data.custNickname(),
                  data.sex(),
                  "",
                  Avatar.create(
                      "", data.imageUrl(), ""),
                  0.0,
                  data.mobile(),
                  "",
                  true,
                  0.0,
                  0.0);
          currentUser.login(
              user,
              resultEnvelope.token(),
              resultEnvelope.refreshToken(),
              DateTime.now().getMillis());
          success.onNext(resultEnvelope);
        } catch (Exception e) {
          e.printStackTrace();
          error.onNext(ErrorEnvelope.errorMessage("数据解析失败"));
        }

      } else {
        error.onNext(ErrorEnvelope.errorMessage(resultEnvelope.msg()));
      }
    }

    /**
     * Valid means StringUtils.isPhone accepts the mobile and the code has at least six characters:
     * "12345" fails and "123456" passes.
     */
    private static boolean isValid(final @NonNull String mobile, final @NonNull String verifyCode) {
      return StringUtils.isPhone(mobile) && verifyCode.length() > 5;
    }

    private final ApiClientType client;

    /**
     * These fields hold per-request signing state. verify overwrites both and sign reads them, so
     * sign only makes sense right after verify has set them.
     */
    private String random;
    private String timestamp;

    /** 获取验证码. */
    private Observable<CommonResult> verify(final @NonNull String mobile) {

      // The timestamp sent is the current milliseconds with the random suffix appended. sign()
      // must run after these two assignments because it reads both fields.
      random = MathUtils.getCharAndNumr(3);
      timestamp = System.currentTimeMillis() + random;
      return client
          .verificationRegister(mobile, timestamp, sign(mobile))
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError());
    }

    /**
     * isSuccess decides the branch. On success the server's msg goes to the view; otherwise it is
     * wrapped as an ErrorEnvelope.
     */
    private void verifySuccess(final @NonNull CommonResult resultEnvelope) {
      if (resultEnvelope.isSuccess()) {
        verifySuccess.onNext(resultEnvelope.msg());
      } else {
        error.onNext(ErrorEnvelope.errorMessage(resultEnvelope.msg()));
      }
    }

    /** 绑定. */
    private Observable<AccessTokenEnvelope> submit(final @NonNull ThirdLoginBindParams params) {

      // Failures of the bind call are passed to the shared error subject through pipeApiErrorsTo.
      // The two trailing empty strings are sent as they are.
      return client
          .thirdBind(
              params.otherType(),
              params.mobile(),
              params.oaccNo(),
              params.verifyCode(),
              "",
              "")
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError());
    }



    /**
     * Only the first agreement of a ret-200 reply with a non-empty infoList is emitted. An empty
     * list is reported through error with the server's msg.
     */
    private void userAgreementSuccess(final @NonNull Infos resultEnvelope) {

      if (resultEnvelope.ret() == 200 && !ListUtils.isEmpty(resultEnvelope.infoList())) {
        this.userAgreementSuccess.onNext(resultEnvelope.infoList().get(0));
      } else {
        error.onNext(ErrorEnvelope.errorMessage(resultEnvelope.msg()));
      }
    }

    private final PublishSubject<View> verifyClick = PublishSubject.create();
    private final PublishSubject<View> agreementClick = PublishSubject.create();

    private final PublishSubject<String> verifyCode = PublishSubject.create();
    @Override
    public void verifyCode(@NonNull final String verifyCode) {
      this.verifyCode.onNext(verifyCode);
    }

    private final PublishSubject<ThirdLoginBindParams> registerClick = PublishSubject.create();

    @Override
    public void registerClick(@NonNull final ThirdLoginBindParams thirdLogin) {
      this.registerClick.onNext(thirdLogin);
    }

    private final BehaviorSubject<Boolean> setRegisterButtonIsEnabled = BehaviorSubject.create();

    @Override
    public Observable<Boolean> setRegisterButtonIsEnabled() {
      return this.setRegisterButtonIsEnabled;
    }

    private final PublishSubject<String> verifySuccess = PublishSubject.create();

    @Override
    public Observable<String> verifySuccess() {
      return this.verifySuccess.asObservable();
    }

    private final PublishSubject<String> mobile = PublishSubject.create();

    @Override
    public void mobile(final @NonNull String mobile) {
      this.mobile.onNext(mobile);
    }

    @Override
    public void verifyClick() {
      verifyClick.onNext(null);
    }

    @Override
    public void agreementClick() {
      agreementClick.onNext(null);
    }

    private final PublishSubject<String> password = PublishSubject.create();

    @Override
    public void password(@NonNull final String password) {
      this.password.onNext(password);
    }

    private final PublishSubject<AccessTokenEnvelope> success = PublishSubject.create();

    @Override
    public Observable<AccessTokenEnvelope> success() {
      return this.success.asObservable();
    }

    private final PublishSubject<Infos.Agreement> userAgreementSuccess = PublishSubject.create();

    @Override
    public Observable<Infos.Agreement> userAgreementSuccess() {
      return this.userAgreementSuccess.asObservable();
    }

    /**
     * Holds ErrorEnvelope values so server failures and local messages share one path. error()
     * maps each one to its message string.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    @Override
    public Observable<String> error() {
      return this.error.map(ErrorEnvelope::errorMessage);
    }

    /**
     * Builds the request signature by interleaving the three random characters with the label
     * "mobile", the mobile and the timestamp. The result is hashed with MD5, encrypted by
     * CryptUtil with DES_KEY, then trimmed and passed through StringUtils.replaceBlank. With
     * random "x7k", mobile "M" and timestamp "T", temp is "xmobile7MkT". random must have at least
     * three characters. If encryption throws, the empty string is returned and sent as the
     * signature.
     */
    private String sign(String mobile) {

      String random1 = random.substring(0, 1);
      String random2 = random.substring(1, 2);
      String random3 = random.substring(2, 3);

      String temp = random1 + "mobile" + random2 + mobile + random3 + timestamp;

      String signTemp = MD5Utils.encodeMD5(temp);
      String sign = "";
      try {
        sign = StringUtils.replaceBlank(CryptUtil.encrypt(signTemp, DES_KEY).trim());
      } catch (Exception e) {
        e.printStackTrace();
      }
      return sign;
    }

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

  }
}
