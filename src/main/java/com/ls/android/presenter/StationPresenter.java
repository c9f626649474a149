/*
 * Reactive presenter for the charging-station map screen, split into Inputs the view calls,
 * Outputs it subscribes to, and an Errors stream. Each input pushes into a PublishSubject, and the
 * constructor wires these subjects once to API calls. Results are filtered by ret and then either
 * republished on an output subject or handed straight to the MapFragment. The map position drives
 * two station searches: one uses the cached filter fields, the other waits until position, pile
 * type, free flag and operator id have all been given. PublishSubjects don't replay, so output
 * subscribers only see results emitted after they subscribe.
 */
package com.ls.android.presenter;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.BaseContract;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.models.HomeMsgLoadingResult;
import com.ls.android.models.HomePageLoadingResult;
import com.ls.android.models.MsgUnreadResult;
import com.ls.android.models.OperatorsResult;
import com.ls.android.models.OrdersResult;
import com.ls.android.models.RecommendStationsResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.StationsParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.fragments.MapFragment;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface  StationPresenter {
    interface Inputs {
       public void latLng(LatLng latLng,String radius);
       public void aMapLocation(AMapLocation location);
       public void stationId(int ids);
       public void pileType(int type);
       public void isFree(boolean type);
       public void initScreen();
        void operatorId(String operatorId);
        void recommend();
    }
    interface Outputs {
        Observable<ChargeStationResult> success();
        Observable<List<RecommendStationsResult.RecommendStation>> recommendStationSuccess();
        Observable<ChargeStationResult> screenSuccess();
        Observable<List<Map>> operateCompany();
        Observable<ChargeStationDetailResult> detailSuccess();
        Observable<HomeMsgLoadingResult> homePageLoadingSuccess();
        Observable<MsgUnreadResult> messageSuccess();
    }
    interface Errors {
        Observable<String> error();
    }
    final class Presenter implements BaseContract.Presenter,Outputs,Inputs,Errors {
        private final ApiClientType client;
        /**
         * These fields are role-typed views of this same object, so callers can write
         * presenter.inputs.latLng(...) or presenter.outputs.success().
         */
        public final StationPresenter.Inputs inputs = this;
        /**
         * Pairs the map centre with the radius string, so the radius travels with the position
         * into StationsParams.
         */
        private final PublishSubject<Pair<LatLng,String>> latLng = PublishSubject.create();
        private final PublishSubject<Void> recommend = PublishSubject.create();
        private final PublishSubject<AMapLocation> aMapLocation = PublishSubject.create();
        private final PublishSubject<Void> resume = PublishSubject.create();
        private final PublishSubject<String> operatorId = PublishSubject.create();
        private final PublishSubject<Void> initScreen = PublishSubject.create();
        private final PublishSubject<Integer> stationId = PublishSubject.create();
        private final PublishSubject<Integer> pileType = PublishSubject.create();
        private final PublishSubject<Boolean> isFree = PublishSubject.create();

        public final StationPresenter.Outputs outputs = this;
        private final PublishSubject<ChargeStationResult> success = PublishSubject.create();
        private final PublishSubject<ChargeStationResult> screenSuccess = PublishSubject.create();
        private final PublishSubject<ChargeStationDetailResult> detailSuccess = PublishSubject.create();
        private final PublishSubject<List<RecommendStationsResult.RecommendStation>> recommendStationSuccess = PublishSubject.create();
        private final PublishSubject<List<Map>> operateCompany= PublishSubject.create();
        private final PublishSubject<Void> operate = PublishSubject.create();
        private final PublishSubject<HomeMsgLoadingResult> homePageLoadingSuccess = PublishSubject.create();
        private final PublishSubject<MsgUnreadResult> messageSuccess = PublishSubject.create();
        /**
         * mChecked, mPileType and mOperatorId cache the latest filter inputs so the position-only
         * search can build its params without waiting for every filter. They start as false, 0 and
         * null.
         */
        private boolean mChecked;
        private int mPileType;
        private String mOperatorId;

        public final Errors errors = this;
        /**
         * Holds raw ErrorEnvelope values; error() maps each one to its message text.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        /**
         * Set by setView; operators() and OrderSubscribe call into it, so those results need a
         * view attached first.
         */
        private MapFragment viewStationMapView;

        @Inject
        public Presenter(final Environment environment) {
            client = environment.apiClient();
            final CurrentConfigType currentConfig = environment.currentConfig();
            this.latLng
                    .asObservable()
                    .switchMap(l -> {
                        // The cached filters are read at request time, and a null operator id
                        // becomes an empty string through StringUtils.nullStrToEmpty.
                        final StationsParams params = StationsParams.initData(l,mPileType,mChecked, StringUtils.nullStrToEmpty(mOperatorId));
                        // switchMap drops the response for an earlier position once a newer one
                        // arrives, so only the latest search reaches success.
                        return client.stationsMap(params).share().compose(Transformers.neverError());
                    })
                    .subscribe(this::success);
            // Recommendations use the pair's longitude and latitude, turned into strings by
            // concatenation. API errors are piped into the error subject before the result reaches
            // recommendStationSuccess.
            this.latLng.asObservable().compose(Transformers.takeWhen(this.recommend)).switchMap(l ->client.recommendStation(l.first.longitude+"",l.first.latitude+"").share().compose(Transformers.pipeApiErrorsTo(this.error)) .compose(Transformers.neverError())).subscribe(this::recommendStationSuccess);
            // take(1) limits this to the first operate signal; later signals start no further
            // homePageLoading request.
            this.operate.asObservable().take(1).switchMap(l ->client.homePageLoading().share().compose(Transformers.neverError())).subscribe(this::operateCompanySuccess);
            // combineLatest emits only once all four subjects have produced a value, then again on
            // any change. For example, calling pileType and isFree without ever calling operatorId
            // never reaches screenSuccess. After that point, each new latLng drives both this
            // search and the one above.
            final Observable<StationsParams> paramsObservable = Observable.combineLatest(this.latLng, this.pileType, this.isFree, this.operatorId, StationsParams::initData);
            paramsObservable.switchMap(p ->client.stationsMap(p)
             .compose(Transformers.neverError()))
                    .subscribe(this::screenSuccess);

            // Each station id fetches its detail; switchMap discards an older detail response once
            // a newer id is given.
            this.stationId.switchMap(this::detail).subscribe(this::detailSuccess);
            // Fetched once at construction; the result is stored in the current config.
            client.paras()
                    .compose(Transformers.neverError())
                    .subscribe(currentConfig::config);

            // The result is gated by initScreen through Transformers.takeWhen. When ret is 200 it
            // goes to the view's setOperators rather than to an output subject.
            client.operators()
                    .compose(Transformers.neverError())
                    .compose(Transformers.takeWhen(this.initScreen))
                    .subscribe(this::operators);
            // Both location pipelines use each location's province; this one asks for the unread
            // message total for a fixed category list.
            this.aMapLocation
                    .asObservable()
                    .switchMap(l ->client.msgUnreadTotal(l.getProvince(),"0103,0201,0301").share().compose(Transformers.neverError()))
                    .subscribe(this::messageSuccess);
            // Loads home-page content for the location's province, with a fixed version string.
            this.aMapLocation
                    .switchMap(l -> client.homePageLoading(l.getProvince(),"1.0.0").compose(Transformers.neverError()).share())
                    .subscribe(this::homePageLoadingSuccess);
        }

        @Override
        public Observable<String> error() {
            return this.error
                    .map(ErrorEnvelope::errorMessage);
        }
        
        /**
         * Non-200 results are dropped without any output or error.
         */
        private void operators(final OperatorsResult operatorsResult) {
            if(operatorsResult.ret() == 200)
                viewStationMapView.setOperators(operatorsResult.operList());
        }

        private void homePageLoadingSuccess(final HomeMsgLoadingResult homePageLoadingResult) {
            // Both ret 200 and a non-null homeMsgObj are required; otherwise nothing is emitted.
            if(homePageLoadingResult.ret() == 200&&homePageLoadingResult.homeMsgObj() != null)
                this.homePageLoadingSuccess.onNext(homePageLoadingResult);
        }

        private void messageSuccess(final MsgUnreadResult msgUnreadResult) {
            if(msgUnreadResult.ret() == 200)
                this.messageSuccess.onNext(msgUnreadResult);
        }
        private void detailSuccess(final ChargeStationDetailResult data) {
            if(data.ret() == 200)
                this.detailSuccess.onNext(data);
        }
        private Observable<ChargeStationDetailResult> detail(@NonNull final Integer stationId) {
            return this.client.stationDetail(stationId).compose(Transformers.neverError()).share();
        }
        /**
         * Unlike the other handlers, station search results are republished without checking ret.
         */
        private void success(final ChargeStationResult chargeStationResult) {
            this.success.onNext(chargeStationResult);
        }

        @Override
        public void recommend() {
            // A Void subject can only carry null, so null itself is the signal.
            this.recommend.onNext(null);
        }

        private void recommendStationSuccess(final RecommendStationsResult recommendStationsResult) {
            // There are three outcomes. Ret 200 with stations emits the list. Ret 200 with a list
            // that ListUtils.isEmpty rejects sends a fixed no-recommendation message to the error
            // subject. Any other ret sends the server's msg to the error subject.
            if(recommendStationsResult.ret() == 200){
                if(!ListUtils.isEmpty(recommendStationsResult.stationList()))
                    this.recommendStationSuccess.onNext(recommendStationsResult.stationList());
                else this.error.onNext(ErrorEnvelope.errorMessage("暂无站点推荐"));
            }else this.error.onNext(ErrorEnvelope.errorMessage(recommendStationsResult.msg()));
        }

        private void screenSuccess(final ChargeStationResult chargeStationResult) {
            this.screenSuccess.onNext(chargeStationResult);
        }
        private void operateCompanySuccess(final HomePageLoadingResult operateCompanyResult) {
            // Each guard stops emission: a non-200 ret, a null or empty homeLoadingMap, a missing
            // operList entry, or an empty list.
            if(operateCompanyResult.ret() == 200&&operateCompanyResult.homeLoadingMap() != null&&operateCompanyResult.homeLoadingMap().size()>0) {
                final Object object = operateCompanyResult.homeLoadingMap().get("operList");
                if (object != null) {
                    // Unchecked cast; a value under operList that isn't a List throws
                    // ClassCastException here.
                    final List<Map> operList = (List<Map>) object;
                    if (operList != null && operList.size() > 0)
                        this.operateCompany.onNext(operList);
                }
            }
        }

        @Override
        public void setView(@NonNull BaseContract.View view) {
            // The view must be a MapFragment; any other BaseContract.View throws
            // ClassCastException.
            this.viewStationMapView = (MapFragment)view;
        }
        @Override
        public void resume() {
        }

        @Override
        public void pause() {

        }

        @Override
        public void destroy() {

        }

        @Override
        public void initialize() {
            // Passes the order list from orders(1, 1) to the view's setOrder. Unlike the other
            // calls there is no neverError here, so errors reach OrderSubscribe, which overrides
            // only onNext.
            this.client.orders(1,1)
                    .compose(Transformers.observeForUI())
                    .subscribe(new StationPresenter.Presenter.OrderSubscribe());
        }

        @Override
        public Observable<ChargeStationResult> success() {
            return this.success.asObservable();
        }

        @Override
        public Observable<List<RecommendStationsResult.RecommendStation>> recommendStationSuccess() {
            return this.recommendStationSuccess.asObservable();
        }

        @Override
        public Observable<ChargeStationResult> screenSuccess() {
            return this.screenSuccess.asObservable();
        }

        @Override
        public Observable<List<Map>> operateCompany() {
            return this.operateCompany.asObservable();
        }

        @Override
        public Observable<ChargeStationDetailResult> detailSuccess() {
            return this.detailSuccess.asObservable();
        }

        @Override
        public Observable<HomeMsgLoadingResult> homePageLoadingSuccess() {
            return this.homePageLoadingSuccess.asObservable();
        }

        @Override
        public Observable<MsgUnreadResult> messageSuccess() {
            return this.messageSuccess.asObservable();
        }

        @Override
        public void latLng(final LatLng latLng,final String radius) {
            // Wraps position and radius into one Pair so that a single subject drives every
            // position-based pipeline.
            this.latLng.onNext(new Pair<>(latLng, radius));
        }

        @Override
        public void aMapLocation(final AMapLocation location) {
            this.aMapLocation.onNext(location);
        }

        @Override
        public void stationId(final int ids) {
            this.stationId.onNext(ids);
        }

        @Override
        public void pileType(final int type) {
            // The type is cached so the position-only search uses it on the next latLng; the
            // emission feeds the combineLatest search.
            this.mPileType = type;
            this.pileType.onNext(type);
        }

        @Override
        public void isFree(final boolean type) {
            // Same split as pileType: the cached flag serves the position-only search, and the
            // emission feeds the combined one.
            this.mChecked = type;
            this.isFree.onNext(type);
        }

        @Override
        public void initScreen() {
            this.initScreen.onNext(null);
        }

        @Override
        public void operatorId(final String operatorId) {
            // Cached for the position-only search, where null becomes empty; the emission feeds
            // the combined one.
            this.mOperatorId = operatorId;
            this.operatorId.onNext(operatorId);
        }

        @RxLogSubscriber
        private class OrderSubscribe extends DefaultSubscriber<OrdersResult> {
            @Override
            public void onNext(final OrdersResult ordersResult) {
                viewStationMapView.setOrder(ordersResult.orderChargeList());
            }
        }
    }
}
