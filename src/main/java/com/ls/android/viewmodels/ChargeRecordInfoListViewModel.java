/*
 * Fetches two independent results for ChargeRecordInfoListAct: the queryLoveCarPref response and
 * the chargingInfo response for a station. Each input pushes onto its own subject, and that
 * subject is switchMapped into the API call, so only the latest request's response is delivered.
 * Failed calls are sent to error and then swallowed, which keeps each chain running. Responses
 * whose ret is not 200 are also turned into error envelopes carrying their msg and ret.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.ChargingRecordResult;
import com.ls.android.models.LoveCarResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.ChargeRecordInfoListAct;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ChargeRecordInfoListViewModel {

    interface Inputs {
        void loveCarInfo();

        void chargeRecordInfo(final String stationId);
    }

    interface Outputs {
        Observable<LoveCarResult> loveCarInfoSuccess();

        Observable<ChargingRecordResult> chargeRecordInfoSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<ChargeRecordInfoListAct> implements Inputs, Outputs, Errors {

        public final Inputs inputs = this;

        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);

        private final PublishSubject<Void> loveCarInfo = PublishSubject.create();
        private final PublishSubject<String> chargeRecordInfo = PublishSubject.create();

        public final Outputs outputs = this;
        private final PublishSubject<LoveCarResult> loveCarInfoSuccess = PublishSubject.create();
        private final PublishSubject<ChargingRecordResult> chargeRecordInfoSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();
            // switchMap discards a pending queryLoveCarPref response when loveCarInfo() is called
            // again. pipeApiErrorsTo must come before neverError so that failures reach error
            // before they are dropped.
            loveCarInfo.switchMap(n -> client.queryLoveCarPref()
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarInfoSuccess);
            // The second argument to chargingInfo is always an empty string; only the station id
            // varies between calls.
            chargeRecordInfo.switchMap(stationId -> client.chargingInfo(stationId, "")
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::chargeRecordInfoSuccess);
        }

        @Override
        public void loveCarInfo() {
            // The subject is typed Void, so null is the only value it can emit; the value just
            // triggers the request.
            this.loveCarInfo.onNext(null);
        }

        @Override
        public void chargeRecordInfo(final String stationId) {
            this.chargeRecordInfo.onNext(stationId);
        }

        @Override
        public Observable<LoveCarResult> loveCarInfoSuccess() {
            return this.loveCarInfoSuccess.asObservable();
        }

        @Override
        public Observable<ChargingRecordResult> chargeRecordInfoSuccess() {
            return this.chargeRecordInfoSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            // Subscribers get only the message text; the code stored in each envelope is not
            // passed on.
            return this.error.map(ErrorEnvelope::errorMessage);
        }


        /**
         * A response that arrives but carries a ret other than 200 goes to the same error subject
         * as a failed call, in an envelope built from its msg and ret.
         */
        private void loveCarInfoSuccess(final LoveCarResult loveCarResult) {
            if (loveCarResult.ret() == 200) {
                loveCarInfoSuccess.onNext(loveCarResult);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(loveCarResult.msg(), loveCarResult.ret()));
            }
        }


        /**
         * Applies the same ret check to charging info: only ret 200 reaches
         * chargeRecordInfoSuccess, and anything else becomes an error envelope.
         */
        private void chargeRecordInfoSuccess(final ChargingRecordResult chargingRecordResult) {
            if (chargingRecordResult.ret() == 200) {
                chargeRecordInfoSuccess.onNext(chargingRecordResult);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(chargingRecordResult.msg(), chargingRecordResult.ret()));
            }
        }
    }
}
