/*
 * Loads one detail record for the screen that opened it and exposes it as a stream. When the
 * activity's intent arrives, the view model reads a string extra, asks the API client for the
 * matching record and forwards the result to a BehaviorSubject only when its ret is 200. The
 * activity subscribes through outputs.detail() and errors.error(); the Inputs interface declares
 * nothing.
 */
package com.ls.android.models;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.SendPileDetailActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface SendPileDetailViewModel {

    interface Inputs {

    }

    interface Outputs {
        Observable<SendPileModel> detail();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<SendPileDetailActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        // Replays the detail to a view that subscribes after it arrived.
        public final BehaviorSubject<SendPileModel> detail = BehaviorSubject.create();

        public final Errors errors = this;
        public final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment){
            super(environment);

            final ApiClientType client = environment.apiClient();

            // An intent without the extra yields null, which ofType(String.class) filters out, so
            // no request is made. switchMap drops a pending request when a newer intent arrives.
            intent()
                    .map(i -> i.getStringExtra("com.selmenix.intent_acc_info_id"))
                    .ofType(String.class)
                    .compose(bindToLifecycle())
                    .switchMap(param ->
                        client.pileDetail(param)
                            .compose(Transformers.neverError())
                            .share()
                    )
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        private void success(SendPileModel model){
            // Any other code, for example 500, is dropped here and reaches neither detail nor
            // error.
            if (model.getRet() == 200) {
                detail.onNext(model);
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::msg);
        }

        @Override
        public Observable<SendPileModel> detail() {
            return detail.asObservable();
        }
    }
}
