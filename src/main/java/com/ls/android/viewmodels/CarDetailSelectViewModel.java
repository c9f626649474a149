/*
 * Loads vehicle information for a chosen level and brand each time refresh is called, and
 * publishes replies whose return code is 200. refresh packs both strings into one Pair so a single
 * subject carries them. switchMap turns each Pair into a vehicleInfo request and drops any reply
 * still pending from an earlier refresh.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.CarTypeAct;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 类描述：车型车系详情
 */
public interface CarDetailSelectViewModel {


    interface Inputs {
        void refresh(String getLevel,String brandId);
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
         * Pair.first is the level and Pair.second the brand id, matching the first two vehicleInfo
         * arguments.
         */
        private final PublishSubject<Pair<String, String>> refresh = PublishSubject.create();
        public final Outputs outputs = this;
        private final PublishSubject<VehicleInfoModel> success = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment env) {
            super(env);
            final ApiClientType client = env.apiClient();


            // Every request leaves the third argument empty and fixes the fourth to "01,03".
            final Observable<VehicleInfoModel> load = this.refresh.switchMap(p ->
                    client.vehicleInfo(p.first, p.second, "", "01,03").compose(Transformers.neverError()));

            load.compose(bindToLifecycle()).subscribe(this::success);
        }

        /**
         * Replies with any ret other than 200 are dropped, and nothing is sent to error for them.
         */
        private void success(VehicleInfoModel __) {
            if (__.getRet() == 200) {
                this.success.onNext(__);
            }

        }

        /**
         * Maps each envelope to its message string for the view.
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
        public void refresh(String getLevel, String brandId) {
            this.refresh.onNext(new Pair<>(getLevel, brandId));
        }
    }


}
