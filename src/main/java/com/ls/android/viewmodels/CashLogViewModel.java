/*
 * Pages through a cash log for the current user's mobile number by calling client.cashlog, with 20
 * as its last argument. refresh() always fetches the first page and publishes it on success().
 * loadMore() fetches the page held in the page subject and publishes it on loadMoreSuccess(). Only
 * responses with ret 200 reach either output, and each of them moves page forward so the next
 * loadMore asks for the following page.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CashLogModel;
import com.ls.android.models.InvoiceOrders;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.CashLogActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface CashLogViewModel {

    interface Inputs {
        void refresh();

        void loadMore();

        void orders(List<InvoiceOrders.Order> data);

        void resume();
    }

    interface Outputs {
        Observable<List<CashLogModel.QueryListBean>> success();

        Observable<List<CashLogModel.QueryListBean>> loadMoreSuccess();

    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<CashLogActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;

        /**
         * Next page for loadMore to request. It starts at 1, is set to 2 by each successful
         * refresh and is incremented by each successful load-more. It holds its latest value, so
         * every loadMore trigger picks up the current page.
         */
        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);
        private final PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<Void> resume = PublishSubject.create();
        private final PublishSubject<Void> loadMore = PublishSubject.create();
        private PublishSubject<List<InvoiceOrders.Order>> orders = PublishSubject.create();

        public final Outputs outputs = this;
        private final PublishSubject<List<CashLogModel.QueryListBean>> success = PublishSubject.create();
        private final PublishSubject<List<CashLogModel.QueryListBean>> loadMoreSuccess = PublishSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            final CurrentUserType user = environment.currentUser();

            // Refresh always asks for page 1 because this constant is re-emitted on each refresh
            // trigger. switchMap drops a refresh request that is still running when a newer one
            // starts. neverError swallows failures, so a failed call yields nothing on this chain.
            final Observable<Integer> params = Observable.just(1);
            params
                    .compose(Transformers.takeWhen(refresh))
                    .switchMap(n -> client.cashlog(user.getUser().mobile(), n, 20).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
            // takeUntil(refresh) cancels an in-flight load-more as soon as a refresh fires, so an
            // older page cannot be appended after the list has been reset.
            page.compose(Transformers.takeWhen(loadMore))
                    .switchMap(n -> client.cashlog(user.getUser().mobile(), n, 20).compose(Transformers.neverError()).takeUntil(refresh))
                    .compose(bindToLifecycle())
                    .subscribe(this::loadMoreSuccess);
        }

        /**
         * Returns true at the first checked order. An empty list, or one with no checked order,
         * gives false.
         */
        private static boolean isValid(final List<InvoiceOrders.Order> orderList) {
            for (InvoiceOrders.Order order : orderList) {
                if (order.isCheck()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void loadMore() {
            this.loadMore.onNext(null);
        }

        @Override
        public void refresh() {
            this.refresh.onNext(null);
        }

        @Override
        public void orders(final List<InvoiceOrders.Order> data) {
            this.orders.onNext(data);
        }

        @Override
        public void resume() {
            this.resume.onNext(null);
        }

        @Override
        public Observable<List<CashLogModel.QueryListBean>> success() {
            return this.success.asObservable();
        }

        @Override
        public Observable<List<CashLogModel.QueryListBean>> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }

        /**
         * page advances only on ret 200, so a failed load-more is retried with the same page
         * number. Example: after a refresh page is 2; a successful loadMore fetches page 2 and
         * sets page to 3.
         */
        private void loadMoreSuccess(final CashLogModel invoiceOrder) {
            if (invoiceOrder.getRet() == 200) {
                page.onNext(page.getValue() + 1);
                loadMoreSuccess.onNext(invoiceOrder.getQueryList());
            }
        }

        /**
         * page is set to 2 rather than incremented, because a refresh always fetches page 1 and
         * the next loadMore must continue from the second page. Non-200 responses produce no
         * output.
         */
        private void success(final CashLogModel invoiceOrder) {
            if (invoiceOrder.getRet() == 200) {
                page.onNext(2);
                success.onNext(invoiceOrder.getQueryList());
            }
        }
    }
}
