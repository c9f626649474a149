/*
 * Fetches the charging stations near a map position for the stations activity each time the screen
 * resumes. The latest LatLng pushed through latLng() is taken on each resume event, delayed 400
 * ms, and sent to stationsMap. switchMap drops a pending request once a newer one starts. A reply
 * with ret 200 and a non-empty station list goes to success(); anything else sends the reply's msg
 * to error as a plain string.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.ui.activities.StationsTwoVersionActivity;
import com.ls.android.ui.adapters.StationPageAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface StationsTwoVersionViewModel {
    interface Inputs extends StationPageAdapter.Delegate {
        void latLng(LatLng __);

        void resume();
    }

    interface Outputs {
        Observable<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<StationsTwoVersionActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;

        /**
         * Page-selection callback required by StationPageAdapter.Delegate; it does nothing here.
         */
        @Override
        public void stationPagerAdapterSetPrimaryPage(StationPageAdapter adapter, int position) {

        }

        @Override
        public void latLng(LatLng __) {
            this.latLng.onNext(__);
        }

        private final PublishSubject<LatLng> latLng = PublishSubject.create();

        @Override
        public void resume() {
            this.resume.onNext(null);
        }

        private final PublishSubject<Void> resume = PublishSubject.create();

        public final Outputs outputs = this;

        /**
         * 获取站点信息
         */
        private final PublishSubject<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success = PublishSubject.create();

        @Override
        public Observable<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success() {
            return this.success.asObservable();
        }

        public final Errors errors = this;

        private PublishSubject<String> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return error;
        }

        public ViewModel(@NonNull final Environment environment) {
            // 创建成员
            super(environment);

            final ApiClientType client = environment.apiClient();

            // Coordinates are sent longitude first, then latitude, each as the string form of its
            // double (120.5 becomes "120.5"), with an empty third argument. delay runs on RxJava's
            // computation scheduler by default, so success may run off the main thread.
            this.latLng.asObservable()
                    .compose(Transformers.takeWhen(this.resume))
                    .delay(400, TimeUnit.MILLISECONDS)
                    .switchMap(__ -> client
                            .stationsMap(__.longitude + "", __.latitude + "", "")
                            .share()
                            .compose(Transformers.neverError()))
                    .subscribe(this::success);
        }

        private void success(ChargeStationResult __) {
            // A 200 reply with an empty list also counts as failure: ret 200 with no stations
            // emits the reply's msg on error and nothing on success.
            if (__.ret() == 200 && !ListUtils.isEmpty(__.stations())) {
                this.success.onNext(__.stations());
            } else {
                this.error.onNext(__.msg());
            }
        }
    }
}
