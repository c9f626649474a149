package com.ls.android.contract;

import com.ls.android.BasePresenter;
import com.ls.android.BaseView;
import com.ls.android.models.PlanChargeStationsInfoModel;

public interface RouteLinePlanContract {

    interface Presenter extends BasePresenter<View> {
        void initialize();
        /**
         * Coordinates are Strings: start (slng, slat) before end (elng, elat), with longitude
         * before latitude in each pair.
         */
        void getRouteLine(String slng, String slat, String elng, String elat, String cityCode);
        void loadMore();
    }

    interface View extends BaseView {
        void getRouteLineSuccess(PlanChargeStationsInfoModel planChargeStationsInfoModel);
        void fail(String msg);
        void hideLoadingFail();
    }
}
