/*
 * Fetches the signed-in user's orders for the home screen and hands them to the view. orders()
 * does nothing when there is no current user. Otherwise it requests orders with the fixed filter
 * "03,04", composes neverError and observeForUI, and lets an OrdersSubscriber forward each result
 * to the view's orders method. setView must precede any response.
 */
package com.ls.android.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.HomeContract;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.OrdersResult;
import com.ls.android.services.ApiClientType;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {
    private HomeContract.View viewHomeView;
    private final ApiClientType client;
    private final CurrentUserType currentUser;

    @Inject
    public HomePresenter(final Environment environment) {
        this.client = environment.apiClient();
        // The current-user holder is kept rather than a user object, and orders() checks it on
        // every call, so a later sign-in is seen.
        currentUser = environment.currentUser();
    }

    public void orders() {
        if (currentUser.getUser() != null) {
            client.orders("03,04").compose(Transformers.neverError()).compose(Transformers.observeForUI()).subscribe(new OrdersSubscriber());
        }
    }

    @Override
    public void setView(@NonNull HomeContract.View view) {
        viewHomeView = view;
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

    @RxLogSubscriber
    private class OrdersSubscriber extends DefaultSubscriber<OrdersResult> {
        @Override
        public void onNext(OrdersResult ordersResult) {
            viewHomeView.orders(ordersResult);
        }
    }
}
