/*
 * Loads a station's detail, and a wallet lookup keyed by a scanned code, for a station detail
 * fragment, and exposes the results and errors as Rx streams. The view pushes a station id or a
 * code through the input methods. Each input feeds a subject that the constructor has already
 * wired to an API call through switchMap, so a newer input drops the reply of an older pending
 * request. Replies with ret 200 go to the matching PublishSubject output, which replays nothing to
 * late subscribers. Other replies, and whatever pipeApiErrorsTo forwards, land in one shared
 * ErrorEnvelope subject that error() maps to message text.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.libs.Environment;
import com.ls.android.libs.FragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.RecentChargingResult;
import com.ls.android.models.Wallet;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.fragments.StationDetailFragment;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface StationDetailFragmentViewModel {
    interface Inputs {
        void wallet(String qr);

        void chargrRecord(int stationId);

        void stationId(int stationId);

        void resume();
    }

    interface Outputs {
        Observable<Pair<Wallet, String>> walletSuccess();

        Observable<ChargeStationDetailResult> success();
        Observable<RecentChargingResult> chargeRecordSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends FragmentViewModel<StationDetailFragment> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;

        /**
         * Keeps the latest id, so the detail chain subscribed in the constructor receives every id
         * pushed afterwards.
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

        /**
         * Each code pushed here starts one wallet request in the constructor's chain.
         */
        private final PublishSubject<String> qrCode = PublishSubject.create();
        @Override
        public void wallet(String qr) {
            this.qrCode.onNext(qr);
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

        /**
         * 查询钱包
         */
        private PublishSubject<Pair<Wallet,String>> walletSuccess = PublishSubject.create();;
        @Override
        public Observable<Pair<Wallet,String>> walletSuccess() {
            return this.walletSuccess;
        }
        public final Errors errors = this;


        /**
         * Shared sink for failures in this class: the API chains hand it to pipeApiErrorsTo, and
         * the ret checks push envelopes into it directly.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error(){
            // Maps the shared subject on each call, so every subscriber gets the message string of
            // each envelope emitted after it subscribes.
            return error.map(ErrorEnvelope::errorMessage);
        }

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            // 创建成员
            super(environment);

            // Set before the chains are built, because detail and the wallet switchMap read this
            // field whenever an input arrives.
            this.client = environment.apiClient();

            // 查询详情
            this.stationId
                    .switchMap(__ -> this.detail(__))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // 查询充电记录信息
            if("nengrui".equals("huawei")) {
                this.chargrRecord
                        .switchMap(__ -> this.chargeRecord(__))
                        .compose(bindToLifecycle())
                        .subscribe(this::chargeRecordSuccess);
            }

            // Pairs each wallet reply with the code that triggered it, through combineLatestPair
            // over Observable.just(code). Wallet failures are handed to pipeApiErrorsTo with the
            // error subject.
            Observable<Pair<Wallet, String>> walletObservable  = this.qrCode.asObservable()
                    .switchMap(__ -> this.client.wallet().compose(Transformers.pipeApiErrorsTo(this.error)).compose(Transformers.combineLatestPair(Observable.just(__))))
                    .compose(bindToLifecycle());

            // Subscribed in the constructor, so the request runs even before the view subscribes,
            // and a pair emitted then is not replayed to it.
            walletObservable.subscribe(__ -> this.walletSuccess.onNext(__));


        }

        /**
         * Requests the detail for one id and passes it through pipeApiErrorsTo(error) and
         * neverError before the ret check in success.
         */
        private Observable<ChargeStationDetailResult> detail(Integer __){
            return this.client.stationDetail(__)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        private Observable<RecentChargingResult> chargeRecord(Integer __){
            return this.client.recentChargingInfo(__+"","")
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }


        /**
         * Only ret 200 counts. For example, ret 500 sends an envelope built from an empty message
         * to error, and the success output emits nothing.
         */
        private void success(ChargeStationDetailResult __){
            if(__.ret() == 200){
                this.success.onNext(__);
            }else {
                this.error.onNext(ErrorEnvelope.errorMessage(""));
            }

        }

        private void chargeRecordSuccess(RecentChargingResult __){
            if(__.ret() == 200){
                this.chargeRecordSuccess.onNext(__);
            }else {
                this.error.onNext(ErrorEnvelope.errorMessage(""));
            }

        }

        /**
         * Does nothing; none of this class's chains wait on a resume.
         */
        @Override
        public void resume() {
        }
    }
}
