/*
 * Handles the forgotten-password flow. It first sends a verification code to a mobile number, then
 * submits the mobile, new password and code to reset the password. Text inputs arrive through
 * subjects and are combined with their latest values; a click samples those values, and switchMap
 * issues the request. verify sets the random and timestamp fields that sign reads, so the two
 * methods share that state. Failed calls and non-success results both end up as messages on error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.CryptUtil;
import com.ls.android.libs.utils.MD5Utils;
import com.ls.android.libs.utils.MathUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.RegisterParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.ForgetActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ForgetViewModel {
    interface Inputs {
        void mobile(final String mobile);

        void password(final String password);

        void registerClick();

        void verifyClick();

        void verifyCode(final String code);
    }

    interface Outputs {
        Observable<Boolean> setSubmitButtonIsEnabled();

        Observable<String> verifySuccess();

        Observable<String> success();
    }

    interface Errors {
        Observable<String> error();

    }

    final class ViewModel extends ActivityViewModel<ForgetActivity> implements Inputs, Outputs, Errors {
        private final ApiClientType client;
        public final Inputs inputs = this;
        private final PublishSubject<String> mobile = PublishSubject.create();
        private final PublishSubject<View> registerClick = PublishSubject.create();
        private final PublishSubject<View> verifyClick = PublishSubject.create();
        private final PublishSubject<String> verifyCode = PublishSubject.create();
        private final PublishSubject<String> password = PublishSubject.create();
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
        public final Outputs outputs = this;
        /**
         * Set by verify just before sign is called; timestamp is the millisecond clock with the
         * random characters appended as text.
         */
        private String timestamp;
        private String random;
        private final PublishSubject<String> verifySuccess = PublishSubject.create();
        private final PublishSubject<String> success = PublishSubject.create();
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            // combineLatest emits only after each of mobile, password and verifyCode has had a
            // value, so the button state stays unset until then.
            final Observable<Boolean> isValid = Observable.combineLatest(mobile, password, verifyCode,
                    ViewModel::isValid);

            isValid.compose(bindToLifecycle())
                    .subscribe(setSubmitButtonIsEnabled);

            // Each verify click sends the latest mobile number; switchMap abandons an earlier
            // request that is still pending.
            mobile.asObservable().compose(Transformers.takeWhen(verifyClick))
                    .switchMap(this::verify)
                    .compose(bindToLifecycle())
                    .subscribe(this::verifySuccess);

            // The argument order follows RegisterParams.create: mobile, verify code, then
            // password.
            final Observable<RegisterParams> params = Observable.combineLatest(mobile,
                    verifyCode, password, RegisterParams::create);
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

        private static boolean isValid(final String mobile, final String password, final String verify) {
            return true;
        }

        private Observable<CommonResult> verify(@NonNull final String mobile) {
            // random must be set before sign runs, because sign splits it into three one-character
            // pieces.
            random = MathUtils.getCharAndNumr(3);
            timestamp = System.currentTimeMillis() + random;
            // pipeApiErrorsTo sends request failures to error, and neverError then keeps them from
            // ending the click chain.
            return this.client.verificationPassword(mobile, timestamp, sign(mobile))
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }


        private void verifySuccess(final CommonResult result) {
            if (result.isSuccess()) {
                verifySuccess.onNext(result.msg());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private Observable<CommonResult> submit(@NonNull final RegisterParams params) {
            // The same error handling as verify, so a failed reset surfaces on error and later
            // clicks still submit.
            return client.seekPassword(params.mobile(), params.passwrod(), params.verifyCode())
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void mobile(final String mobile) {
            this.mobile.onNext(mobile);
        }

        @Override
        public void password(final String password) {
            this.password.onNext(password);
        }

        @Override
        public void registerClick() {
            registerClick.onNext(null);
        }

        @Override
        public void verifyClick() {
            verifyClick.onNext(null);
        }

        @Override
        public void verifyCode(final String verifyCode) {
            this.verifyCode.onNext(verifyCode);
        }

        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return setSubmitButtonIsEnabled;
        }

        @Override
        public Observable<String> verifySuccess() {
            return verifySuccess.asObservable();
        }

        @Override
        public Observable<String> success() {
            return success.asObservable();
        }

        // MD5 of the random chars interleaved with key, mobile and timestamp, then encrypted
        private String sign(final String str) {
            // random must hold at least three characters, or substring throws.
            String ch1 = random.substring(0, 1);
            String ch2 = random.substring(1, 2);
            String ch3 = random.substring(2, 3);
            String value = "mobile";
            // Example: random "abc", mobile m and timestamp T build a + "mobile" + b + m + c + T
            // before hashing.
            StringBuffer sb = new StringBuffer(ch1);
            sb.append(value);
            sb.append(ch2);
            sb.append(str);
            sb.append(ch3);
            sb.append(timestamp);
            String param = MD5Utils.encodeMD5(sb.toString());
            String signKey = "YOUR_SIGN_KEY";
            String result;
            try {
                // The MD5 result is encrypted with signKey, then trimmed and passed through
                // replaceBlank.
                result = CryptUtil.encrypt(param, signKey);
                result = StringUtils.replaceBlank(result.trim());
            } catch (final Exception e) {
                e.printStackTrace();
                // On any failure the signature is an empty string, and the request is still sent
                // with it.
                result = "";
            }
            return result;
        }
    }
}
