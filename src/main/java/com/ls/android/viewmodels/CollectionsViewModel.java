/*
 * Shows the user's collected charging stations. Each resume call fetches the collection list with
 * type "01". For every entry it then requests that station's detail, using the entry's relaId
 * converted to an int. Each detail with ret 200 is emitted on success as a separate value, so the
 * view receives stations one at a time and must gather them itself. Details with any other ret are
 * not emitted, and no path in this file emits on the error stream.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.PrefResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.CollectionsActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface CollectionsViewModel {
    interface Inputs {
        void resume();
    }

    interface Outputs {

        Observable<ChargeStationDetailResult> success();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<CollectionsActivity> implements CollectionsViewModel.Inputs, CollectionsViewModel.Outputs, CollectionsViewModel.Errors {

        /**
         * Constructor for view models.
         */
        public ViewModel(@NonNull Environment environment) {
            super(environment);

            client = environment.apiClient();

            // A new resume replaces a pending list request through switchMap; share() lets one
            // request serve several subscribers, and neverError keeps the chain alive when a
            // request fails.
            this.resume
                    .switchMap(__ -> client.collections("01").compose(Transformers.neverError()).share())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        /**
         * Runs only for ret 200 and a non-empty list. Each entry starts its own detail request
         * bound to the lifecycle, so one list of three stations gives three independent requests.
         */
        private void success(final PrefResult envelope) {
            if (envelope.ret() == 200 && !ListUtils.isEmpty(envelope.prefList())) {

                for (PrefResult.PrefListBean model : envelope.prefList()) {
                    Observable
                            .just(model.relaId())
                            .switchMap(relaId -> client.stationDetail(TypeConversionUtils.toInt(relaId)).compose(Transformers.neverError()))
                            .compose(bindToLifecycle())
                            .subscribe(this::detailSuccess);
                }
            }
        }

        /**
         * Non-200 details are dropped silently; nothing is sent to error.
         */
        private void detailSuccess(ChargeStationDetailResult chargeStationDetailResult) {
            if (chargeStationDetailResult.ret() == 200) {
                success.onNext(chargeStationDetailResult);
            }
        }

        private final ApiClientType client;

        public final Inputs inputs = this;

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void resume() {
            // The emitted null is ignored; every resume triggers a fresh collection fetch, so the
            // view gets the full station list again each time.
            this.resume.onNext(null);
        }

        private PublishSubject<Void> resume = PublishSubject.create();
        private PublishSubject<String> stationId = PublishSubject.create();

        public final Outputs outputs = this;

        private PublishSubject<ChargeStationDetailResult> success = PublishSubject.create();

        @Override
        public Observable<ChargeStationDetailResult> success() {
            return this.success.asObservable();
        }

        public final Errors errors = this;

        /**
         * 全局错误信息
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    }
}
