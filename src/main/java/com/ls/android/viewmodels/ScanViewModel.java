/*
 * Checks a scanned charger code and loads the user's wallet for the scan screen. qrCode() feeds a
 * subject whose switchMap chain queries the API and hands the reply to detailSuccess, which
 * publishes ret 200 results and sends any other reply to loadError. The wallet is requested once
 * at construction and replays from a BehaviorSubject. Lookup failures and wallet failures travel
 * on separate streams, loadError and error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.Gun;
import com.ls.android.models.Wallet;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.ScanActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 扫码检测
 */

public interface ScanViewModel {

    interface Inputs {
        void qrCode(String s);

    }

    interface Outputs {
        Observable<Gun> detailSuccess();

        Observable<Wallet> wallet();

    }

    interface Errors {
        Observable<String> error();

        Observable<String> loadError();
    }

    final class ViewModel extends ActivityViewModel<ScanActivity> implements Inputs, Outputs, Errors {

        /**
         * Field initializers run right after super(), before this body, so the subjects declared
         * below already exist when these chains are wired.
         */
        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            // switchMap drops a pending lookup when a newer code arrives. API errors from the
            // lookup go to loadError, not error.
            this.qrCode
                    .switchMap(it1 -> this.client.QRCode(it1)
                            .compose(Transformers.pipeApiErrorsTo(this.loadError))
                            .compose(Transformers.neverError()))
                    .subscribe(this::detailSuccess);
            // Makes one request at construction. The BehaviorSubject keeps the result, so wallet()
            // subscribers that arrive later still get it.
            client.wallet()
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this.wallet::onNext);

        }

        //input
        public final Inputs inputs = this;
        private final ApiClientType client;
        private final PublishSubject<Gun> detailSuccess = PublishSubject.create();
        private BehaviorSubject<Wallet> wallet = BehaviorSubject.create();
        private final PublishSubject<String> qrCode = PublishSubject.create();


        public final Outputs outputs = this;

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> loadError = PublishSubject.create();

        /**
         * A non-200 lookup reply is reported through loadError with the reply's msg.
         */
        private void detailSuccess(final Gun it) {
            if (it.ret() == 200)
                this.detailSuccess.onNext(it);
            else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(it.msg()));
            }
        }


        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public void qrCode(String s) {
            qrCode.onNext(s);

        }

        @Override
        public Observable<Gun> detailSuccess() {
            return detailSuccess.asObservable();
        }

        @Override
        public Observable<Wallet> wallet() {
            return wallet;
        }

        @Override
        public Observable<String> loadError() {
            return this.loadError.map(ErrorEnvelope::errorMessage);
        }
    }
}
