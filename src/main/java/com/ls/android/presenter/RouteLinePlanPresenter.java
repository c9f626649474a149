/*
 * Requests a charging-station plan for a route and reports the result to a RouteLinePlanContract
 * view. getRouteLine passes the start and end coordinates and a mileage, all as strings, to
 * planChargeStations. The single subscriber forwards a ret 200 model to getRouteLineSuccess and
 * otherwise passes the server message to fail. Completion calls hideLoading, while an error calls
 * hideLoadingFail and logs the message through OkHttp's default logger. setView must be called
 * before getRouteLine.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.RouteLinePlanContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.PlanChargeStationsInfoModel;
import com.ls.android.services.ApiClientType;

import javax.inject.Inject;

import okhttp3.logging.HttpLoggingInterceptor;

public class RouteLinePlanPresenter implements com.ls.android.contract.RouteLinePlanContract.Presenter {

    private Context context;
    private final ApiClientType client;
    private RouteLinePlanContract.View viewRouteLinePlanView;

    @Inject
    public RouteLinePlanPresenter(final Environment environment, @ApplicationContext final Context context) {
        client = environment.apiClient();
        this.context = context;

    }

    @Override
    public void setView(@NonNull RouteLinePlanContract.View view) {
        this.viewRouteLinePlanView = view;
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
        this.load();
    }

    private void load() {

    }
@Override
    public void loadMore() {

    }
    @Override
    public void getRouteLine(String firstLon, String firstLat, String lastLon, String lastLat, String mileage) {
        // Arguments reach the client in the same order: start longitude, start latitude, end
        // longitude, end latitude, mileage.
        this.client.planChargeStations(firstLon, firstLat, lastLon, lastLat,mileage).compose(Transformers.neverError()).share().subscribe(new RouteLinePlanSubscriber());

    }
    private void showViewLoading() {
        viewRouteLinePlanView.showLoading();
    }

    private void hideViewLoading() {
        // Called only from the error path; completion calls the view's hideLoading directly
        // instead.
        viewRouteLinePlanView.hideLoadingFail();
    }

    private void showInView(PlanChargeStationsInfoModel planChargeStationsInfoModel) {
        // Any ret other than 200 counts as failure, and only its message reaches the view.
        if (planChargeStationsInfoModel.getRet() == 200) {
            viewRouteLinePlanView.getRouteLineSuccess(planChargeStationsInfoModel);
        } else {
            viewRouteLinePlanView.fail(planChargeStationsInfoModel.getMsg());
        }
    }

    @RxLogSubscriber
    private class RouteLinePlanSubscriber extends DefaultSubscriber<PlanChargeStationsInfoModel> {
        @Override
        public void onCompleted() {
            viewRouteLinePlanView.hideLoading();
        }

        @Override
        public void onNext(PlanChargeStationsInfoModel planChargeStationsInfoModel) {
            showInView(planChargeStationsInfoModel);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // Writes to OkHttp's default HTTP logger, which goes to the platform log rather than
            // to the view.
            HttpLoggingInterceptor.Logger.DEFAULT.log(e.getMessage());
        }
    }
}
