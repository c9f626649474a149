/*
 * Lists the coupons usable when paying an order at a given station, amount and city, 20 per page,
 * and sends each page to the selection view. initialize resets to page 1, and loadMore advances
 * pageNum before load sends the request. showInView replaces the list on page 1 and appends on
 * later pages. A non-200 answer or a transport error steps pageNum back through rollbackPage and
 * tells the view to fail, so the next loadMore asks for the same page again.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.MySelectCouponPayOrderContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.services.ApiClientType;

import java.util.List;

import javax.inject.Inject;

//订单支付,优惠券
public class MySelectCouponPayOrderPresenter implements MySelectCouponPayOrderContract.Presenter{

    private MySelectCouponPayOrderContract.View viewMySelectCouponPayOrderView;
    private final ApiClientType client;
    /**
     * Current page, shared by load, showInView, rollbackPage and the subscriber; it stays at 1 or
     * above.
     */
    private int pageNum = 1;
    private Context context;

    @Inject
    public MySelectCouponPayOrderPresenter(Environment environment,@ApplicationContext Context context) {
        this.client = environment.apiClient();
        this.context=context;
    }

    @Override
    public void setView(@NonNull MySelectCouponPayOrderContract.View view) {
        this.viewMySelectCouponPayOrderView = view;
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
    public void initialize(String stationId, String amount, String city) {
        this.pageNum = 1;
        this.load(stationId,amount,city);
    }

    private void load(String stationId, String amount, String city) {
        // The status "01" is fixed, so only coupons of that status are requested; station, amount
        // and city narrow the list.
        client.coupons("","01",pageNum,20,stationId,amount,city)
                .compose(Transformers.neverError())
                .compose(Transformers.observeForUI())
                .share()
                .subscribe(new JoinApplicationsSubscriber());
    }

    @Override
    public void loadMore(String stationId, String amount, String city) {
        this.pageNum++;
        this.load(stationId,amount,city);
    }

    /**
     * Never goes below 1. Example: loadMore raised pageNum to 3 and that request failed, so it
     * returns to 2; at 1 it stays at 1.
     */
    private void rollbackPage() {
        if (pageNum > 1) {
            pageNum -= 1;
        }
    }

    private void showViewLoading() {this.viewMySelectCouponPayOrderView.showLoading();}

    private void hideViewLoading() {
        this.viewMySelectCouponPayOrderView.hideLoading();
    }

    private void showInView(MyAllCouponModel myAllCouponModel) {
        if(myAllCouponModel.getRet()==200){
            List<MyAllCouponModel.QueryListBean> queryList=myAllCouponModel.getQueryList();
            // Reads pageNum as it is when the answer arrives, so replace or append follows the
            // latest initialize or loadMore call.
            if(pageNum==1){
                viewMySelectCouponPayOrderView.renderList(queryList);
            }
            else{
                viewMySelectCouponPayOrderView.loadMore(queryList);
            }
        }
        else {
            rollbackPage();
            viewMySelectCouponPayOrderView.showError(myAllCouponModel.getMsg());
            viewMySelectCouponPayOrderView.fail();
        }
    }

    @RxLogSubscriber
    private class JoinApplicationsSubscriber extends DefaultSubscriber<MyAllCouponModel>{

        @Override
        public void onCompleted() {}

        @Override
        public void onNext(MyAllCouponModel myAllCouponModel) {
            showInView(myAllCouponModel);
        }

        @Override
        public void onError(Throwable e) {
            // A transport error is handled like a non-200 answer, except that no message is shown.
            rollbackPage();
            viewMySelectCouponPayOrderView.fail();
        }
    }
}
