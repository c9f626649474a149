/*
 * Holds the outputs of the orders activity and receives page changes from its pager adapter.
 * Inputs extends the adapter's delegate, so the view model itself can be handed to the adapter.
 * Each change of the primary page pushes the new position into pagerSetPrimaryPage, and success
 * and error expose subjects for the view to observe.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.models.OrdersResult;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.OrdersActivity;
import com.ls.android.ui.adapters.OrdersPagerAdapter;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface OrdersViewModel {

    interface Inputs extends OrdersPagerAdapter.Delegate {

    }

    interface Outputs {
        Observable<OrdersResult> success();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<OrdersActivity> implements Inputs, Outputs, Errors {
        /**
         * Receives the position of each page the adapter makes primary. As a PublishSubject, it
         * gives a subscriber only the positions reported after it subscribes.
         */
        private final PublishSubject<Integer> pagerSetPrimaryPage = PublishSubject.create();
        private final PublishSubject<OrdersResult> success = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
        }

        private void success(OrdersResult result) {
            success.onNext(result);
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void ordersPagerAdapterSetPrimaryPage(final OrdersPagerAdapter adapter, final int position) {
            pagerSetPrimaryPage.onNext(position);
        }

        @Override
        public Observable<OrdersResult> success() {
            return success;
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
    }
}
