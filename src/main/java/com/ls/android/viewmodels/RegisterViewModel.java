/*
 * Handles registration. It collects a mobile number, password and verification code, then requests
 * a code, shows an agreement and submits the registration. verifyClick sends the latest mobile
 * with a freshly built timestamp and signature. registerClick submits the latest mobile, code and
 * password. agreementClick releases the first entry of an agreement fetched once at construction.
 * The random and timestamp fields are shared between verify and sign, so sign depends on verify
 * having set them in the same call.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.CryptUtil;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.MD5Utils;
import com.ls.android.libs.utils.MathUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Infos;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.RegisterParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.RegisterActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface RegisterViewModel {
  interface Inputs {
    void mobile(String mobile);

    void password(String password);

    void registerClick();

    void verifyClick();

    void agreementClick();

    void verifyCode(String verifyCode);
  }

  interface Outputs {
    Observable<String> verifySuccess();

    Observable<String> success();

    Observable<Infos.Agreement> userAgreementSuccess();

    Observable<Boolean> setRegisterButtonIsEnabled();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<RegisterActivity> implements Inputs, Outputs,
      Errors {

    public final Inputs inputs = this;

    public final Outputs outputs = this;

    private final PublishSubject<String> mobile = PublishSubject.create();
    private final PublishSubject<View> registerClick = PublishSubject.create();
    private final PublishSubject<View> agreementClick = PublishSubject.create();
    private final PublishSubject<View> verifyClick = PublishSubject.create();
    private final PublishSubject<String> verifyCode = PublishSubject.create();
    private final PublishSubject<String> password = PublishSubject.create();
    /**
     * BehaviorSubject keeps the last enabled state, so a view that subscribes later still receives
     * it.
     */
    private final BehaviorSubject<Boolean> setRegisterButtonIsEnabled = BehaviorSubject.create();

    private final PublishSubject<String> verifySuccess = PublishSubject.create();
    private final PublishSubject<String> success = PublishSubject.create();
    private final PublishSubject<Infos.Agreement> userAgreementSuccess = PublishSubject.create();

    private final ApiClientType client;
    /**
     * Written by verify and read by sign; they hold the values from the most recent verify call.
     */
    private String timestamp;
    private String random;

    public ViewModel(@NonNull final Environment environment) {
      super(environment);

      client = environment.apiClient();

      // combineLatest emits nothing until mobile, password and verifyCode have each emitted at
      // least once, so the button state stays unset until then.
      Observable<Boolean> isValid =
          Observable.combineLatest(mobile, password, verifyCode, ViewModel::isValid);
      isValid.compose(bindToLifecycle())
          .subscribe(setRegisterButtonIsEnabled);

      mobile.asObservable()
          .compose(Transformers.takeWhen(verifyClick))
          .switchMap(this::verify)
          .compose(bindToLifecycle())
          .subscribe(this::verifySuccess);

      // Requested at construction; cache() holds the response so it can be released on
      // agreementClick without another request.
      client.userAgreement()
          .share()
          .compose(Transformers.<Infos>neverError())
          .cache()
          .compose(Transformers.takeWhen(agreementClick))
          .subscribe(this::userAgreementSuccess);

      // The argument order here is mobile, verifyCode, password, matching RegisterParams.create,
      // which differs from the mobile, password, verifyCode order used for the button check.
      Observable<RegisterParams> params =
          Observable.combineLatest(mobile, verifyCode, password, RegisterParams::create);

      params.compose(Transformers.takeWhen(registerClick))
          .switchMap(this::submit)
          .compose(bindToLifecycle())
          .subscribe(this::success);
    }

    private void success(CommonResult result) {
      if (result.isSuccess()) {
        success.onNext(result.msg());
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private static boolean isValid(String mobile, String password, String verifyCode) {
      return true;
    }

    /**
     * A new random and timestamp are made on each click. random is requested with length 3, and
     * timestamp is the current milliseconds with random appended, e.g. 1234 and "xyz" give
     * "1234xyz". Both must be set before sign is called, because sign reads the fields.
     */
    private Observable<CommonResult> verify(@NonNull String mobile) {
      random = MathUtils.getCharAndNumr(3);
      timestamp = System.currentTimeMillis() + random;
      return client.verificationRegister(mobile, timestamp, sign(mobile))
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError());
    }

    private void verifySuccess(CommonResult result) {
      if (result.isSuccess()) {
        verifySuccess.onNext(result.msg());
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private Observable<CommonResult> submit(@NonNull RegisterParams data) {
      return client.register(data.mobile(), data.passwrod(), data.verifyCode())
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError());
    }

    private void userAgreementSuccess(Infos infos) {
      // Only the first agreement entry is published. A 200 response with an empty list goes to
      // error with the response's msg.
      if (infos.ret() == 200 && !ListUtils.isEmpty(infos.infoList())) {
        userAgreementSuccess.onNext(infos.infoList().get(0));
      } else {
        error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
      }
    }

    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public final Errors errors = this;

    @Override public Observable<String> error() {
      return error.map(ErrorEnvelope::errorMessage);
    }

    @Override public void mobile(String mobile) {
      this.mobile.onNext(mobile);
    }

    @Override public void password(String password) {
      this.password.onNext(password);
    }

    @Override public void registerClick() {
      registerClick.onNext(null);
    }

    @Override public void verifyClick() {
      verifyClick.onNext(null);
    }

    @Override public void agreementClick() {
      agreementClick.onNext(null);
    }

    @Override public void verifyCode(String verifyCode) {
      this.verifyCode.onNext(verifyCode);
    }

    @Override public Observable<Boolean> setRegisterButtonIsEnabled() {
      return setRegisterButtonIsEnabled;
    }

    @Override public Observable<String> verifySuccess() {
      return verifySuccess.asObservable();
    }

    @Override public Observable<String> success() {
      return success.asObservable();
    }

    @Override public Observable<Infos.Agreement> userAgreementSuccess() {
      return userAgreementSuccess.asObservable();
    }

    /** Interleaves the three random characters with the key and mobile, hashes and encrypts. */
    private String sign(String mobile) {
      // With random "xyz", mobile "m" and timestamp "1234xyz" this builds "xmobileymz1234xyz".
      // random needs at least three characters, or substring throws.
      String tmp = random.substring(0, 1) + "mobile" + random.substring(1, 2) + mobile
          + random.substring(2, 3) + timestamp;
      // The MD5 of the combined string is what gets encrypted, not the string itself.
      tmp = MD5Utils.encodeMD5(tmp);
      String sign = "";
      try {
        sign = CryptUtil.encrypt(tmp, "YOUR_SIGN_KEY");
        // The encrypted output is trimmed and passed through replaceBlank before it is returned.
        sign = StringUtils.replaceBlank(sign.trim());
      } catch (Exception e) {
        e.printStackTrace();
        // Any exception from encryption or cleanup yields an empty signature, and verify still
        // sends the request with it.
        sign = "";
      }
      return sign;
    }
  }
}
