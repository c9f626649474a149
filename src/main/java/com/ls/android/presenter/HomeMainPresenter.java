/*
 * Loads data for the home main screen and pushes each result into a HomeMainFragment. initialize
 * starts separate requests for the wallet and the coupon list and, when the flavor check passes,
 * the love-car preferences. Each request is observed for the UI and handled by its own subscriber,
 * which forwards the result to one fragment setter. The requests are independent, so the setters
 * can run in any order. setView must run before any result arrives, because the subscribers call
 * the fragment without a null check.
 */
package com.ls.android.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.BaseContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrdersResult;
import com.ls.android.models.Wallet;
import com.ls.android.services.ApiClientType;
import com.ls.android.ui.fragments.HomeMainFragment;

import javax.inject.Inject;

public class HomeMainPresenter implements BaseContract.Presenter {
    private HomeMainFragment viewMineView;
    private final ApiClientType client;

    @Inject
    public HomeMainPresenter(@NonNull final Environment environment) {
        this.client = environment.apiClient();
    }

    @Override
    public void setView(@NonNull BaseContract.View view) {
        // Casts to HomeMainFragment, so passing any other BaseContract.View throws
        // ClassCastException.
        viewMineView = (HomeMainFragment) view;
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
        // Unlike HomePresenter, these requests do not compose neverError; each is observed for the
        // UI only.
        client.wallet().compose(Transformers.observeForUI()).subscribe(new WalletSubscribe());
        // The coupon arguments are fixed and passed as-is on every initialize call.
        client.coupons("", "01", 1, 1000, "", "", "")
                .compose(Transformers.observeForUI())
                .subscribe(new CouponsSubscribe());
        // Build flavor compared against the flavors that show the love-car panel
        if ("clientc".equals("huawei") || "clientc".equals("clienta") || "clientc".equals("clientb") || "clientc".equals("clientc")) {
            client.queryLoveCarPref().compose(Transformers.observeForUI()).subscribe(new LoveCarPrefSubscribe());
        }

    }

    /**
     * Each subscriber overrides only onNext and passes the result straight to the fragment;
     * completion and errors go to the handlers inherited from DefaultSubscriber.
     */
    @RxLogSubscriber
    private class LoveCarPrefSubscribe extends DefaultSubscriber<LoveCarResult> {
        @Override
        public void onNext(LoveCarResult loveCarResult) {
            viewMineView.setLoveCarInfo(loveCarResult);
        }
    }

    @RxLogSubscriber
    private class OrderSubscribe extends DefaultSubscriber<OrdersResult> {
        @Override
        public void onNext(OrdersResult ordersResult) {
            viewMineView.setOrder(ordersResult.orderChargeList());
        }
    }

    @RxLogSubscriber
    private class WalletSubscribe extends DefaultSubscriber<Wallet> {
        @Override
        public void onNext(Wallet wallet) {
            viewMineView.setWallet(wallet);
        }
    }

    @RxLogSubscriber
    private class CouponsSubscribe extends DefaultSubscriber<MyAllCouponModel> {
        @Override
        public void onNext(MyAllCouponModel coupons) {
            viewMineView.setCoupons(coupons);
        }
    }
}
