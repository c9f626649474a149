package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.PlanChargeStationsInfoModel;

public interface RouteLinePlanContract {

    interface Presenter extends BasePresenter<View> {
        void initialize();
        /**
         * Coordinates are Strings: start (firstLon, firstLat) before end (lastLon, lastLat), with
         * longitude before latitude in each pair.
         */
        void getRouteLine(String firstLon, String firstLat, String lastLon, String lastLat, String mileage);
        void loadMore();
    }

    interface View extends BaseView {
        void getRouteLineSuccess(PlanChargeStationsInfoModel planChargeStationsInfoModel);
        void fail(String msg);
        void hideLoadingFail();
    }
}
