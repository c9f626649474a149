/*
 * Pages through the user's coupons of one use status and sends each page to the list view.
 * initialize resets to page 1, while loadMore advances the shared pageNum; load then sends a
 * request for 20 entries. The subscriber remembers the page it was made for, so late answers from
 * an abandoned paging run are dropped and a failed page is stepped back. showInView uses pageNum
 * to choose between replacing the list on page 1 and appending on later pages. A ret other than
 * 200 becomes an error message plus fail on the view.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.MyAllCouponContract;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.services.ApiClientType;

import java.util.List;

import javax.inject.Inject;

//我的优惠券
public class MyAllCouponPresenter implements MyAllCouponContract.Presenter{

    private MyAllCouponContract.View viewMyAllCouponView;
    private final ApiClientType client;
    /**
     * Page currently shown or being requested, starting at 1; read by showInView and by each
     * subscriber.
     */
    private int pageNum = 1;
    private Context context;
    /**
     * Status of the most recent request, overwritten on every load.
     */
    private String mUseStatus;

    @Inject
    public MyAllCouponPresenter(Environment environment,@ApplicationContext Context context) {
        this.client = environment.apiClient();
        this.context=context;
    }

    @Override
    public void setView(@NonNull MyAllCouponContract.View view) {
        this.viewMyAllCouponView = view;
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
    public void initialize(String useStatus) {
        this.pageNum = 1;
        this.load(useStatus);
    }

    private void load(String useStatus) {
        mUseStatus=useStatus;
        // Empty strings leave the other coupon filters unset, and 20 is the page size.
        client.coupons("",useStatus,pageNum,20,"","","")
                .compose(Transformers.neverError())
                .compose(Transformers.observeForUI())
                .share()
                .subscribe(new JoinApplicationsSubscriber());
    }

    @Override
    public void loadMore(String useStatus) {
        this.pageNum++;
        this.load(useStatus);
    }

    private void showViewLoading() {this.viewMyAllCouponView.showLoading();}

    private void hideViewLoading() {
        this.viewMyAllCouponView.hideLoading();
    }

    private void showInView(MyAllCouponModel myAllCouponModel) {
        if(myAllCouponModel.getRet()==200){
            List<MyAllCouponModel.QueryListBean> queryList=myAllCouponModel.getQueryList();
            // Example: after initialize and one loadMore, pageNum is 2, so the answer is appended
            // through loadMore instead of replacing the list.
            if(pageNum==1){
                viewMyAllCouponView.renderList(queryList);
            }
            else{
                viewMyAllCouponView.loadMore(queryList);
            }
        }
        else {
            viewMyAllCouponView.showError(myAllCouponModel.getMsg());
            viewMyAllCouponView.fail();
        }
    }

    @RxLogSubscriber
    private class JoinApplicationsSubscriber extends DefaultSubscriber<MyAllCouponModel>{
        // Page that was requested when this subscriber was created.
        private final int page = pageNum;

        @Override
        public void onCompleted() {}

        @Override
        public void onNext(MyAllCouponModel myAllCouponModel) {
            // A refresh was started after this page was requested, so the result no longer belongs.
            if (page > pageNum) return;
            showInView(myAllCouponModel);
            // A non-200 answer rolls the page back the same way a transport error does, so the
            // next loadMore asks for that page again.
            if (myAllCouponModel.getRet() != 200) restorePage();
        }

        private void restorePage() {
            // Steps back only when this subscriber's page is above 1 and still current. Example:
            // loadMore moves pageNum from 2 to 3 and the page 3 request fails, so pageNum returns
            // to 2 and the next loadMore retries page 3. If a refresh has already set pageNum to
            // 1, nothing changes.
            if (page > 1 && page == pageNum) pageNum--;
        }

        @Override
        public void onError(Throwable e) {
            restorePage();
            // An error only rolls back the page and calls fail; no message reaches the view.
            viewMyAllCouponView.fail();
        }
    }
}
