/*
 * Loads vehicle information for a single level each time refresh is called, and republishes only
 * replies whose return code is 200. Each level string becomes a vehicleInfo request with empty
 * second and third arguments and "01,03" as the fourth. switchMap discards a pending reply when a
 * newer refresh arrives.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.CarTypeAct;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface CarTypeViewModel {


    interface Inputs {
        void refresh(String getLevel);
    }


    interface Outputs {
        Observable<VehicleInfoModel> success();
    }


    interface Errors {

        Observable<String> error();

    }


    final class ViewModel extends ActivityViewModel<CarTypeAct> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        /**
         * Carries the level string unchanged into the request.
         */
        private final PublishSubject<String> refresh = PublishSubject.create();
        public final Outputs outputs = this;
        private final PublishSubject<VehicleInfoModel> success = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment env) {
            super(env);
            final ApiClientType client = env.apiClient();


            final Observable<VehicleInfoModel> load = this.refresh.switchMap(p ->
                    client.vehicleInfo(p, "", "", "01,03").compose(Transformers.neverError()));

            load.compose(bindToLifecycle()).subscribe(this::success);
        }

        /**
         * Replies with any ret other than 200 are dropped silently, so the view gets no update for
         * them.
         */
        private void success(VehicleInfoModel __) {
            if (__.getRet() == 200) {
                this.success.onNext(__);
            }

        }

        /**
         * Converts each error envelope to its message string.
         */
        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<VehicleInfoModel> success() {
            return this.success.asObservable();
        }

        @Override
        public void refresh(String getLevel) {
            this.refresh.onNext(getLevel);
        }
    }

}
