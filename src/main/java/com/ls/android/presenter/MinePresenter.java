/*
 * Fills the profile screen with the user's wallet, coupon list and car preference. The constructor
 * takes the API client from the environment, and setView supplies the MineFragment. After that,
 * initialize starts the requests, each observed for the UI and routed through its own subscriber
 * into one setter of the fragment. The requests are independent, so the fragment may receive the
 * results in any order. The lifecycle hooks are empty.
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
import com.ls.android.ui.fragments.MineFragment;

import javax.inject.Inject;

public class MinePresenter implements BaseContract.Presenter {
    /**
     * Set by setView and read by every subscriber, so it must be set before initialize.
     */
    private MineFragment viewMineView;
    private final ApiClientType client;

    @Inject
    public MinePresenter(@NonNull Environment environment) {
        this.client = environment.apiClient();
    }

    @Override
    public void setView(@NonNull BaseContract.View view) {
        // Throws ClassCastException unless the view is a MineFragment.
        viewMineView = (MineFragment) view;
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
        client.wallet()
                .compose(Transformers.observeForUI())
                .subscribe(new WalletSubscribe());
        // Asks for page 1 with up to 1000 entries and status "01", leaving the other filters as
        // empty strings; no further page is requested afterwards.
        client.coupons("","01",1,1000,"","","")
                .compose(Transformers.observeForUI())
                .subscribe(new CouponsSubscribe());
        // Both sides of each comparison are fixed literals and the third pair is equal, so the
        // condition holds and the car preference query runs on every initialize.
        if("nengrui".equals("huawei")||"nengrui".equals("ningdejiaotou")||"nengrui".equals("nengrui")
                ||"nengrui".equals("lingjiugaoke")){
            client.queryLoveCarPref()
                    .compose(Transformers.observeForUI())
                    .subscribe(new LoveCarPrefSubscribe());
        }
    }

    @RxLogSubscriber
    private class LoveCarPrefSubscribe extends DefaultSubscriber<LoveCarResult>{
        @Override
        public void onNext(LoveCarResult loveCarResult) {
            viewMineView.setLoveCarInfo(loveCarResult);
        }
    }
    @RxLogSubscriber
    private class OrderSubscribe extends DefaultSubscriber<OrdersResult>{
        @Override
        public void onNext(OrdersResult ordersResult) {
            // Passes only the charge-order list from the result to the view.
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
