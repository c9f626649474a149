/*
 * Loads charging stations near a map position, and the user's favourite stations with their
 * details, for a search screen. The first location passed to latLng() triggers one nearby-stations
 * request. Each collection() call fetches the favourites list and then one detail request per
 * favourite. Detail replies are counted under this object's lock against collectionSize, and the
 * gathered details are emitted once every request of the current round has answered; a round
 * number discards late replies from earlier rounds.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.models.PrefResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.SearchStationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 搜索充电站
 */

public interface SearchStationViewModel {

    interface Inputs {
        void search(String s);

        void latLng(LatLng latLng);


        void collection(Void aVoid);

    }

    interface Outputs {
        Observable<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success();

        Observable<List<ChargeStationDetailResult>> collectionSuccess();

        Observable<Void> collectionComplete();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<SearchStationActivity> implements Inputs, Outputs, Errors {

        /**
         * Field initializers run right after super(), so the subjects and the list used here
         * already exist although they are declared below. The location chain waits 400 ms and
         * keeps only the first location, passing longitude before latitude, so later positions
         * never trigger another search. The collection chain also waits 400 ms, and its switchMap
         * replaces an unfinished favourites request with the newest one.
         */
        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            //获取定位中心点附近的充电站
            this.latLng
                    .asObservable()
                    .delay(400, TimeUnit.MILLISECONDS)
                    .take(1)
                    .switchMap(it -> this.client.stationsMap(it.longitude + "", it.latitude + "", "")
                            .share()
                            .compose(Transformers.neverError()))
                    .subscribe(this::success);

            //收藏充电站列表
            this.collection
                    .asObservable()
                    .delay(400, TimeUnit.MILLISECONDS)
                    .switchMap(it -> this.client.collections("01")
                            .compose(Transformers.neverError()))
                    .subscribe(this::collectionSuccess);
        }


        //input
        public final Inputs inputs = this;
        private final PublishSubject<LatLng> latLng = PublishSubject.create();
        private final PublishSubject<Void> collection = PublishSubject.create();


        //output
        public final Outputs outputs = this;
        private final PublishSubject<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success = PublishSubject.create();
        private PublishSubject<List<ChargeStationDetailResult>> collectionSuccess = PublishSubject.create();
        private PublishSubject<Void> collectionComplete = PublishSubject.create();


        //erros
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private final ApiClientType client;
        private List<ChargeStationDetailResult> collectionDataList = new ArrayList<>();

        /**
         * 获取收藏的充电站详细数量
         */
        private int collectionSize = 0;


        /**
         * Detail replies received in the current round, null and non-200 ones included; compared
         * with collectionSize to tell when the round is done.
         */
        private int collectionSum = 0;

        /**
         * Incremented for each new favourites list; detail replies from an earlier list are ignored.
         */
        private int collectionRound = 0;

        /**
         * Publishes only ret 200 replies with a non-empty station list; anything else is dropped
         * without an error.
         */
        private void success(final ChargeStationResult __) {
            if (__.ret() == 200 && !ListUtils.isEmpty(__.stations()))
                this.success.onNext(__.stations());
        }

        /**
         * 请求收藏的充电站详情
         *
         * @param __
         */
        private synchronized void collectionSuccess(final PrefResult __) {

            // A null, non-200 or empty favourites reply leaves the previous round's counters and
            // list untouched and emits no details.
            if (__ != null && __.ret() == 200 && !ListUtils.isEmpty(__.prefList())) {
                collectionDataList.clear();
                collectionSum = 0;
                collectionSize = __.prefList().size();
                // Bumping the round under the lock makes any reply still pending from an earlier
                // list fail the round check below.
                final int round = ++collectionRound;
                for (int i = 0; i < __.prefList().size(); i++) {
                    final PrefResult.PrefListBean it = __.prefList().get(i);
                    // Each favourite's relaId is converted to an int station id. A failed request
                    // becomes a null reply so it is still counted; otherwise collectionSum would
                    // never reach collectionSize.
                    Observable.just(it.relaId())
                            .switchMap(s -> this.client
                                    .stationDetail(TypeConversionUtils.toInt(s))
                                    .onErrorReturn(e -> null))
                            .compose(bindToLifecycle())
                            .subscribe(d -> {
                                // Takes the same lock as collectionSuccess, so counting a reply
                                // cannot interleave with the reset for a new round.
                                synchronized (this) {
                                    if (round == collectionRound)
                                        collectionDetailSuccess(d);
                                }
                            });
                }
            }

           // Emitted at the end of every call, whatever the reply, without waiting for the detail
           // requests to answer.
           this.collectionComplete.onNext(null);

        }

        /**
         * Counts every reply but keeps only ret 200 details; e.g. three favourites with one failed
         * request reach collectionSum 3 and emit a list of two. The same list object is emitted
         * each round and is cleared when the next round starts.
         */
        private void collectionDetailSuccess(final ChargeStationDetailResult it) {

            if (it != null && it.ret() == 200)
                collectionDataList.add(it);

            collectionSum++;

            if (collectionSum == collectionSize)
                collectionSuccess.onNext(collectionDataList);
        }


        @Override
        public Observable<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success() {
            return success.asObservable();
        }


        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void search(String s) {

        }

        @Override
        public void latLng(final LatLng latLng) {
            this.latLng.onNext(latLng);
        }


        @Override
        public void collection(Void aVoid) {
            this.collection.onNext(null);
        }

        @Override
        public Observable<List<ChargeStationDetailResult>> collectionSuccess() {
            return collectionSuccess.asObservable();
        }

        @Override
        public Observable<Void> collectionComplete() {
            return this.collectionComplete.asObservable();
        }
    }
}
