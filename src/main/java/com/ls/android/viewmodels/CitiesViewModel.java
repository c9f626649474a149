/*
 * Loads the city list for a picker and records a chosen city as the current user's place.
 * getCities triggers an API query; the reply is rebuilt into a list with a pinyin spelling added
 * to each entry and emitted on citiesSuccess. setPlace turns a CityModel into a Place and stores
 * it through CurrentUserType.setPlace. Request failures go to the error subject and reach the view
 * as message strings.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.gaode.utils.CityModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.City;
import com.ls.android.models.Place;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.CitiesActivity;
import com.ls.android.ui.adapters.city.ContactLocaleUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface CitiesViewModel {
    interface Inputs {
        void getCities();

        void city(City.QueryCityListBean cityModel);

        void setPlace(CityModel cityModel);
    }

    interface Outputs {

        Observable<List<City.QueryCityListBean>> citiesSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<CitiesActivity> implements CitiesViewModel.Inputs, CitiesViewModel.Outputs, CitiesViewModel.Errors {

        /**
         * Constructor for view models.
         */
        public ViewModel(@NonNull Environment environment) {
            super(environment);

            client = environment.apiClient();
            final CurrentUserType currentUser = environment.currentUser();

            // switchMap discards a pending query when getCities is called again, so only the
            // latest reply is emitted.
            this.cities
                    .switchMap(__ -> query())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Each city passed to setPlace is converted by place() and handed straight to the
            // current user; no API call is made.
            this.city
                    .switchMap(this::place)
                    .compose(bindToLifecycle())
                    .subscribe(currentUser::setPlace);
        }

        /**
         * Copies code, spellings, coordinates and city name into a Place and builds its LatLng
         * from the same lat and lng values used for the lat and lon fields.
         */
        private Observable<Place> place(CityModel map) {
            return Observable
                    .just(Place
                            .builder()
                            .code(map.getAdcode())
                            .jianpin(map.getJianpin())
                            .lat(map.getLat())
                            .lon(map.getLng())
                            .name(map.getCity())
                            .pinyin(map.getPinyin())
                            .latLng(new LatLng(map.getLat(), map.getLng()))
                            .build());
        }

        private Observable<City> query() {
            // pipeApiErrorsTo sends failures to error and neverError swallows them, so the cities
            // chain stays subscribed for later getCities calls.
            return client.cities("")
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        private void success(@NonNull final City envelope) {
            this.querySuccess.onNext(transformCityList(envelope));
        }

        private final ApiClientType client;

        public final Inputs inputs = this;

        private final PublishSubject<CityModel> city = PublishSubject.create();

        @Override
        public void city(City.QueryCityListBean city) {
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void getCities() {
            // The null payload is ignored by query(); only the event triggers the request.
            this.cities.onNext(null);
        }

        @Override
        public void setPlace(CityModel location) {
            this.city.onNext(location);
        }


        private final PublishSubject<Void> cities = PublishSubject.create();

        public final Outputs outputs = this;

        private final PublishSubject<List<City.QueryCityListBean>> querySuccess = PublishSubject.create();

        @Override
        public Observable<List<City.QueryCityListBean>> citiesSuccess() {
            return this.querySuccess.asObservable();
        }

        public final Errors errors = this;

        /**
         * 全局错误信息
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        /**
         * A null or empty city list yields an empty list. Otherwise each entry is rebuilt in the
         * same order with its areaCode and areaName, plus a pinyin spelling computed from areaName
         * by ContactLocaleUtils.getSelling, and only those three fields are set on each copy.
         */
        public List<City.QueryCityListBean> transformCityList(City city){
            List<City.QueryCityListBean> list = new ArrayList<>();
            if(city.queryCityList() == null || city.queryCityList().size() == 0){
                return list;
            }
            for(City.QueryCityListBean item : city.queryCityList()){
                City.QueryCityListBean model = City.QueryCityListBean.builder().areaCode(item.areaCode()).areaName(item.areaName()).pinyin(ContactLocaleUtils.getInstance().getSelling(item.areaName())).build();
                list.add(model);
            }
            return list;
        }
    }
}
