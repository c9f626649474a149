/*
 * Loads a station's detail and its recent charging records for a station detail fragment, exposing
 * each as an Rx stream plus one error stream. Each of the two id inputs feeds its own
 * BehaviorSubject, which the constructor has wired through switchMap to an API call, so a newer id
 * drops the reply of an older pending request. Replies with ret 200 go to the matching
 * PublishSubject output. Any other ret, and whatever pipeApiErrorsTo forwards, lands in one
 * ErrorEnvelope subject that error() maps to message text.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.Environment;
import com.ls.android.libs.FragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.RecentChargingResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.fragments.StationDetailOneFragment;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface StationDetailOneFragmentViewModel {
    interface Inputs {

        void chargrRecord(int stationId);

        void stationId(int stationId);

        void resume();
    }

    interface Outputs {
        Observable<ChargeStationDetailResult> success();
        Observable<RecentChargingResult> chargeRecordSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends FragmentViewModel<StationDetailOneFragment> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        /**
         * Detail and record requests are keyed by separate subjects, so the view can ask for one
         * again without re-requesting the other.
         */
        private final BehaviorSubject<Integer> stationId = BehaviorSubject.create();
        private final BehaviorSubject<Integer> chargrRecord = BehaviorSubject.create();
        @Override
        public void stationId(final int stationId) {
            this.stationId.onNext(stationId);
        }
        @Override
        public void chargrRecord(int stationId) {
            this.chargrRecord.onNext(stationId);
        }


        public final Outputs outputs = this;
        /**
         * 获取站点信息
         */
        private final PublishSubject<ChargeStationDetailResult> success = PublishSubject.create();
        /**
         * 充电记录信息
         */
        private final PublishSubject<RecentChargingResult> chargeRecordSuccess = PublishSubject.create();;

        @Override
        public Observable<ChargeStationDetailResult> success() {
            return this.success.asObservable();
        }
        @Override
        public Observable<RecentChargingResult> chargeRecordSuccess() {
            return this.chargeRecordSuccess.asObservable();
        }

        public final Errors errors = this;


        /**
         * One sink for both chains: the API calls hand it to pipeApiErrorsTo, and the ret checks
         * push envelopes into it directly.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error(){
            return error.map(ErrorEnvelope::errorMessage);
        }

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            // 创建成员
            super(environment);

            // Set before the chains are built, because detail and chargeRecord read it whenever an
            // id arrives.
            this.client = environment.apiClient();

            // 查询详情
            this.stationId
                    .switchMap(__ -> this.detail(__))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // 查询充电记录信息
            if("nengrui".equals("ningdejiaotou") || "nengrui".equals("nengrui")) {
                // The second comparison is between equal strings, so the condition holds and this
                // chain is subscribed; every id pushed through chargrRecord requests records.
                this.chargrRecord
                        .switchMap(__ -> this.chargeRecord(__))
                        .compose(bindToLifecycle())
                        .subscribe(this::chargeRecordSuccess);
            }

        }

        private Observable<ChargeStationDetailResult> detail(Integer __){
            return this.client.stationDetail(__)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        /**
         * Sends the id as a decimal string, so 42 becomes "42", with an empty second argument.
         */
        private Observable<RecentChargingResult> chargeRecord(Integer __){
            return this.client.recentChargingInfo(__+"","")
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }


        /**
         * Only ret 200 reaches the view; for example, ret 500 emits an envelope built from an
         * empty message on error instead.
         */
        private void success(ChargeStationDetailResult __){
            if(__.ret() == 200){
                this.success.onNext(__);
            }else {
                this.error.onNext(ErrorEnvelope.errorMessage(""));
            }

        }

        /**
         * Same rule as the detail check: a record reply with ret 404 emits only an empty-message
         * envelope on error.
         */
        private void chargeRecordSuccess(RecentChargingResult __){
            if(__.ret() == 200){
                this.chargeRecordSuccess.onNext(__);
            }else {
                this.error.onNext(ErrorEnvelope.errorMessage(""));
            }

        }

        /**
         * Does nothing; neither chain depends on resume.
         */
        @Override
        public void resume() {
        }
    }
}
