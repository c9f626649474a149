/*
 * Loads the coupons available to one order, identified by its order number, and sends them to the
 * selection view. initialize resets pageNum and calls load, which requests all of the order's
 * coupons in a single call. The subscriber passes the result to showInView, which renders the list
 * when ret is 200 and otherwise shows the message and calls fail. loadMore sends no request.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.MySelectCouponContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.OrderCoupons;
import com.ls.android.services.ApiClientType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//下单时选择优惠券
public class MySelectCouponPresenter implements MySelectCouponContract.Presenter {

    private MySelectCouponContract.View viewMySelectCouponView;
    private final ApiClientType client;
    /**
     * Only ever set to 1, by its initializer and by initialize, so showInView always takes the
     * renderList branch.
     */
    private int pageNum = 1;
    private Context context;

    @Inject
    public MySelectCouponPresenter(Environment environment, @ApplicationContext Context context) {
        this.client = environment.apiClient();
        this.context = context;
    }

    @Override
    public void setView(@NonNull MySelectCouponContract.View view) {
        this.viewMySelectCouponView = view;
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
    public void initialize(String orderNo) {
        this.pageNum = 1;
        this.load(orderNo);
    }

    private void load(String orderNo) {
        // The order number is the only input; there is no page or size argument.
        client.orderCoupons(orderNo)
                .compose(Transformers.neverError())
                .compose(Transformers.observeForUI())
                .share()
                .subscribe(new JoinApplicationsSubscriber());
    }

    @Override
    public void loadMore(String orderNo) {
        // The request is not paged, so the first answer already held every coupon and there is
        // no further page to add.
        this.viewMySelectCouponView.loadMore(new ArrayList<>());
    }

    private void showViewLoading() {
        this.viewMySelectCouponView.showLoading();
    }

    private void hideViewLoading() {
        this.viewMySelectCouponView.hideLoading();
    }

    /**
     * Example: a result with ret 200 and three coupons reaches renderList with those three. Any
     * other ret shows msg, calls fail, and passes no list.
     */
    private void showInView(OrderCoupons myAllCouponModel) {
        if (myAllCouponModel.ret() == 200) {
            List<OrderCoupons.Coupon> queryList = myAllCouponModel.list();
            if (pageNum == 1) {
                viewMySelectCouponView.renderList(queryList);
            } else {
                viewMySelectCouponView.loadMore(queryList);
            }
        } else {
            viewMySelectCouponView.showError(myAllCouponModel.msg());
            viewMySelectCouponView.fail();
        }
    }

    @RxLogSubscriber
    private class JoinApplicationsSubscriber extends DefaultSubscriber<OrderCoupons> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(OrderCoupons myAllCouponModel) {
            showInView(myAllCouponModel);
        }

        @Override
        public void onError(Throwable e) {
            // An error only calls fail; unlike a non-200 answer, no message is shown.
            viewMySelectCouponView.fail();
        }
    }
}
