/*
 * Drives a paged coupon list and a coupon claim for a ReceiveCouponContract view. initialize and
 * loadMore set pageNum and request 20 coupons for the given status. The response replaces the list
 * on page 1 and is appended on later pages. A failed page request rolls pageNum back, so the next
 * loadMore asks for that same page again; a failure is a non-200 ret, an error, or a completion
 * with no item. getCoupons pairs the current user with a coupon id and calls the claim API.
 * setView must run before any response arrives, because every callback writes to the view.
 */
package com.ls.android.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.ls.android.DefaultSubscriber;
import com.ls.android.contract.ReceiveCouponContract;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.ReceiveCouponModel;
import com.ls.android.models.User;
import com.ls.android.services.ApiClientType;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ReceiveCouponPresenter implements com.ls.android.contract.ReceiveCouponContract.Presenter {

    private Context context;
    private final ApiClientType client;
    private ReceiveCouponContract.View viewReceiveCouponView;
    private CurrentUserType currentUserType;
    /**
     * Page that the last or in-flight request asked for; it starts at 1 and rollbackPage never
     * takes it below 1.
     */
    private int pageNum = 1;//页码

    @Inject
    public ReceiveCouponPresenter(final Environment environment, @ApplicationContext final Context context,CurrentUserType currentUserType) {
        client = environment.apiClient();
        this.context = context;
        this.currentUserType=currentUserType;
    }

    @Override
    public void setView(@NonNull ReceiveCouponContract.View view) {
        this.viewReceiveCouponView = view;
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
        // Resetting to 1 makes showInView call renderList, which replaces the list instead of
        // appending to it.
        this.pageNum = 1;
        this.load(useStatus);
    }

    private void load(String useStatus) {
        // Each call creates a fresh JoinApplicationsSubscriber, so its received flag starts false
        // for every request; the page size is fixed at 20.
        this.client.couponsReceive(useStatus, pageNum, 20).compose(Transformers.neverError()).compose(Transformers.observeForUI()).share().subscribe(new JoinApplicationsSubscriber());

    }
    @Override
    public void loadMore(String useStatus) {
        // The page is advanced before the request. For example, pageNum 2 becomes 3, a failed
        // response rolls it back to 2, and the next loadMore asks for page 3 again.
        this.pageNum += 1;
        this.load(useStatus);
    }

    @Override
    public void getCoupons(String cpnId) {
        // The coupon id is wrapped in a one-item Observable so it can be paired with the current
        // user; each resulting pair is handed to getCouponsInfo after observeForUI.
        currentUserType.observableUser().compose(Transformers.combineLatestPair(Observable.just(cpnId))).compose(Transformers.observeForUI()).subscribe(this::getCouponsInfo);
    }
    /**
     * A null mobile is sent as an empty string, so the request always carries a non-null phone
     * value; the second argument is always the fixed "01".
     */
    private void getCouponsInfo(final Pair<User, String>  entity) {
        //获取优惠劵
        this.client.getCoupons((entity.first).mobile()==null?"":(entity.first).mobile(),"01", entity.second)
                .compose(Transformers.neverError())
                .compose(Transformers.observeForUI())
                .share().subscribe(new GetCouponSubscriber());
    }
    private void rollbackPage() {
        // The guard keeps the page at least 1, so a failed first page leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum -= 1;
        }
    }

    private void showViewLoading() {
        viewReceiveCouponView.showLoading();
    }

    private void hideViewLoading() {
        viewReceiveCouponView.hideLoading();
    }

    private void showInView(ReceiveCouponModel receiveCouponModel) {
        // Only ret 200 counts as success; any other code rolls the page back and shows the server
        // message before calling fail.
        if (receiveCouponModel.getRet() == 200) {
            List<ReceiveCouponModel.QueryListBean> cpnList=receiveCouponModel.getCpnList();
            if (pageNum==1){
                viewReceiveCouponView.renderList(cpnList);
            }else {
                viewReceiveCouponView.loadMore(cpnList);
            }
        } else {
            rollbackPage();
            viewReceiveCouponView.showError(receiveCouponModel.getMsg());
            viewReceiveCouponView.fail();
        }
    }

    private void showInViewGetCoupon(ReceiveCouponModel receiveCouponModel) {
        if (receiveCouponModel.getRet() == 200) {
            viewReceiveCouponView.getCouponsSuccess();
        } else {
            viewReceiveCouponView.showError(receiveCouponModel.getMsg());
            viewReceiveCouponView.fail();
        }
    }

    @RxLogSubscriber
    private class JoinApplicationsSubscriber extends DefaultSubscriber<ReceiveCouponModel> {
        /**
         * Set by onNext. If the stream completes without delivering a model, onCompleted treats
         * the request as failed and rolls the page back.
         */
        private boolean received;

        @Override
        public void onCompleted() {
            if (!received) {
                rollbackPage();
            }
        }

        @Override
        public void onNext(ReceiveCouponModel receiveCouponModel) {
            received = true;
            showInView(receiveCouponModel);
        }

        @Override
        public void onError(Throwable e) {
            rollbackPage();
            viewReceiveCouponView.fail();
        }
    }

    @RxLogSubscriber
    private class GetCouponSubscriber extends DefaultSubscriber<ReceiveCouponModel> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(ReceiveCouponModel receiveCouponModel) {
            showInViewGetCoupon(receiveCouponModel);
        }

        @Override
        public void onError(Throwable e) {
            // A stream error goes to getCouponfail, whereas a non-200 claim response goes through
            // showError and fail.
            viewReceiveCouponView.getCouponfail();
        }
    }
}
