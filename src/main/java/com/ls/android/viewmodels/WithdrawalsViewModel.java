/*
 * Drives a withdrawal form screen: six form inputs are combined into WithdrawalsParams, a subset
 * of them decides whether the submit button is enabled, and a submit click sends the latest params
 * to the withdrawals API. Each input method pushes onto its own PublishSubject, and combineLatest
 * joins them in the constructor. A reply with ret 200 becomes a success output; any other reply or
 * API failure becomes an error message.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.models.Withdrawals;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.WithdrawalsParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.WithdrawalsActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static com.ls.android.libs.rx.transformers.Transformers.neverError;
import static com.ls.android.libs.rx.transformers.Transformers.pipeApiErrorsTo;
import static com.ls.android.libs.rx.transformers.Transformers.takeWhen;

public interface WithdrawalsViewModel {

    interface Inputs {
        void name(String name);

        void bankNo(String bankNo);

        void bankDetName(String bankDetName);

        void money(String money);

        void mobile(String mobile);

        void bankPosition(int position);

        void submitClick();
    }

    interface Outputs {
        Observable<Boolean> setSubmitButtonIsEnabled();

        Observable<Withdrawals> success();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<WithdrawalsActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public final Inputs inputs = this;

        private PublishSubject<String> name = PublishSubject.create();
        private PublishSubject<String> bankNo = PublishSubject.create();
        private PublishSubject<String> bankDetName = PublishSubject.create();
        private PublishSubject<String> money = PublishSubject.create();
        private PublishSubject<String> mobile = PublishSubject.create();
        private PublishSubject<Integer> bankPosition = PublishSubject.create();

        private final PublishSubject<View> submitClick = PublishSubject.create();

        public final Outputs outputs = this;

        /**
         * A BehaviorSubject, so a view that subscribes again gets the current enabled state.
         */
        private BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
        private PublishSubject<Withdrawals> success = PublishSubject.create();

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            // combineLatest emits nothing until every one of the six inputs has emitted at least
            // once, so the view must set each field, including bankPosition, before a submit can
            // send anything.
            final Observable<WithdrawalsParams> params = Observable.combineLatest(
                    this.name,
                    this.bankNo,
                    this.bankDetName,
                    this.bankPosition,
                    this.mobile,
                    this.money,
                    WithdrawalsParams::create
            );

            // Recomputed on every change to name, bankNo, mobile or money once all four have
            // emitted. Until then the button state has no value.
            final Observable<Boolean> isValid = Observable.combineLatest(
                    this.name,
                    this.bankNo,
                    this.mobile,
                    this.money,
                    ViewModel::isValid
            );

            isValid.compose(bindToLifecycle())
                    .subscribe(setSubmitButtonIsEnabled);

            // Only the latest params at the moment of a click go out; editing fields alone sends
            // nothing.
            final Observable<WithdrawalsParams> observable = params
                    .compose(takeWhen(submitClick));
            // switchMap keeps only the newest request, so a reply to an earlier click that is
            // still in flight is discarded.
            observable.switchMap(this::withdrawals).compose(bindToLifecycle())
                    .subscribe(this::success);

        }

        /**
         * ret 200 becomes a success; any other code becomes an error carrying the server message.
         */
        private void success(@NonNull final Withdrawals result) {
            if(result.ret() == 200) {
                this.success.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Sends the amount plus a one-entry list built from the params; API errors go to the error
         * subject, and neverError keeps the submit chain alive afterwards.
         */
        private Observable<Withdrawals> withdrawals(@NonNull final WithdrawalsParams params) {
            final List<WithdrawalsParams.Entry> list = new ArrayList<>();
            list.add(params.entry());
            return this.client.withdrawals(params.money(), list)
                    .compose(pipeApiErrorsTo(this.error))
                    .compose(neverError());
        }

        /**
         * Only name and money must be non-empty. For example, name "A" with money "" gives false,
         * and money "100" gives true whatever bankNo and mobile hold. Null strings would fail on
         * length().
         */
        private static boolean isValid(final String name, final String bankNo, final String mobile, final String money) {
            return name.length() > 0 && money.length() > 0;
        }

        @Override
        public Observable<String> error() {
            // Turns each error envelope into the message text the view shows.
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void name(String value) {
            this.name.onNext(value);
        }

        @Override
        public void bankNo(String value) {
            this.bankNo.onNext(value);
        }

        @Override
        public void bankDetName(String value) {
            this.bankDetName.onNext(value);
        }

        @Override
        public void money(String value) {
            this.money.onNext(value);
        }

        @Override
        public void mobile(String value) {
            this.mobile.onNext(value);
        }

        @Override
        public void bankPosition(int value) {
            this.bankPosition.onNext(value);
        }

        @Override
        public void submitClick() {
            // Nothing reads the click value, so null is emitted.
            submitClick.onNext(null);
        }

        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return setSubmitButtonIsEnabled;
        }

        @Override
        public Observable<Withdrawals> success() {
            return success.asObservable();
        }
    }
}
