/*
 * Drives the nearby-stations map. It starts a one-shot location fix, and when the view asks about
 * a marker it fetches that station's details, measures the distance from the map's current
 * position and hands the result to the view. The location client is built from the application
 * context in the constructor and released in destroy, so destroy must be called when the view goes
 * away. The station request has no observeForUI step, so showMarkerInfo is called on whatever
 * thread the client's observable emits on.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.NearContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.gaode.LocationHelper;
import com.ls.android.libs.gaode.LocationTask;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationResponse;
import com.ls.android.services.ApiClientType;

import javax.inject.Inject;

import okhttp3.logging.HttpLoggingInterceptor;

public class NearPresenter implements NearContract.Presenter {
    private final ApiClientType client;
    private NearContract.MapView viewNearMapView;

    /**
     * Created once per presenter in the constructor and torn down in destroy.
     */
    private LocationHelper locationHelper;
    private Context context;

    @Inject
    public NearPresenter(Environment environment, @ApplicationContext Context context) {
        this.client = environment.apiClient();
        this.context = context;
        this.locationHelper = new LocationHelper(new AMapLocationClient(context));
    }

    @Override
    public void setView(@NonNull NearContract.MapView view) {
        this.viewNearMapView = view;

    }

    @Override
    public void initialize() {
        locationHelper.startSingleLocate();
        locationHelper.setOnLocationChargeListener((AMapLocation aMapLocation) -> {
        });
    }

    @Override
    public void markerInfo(int stationId) {
        loadMarkerInfo(stationId);
    }

    private void loadMarkerInfo(int stationId) {
        // The numeric id becomes a string by concatenation, so 42 becomes "42"; the second
        // argument is left empty.
        client.stationDetail("" + stationId, "")
                .compose(Transformers.neverError())
                .share()
                .subscribe(new StationInfoSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        locationHelper.onDestroy();
    }

    private void showViewLoading() {
        this.viewNearMapView.showLoading();
    }

    private void hideViewLoading() {
        this.viewNearMapView.hideLoading();
    }

    private void showInStationInfo(ChargeStationResponse chargeStationInfoBean) {
        chargeStationInfoBean.setDistance(LocationTask.getInstance(context).getDistance(
                viewNearMapView.lat(), viewNearMapView.lon(),
                new LatLng(TypeConversionUtils.toDouble(chargeStationInfoBean.getLat()), TypeConversionUtils.toDouble(chargeStationInfoBean.getLon()))
        ));
        viewNearMapView.showMarkerInfo(chargeStationInfoBean);
    }


    @RxLogSubscriber
    private class StationInfoSubscriber extends DefaultSubscriber<ChargeStationResponse> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(ChargeStationResponse chargeStationInfoBean) {

            showInStationInfo(chargeStationInfoBean);
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged through OkHttp's default logger; the view is not told.
            HttpLoggingInterceptor.Logger.DEFAULT.log(e.getMessage());
        }
    }
}
