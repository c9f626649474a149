/*
 * Requests the order list for ChargingListActivity each time orders() is called and republishes
 * every response on ordersSuccess(). Call failures come out of error() as message text.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.OrdersResult;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.ChargingListActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface ChargingListViewModel {
    interface Inputs {

        void orders();

    }

    interface Outputs {

        Observable<OrdersResult> ordersSuccess();
    }

    interface Errors {

        Observable<String> error();
    }


    final class ViewModel extends ActivityViewModel<ChargingListActivity> implements ChargingListViewModel.Inputs, ChargingListViewModel.Outputs, ChargingListViewModel.Errors {

        public final ChargingListViewModel.Inputs inputs = this;

        /**
         * Trigger subject whose Void values carry no data; each value only starts a request.
         */
        private PublishSubject<Void> orders = PublishSubject.create();

        public final ChargingListViewModel.Outputs outputs = this;

        private PublishSubject<OrdersResult> ordersSuccess = PublishSubject.create();

        public final ChargingListViewModel.Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            // Every orders() call requests the list with the fixed argument "03,04". A failed call
            // goes to error and is then swallowed by neverError, so the chain survives for later
            // calls. Results are forwarded without checking ret.
            this.orders.asObservable()
                    .switchMap(map -> environment.apiClient().orders("03,04")
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle()).subscribe(orderResult -> ordersSuccess.onNext(orderResult));
        }

        @Override
        public void orders() {
            // Emits null because the subject is typed Void. Each call starts a new request, and
            // switchMap drops the result of any earlier one still running.
            this.orders.onNext(null);
        }

        @Override
        public Observable<OrdersResult> ordersSuccess() {
            return ordersSuccess;
        }

        @Override
        public Observable<String> error() {
            // Only failed calls appear here. API responses with a non-200 ret go out on
            // ordersSuccess instead.
            return error.map(ErrorEnvelope::errorMessage);
        }
    }

}
