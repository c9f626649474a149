/*
 * Turns location fixes into a charging-station list. Each LatLng pushed through latLng() is gated
 * by resume() through Transformers.takeWhen, delayed 400 ms, and sent to stationsMap. The reply
 * goes to success() when it carries stations and to error() otherwise. Because of switchMap, a
 * newer location drops the reply of any request still in flight, so only the latest position's
 * stations reach the view.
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
import com.ls.android.ui.activities.StationsActivity;
import com.ls.android.ui.adapters.StationPageAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface StationsViewModel {

  interface Inputs extends StationPageAdapter.Delegate {

    /** Call when location success. */
    void latLng(@NonNull LatLng latLng);

    /** Call when activity on resume. */
    void resume();
  }

  interface Outputs {
    /** 充电站列表 */
    Observable<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<StationsActivity>
      implements Inputs, Outputs, Errors {

    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      final ApiClientType client = environment.apiClient();


      // Longitude is passed before latitude, each as the double's string form: LatLng(30.5, 114.3)
      // becomes stationsMap("114.3", "30.5", "").
      latLng
          .asObservable()
          .compose(Transformers.takeWhen(resume))
          .delay(400, TimeUnit.MILLISECONDS)
          .switchMap(
              latLng ->
                  client
                      .stationsMap(latLng.longitude + "", latLng.latitude + "", "")
                      .share()
                      .compose(Transformers.neverError()))
          .subscribe(this::success);
    }

    /**
     * A reply counts as success only when ret is 200 and the station list is not empty. A 200
     * reply with an empty list is reported through error() with the server's msg, so success()
     * never carries an empty list.
     */
    private void success(ChargeStationResult chargeStationResult) {
      if (chargeStationResult.ret() == 200 && !ListUtils.isEmpty(chargeStationResult.stations())) {
        success.onNext(chargeStationResult.stations());
      } else {
        error.onNext(chargeStationResult.msg());
      }
    }

    @Override
    public void stationPagerAdapterSetPrimaryPage(
        @NonNull StationPageAdapter stationPageAdapter, int position) {}

    /**
     * latLng carries every location fix, while resume only signals and so emits null.
     */
    private final PublishSubject<LatLng> latLng = PublishSubject.create();
    private final PublishSubject<Void> resume = PublishSubject.create();

    @Override
    public void latLng(@NonNull final LatLng latLng) {
      this.latLng.onNext(latLng);
    }

    @Override
    public void resume() {
      resume.onNext(null);
    }

    private final PublishSubject<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success =
        PublishSubject.create();

    @Override
    public Observable<List<ChargeStationResult.ChcGroupListBean.ChcListBean>> success() {
      return this.success.asObservable();
    }

    private PublishSubject<String> error = PublishSubject.create();

    @Override
    public Observable<String> error() {
      return this.error;
    }

    /**
     * The same instance is exposed through its three narrower interfaces so the activity can
     * address inputs, outputs and errors separately.
     */
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

  }
}
