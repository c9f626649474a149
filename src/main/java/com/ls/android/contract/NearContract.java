/*
 * Map screen contract. The view exposes its position as lat and lon doubles, and markerInfo takes
 * an int station id while showMarkerInfo receives a ChargeStationResponse.
 */
package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.ChargeStationResponse;

public interface NearContract {

    interface Presenter extends BasePresenter<MapView> {
        void initialize();

        void markerInfo(int stationId);
    }

    interface MapView extends 
 BaseView {
        double lat();

        double lon();

        void showMarkerInfo(ChargeStationResponse stationResponse);
    }
}
