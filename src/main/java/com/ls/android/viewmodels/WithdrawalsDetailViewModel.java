/*
 * Backs a withdrawal detail screen that loads the user's wallet as soon as it is created. A
 * private wallet subject is mapped through switchMap to client.wallet(), and only replies with ret
 * 200 reach walletSuccess(). API failures go to the error subject and are exposed to the view as
 * message strings. The form inputs are stored in subjects of the same shape as the withdrawal
 * form, with a helper that builds a one-entry withdrawal request.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.models.Wallet;
import com.ls.android.models.Withdrawals;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.WithdrawalsParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.WithdrawalsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static com.ls.android.libs.rx.transformers.Transformers.neverError;
import static com.ls.android.libs.rx.transformers.Transformers.pipeApiErrorsTo;

public interface WithdrawalsDetailViewModel {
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

        Observable<Wallet> walletSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<WithdrawalsDetailActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public final Inputs inputs = this;

        private PublishSubject<String> name = PublishSubject.create();
        private PublishSubject<String> bankNo = PublishSubject.create();
        private PublishSubject<String> bankDetName = PublishSubject.create();
        private PublishSubject<String> money = PublishSubject.create();
        private PublishSubject<String> mobile = PublishSubject.create();
        private PublishSubject<Integer> bankPosition = PublishSubject.create();

        private final PublishSubject<View> submitClick = PublishSubject.create();
        /**
         * Acts as the trigger for a wallet load; each emission starts a new request.
         */
        private final PublishSubject<View> wallet = PublishSubject.create();

        public final Outputs outputs = this;

        private BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
        private PublishSubject<Withdrawals> success = PublishSubject.create();
        /**
         * A PublishSubject, so a wallet result emitted before the view subscribes is not replayed.
         */
        private PublishSubject<Wallet> walletSuccess = PublishSubject.create();

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            // switchMap cancels a previous wallet request if a new trigger arrives, and neverError
            // keeps the trigger chain alive after an API failure.
            final Observable<Wallet> wallet = this.wallet
                    .switchMap(__ -> this.client.wallet()
                            .compose(pipeApiErrorsTo(this.error))
                            .compose(neverError())
                            .share()
                    );

            wallet.compose(bindToLifecycle())
                    .subscribe(this::walletSuccess);

            // Load the wallet as soon as the view model is created
            this.wallet.onNext(null);
        }

        /**
         * A reply with any ret other than 200 is dropped with no error emitted.
         */
        private void walletSuccess(@NonNull final Wallet result) {
            if(result.ret() == 200) {
                walletSuccess.onNext(result);
            }
        }

        /**
         * Routes a withdrawal reply: ret 200 becomes a success, anything else becomes an error
         * carrying the server message.
         */
        private void success(@NonNull final Withdrawals result) {
            if(result.ret() == 200) {
                this.success.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * The API takes the amount plus a list of entries; this request always sends exactly one
         * entry, built from the params.
         */
        private Observable<Withdrawals> withdrawals(@NonNull final WithdrawalsParams params) {
            final List<WithdrawalsParams.Entry> list = new ArrayList<>();
            list.add(params.entry());
            return this.client.withdrawals(params.money(), list)
                    .compose(pipeApiErrorsTo(this.error))
                    .compose(neverError());
        }

        /**
         * Only name and money are checked for non-empty text; bankNo and mobile do not affect the
         * result. Each string must be non-null, since length() is called on it.
         */
        private static boolean isValid(final String name, final String bankNo, final String mobile, final String money) {
            return name.length() > 0 && money.length() > 0;
        }

        @Override
        public Observable<String> error() {
            // Turns each error envelope into its message text.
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
            // The click carries no View, so null is emitted.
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

        @Override
        public Observable<Wallet> walletSuccess() {
            return walletSuccess.asObservable();
        }
    }
}
