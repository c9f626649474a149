/*
 * Loads invoice history in pages. Page 1 is fetched once when the view model is built and again on
 * every refresh, and loadMore fetches the next page for appending. The page subject tracks which
 * page to request: refresh resets it to 1, and loadMore advances it before signalling. Only
 * responses with ret 200 reach the screen; the others are dropped without an error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.InvoiceHistory;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.InvoiceHistoryActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface InvoiceHistoryViewModel {
    interface Inputs {
        void loadMore();

        void refresh();
    }

    interface Outputs {
        Observable<List<InvoiceHistory.Invoice>> success();

        Observable<List<InvoiceHistory.Invoice>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    /**
     * Invoice history loads page 1 on creation and on each refresh; loadMore fetches the next
     * page and appends the result.
     */
    final class ViewModel extends ActivityViewModel<InvoiceHistoryActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);
        private final PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<Void> loadMore = PublishSubject.create();
        public final Outputs outputs = this;
        private final PublishSubject<List<InvoiceHistory.Invoice>> success = PublishSubject.create();
        private final PublishSubject<List<InvoiceHistory.Invoice>> loadMoreSuccess = PublishSubject.create();
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            // A single 1, emitted on subscription, gives the initial load; the same constant,
            // re-emitted on each refresh, gives the reload.
            Observable<Integer> params = Observable.just(1);

            // switchMap cancels a reload still in flight when another one starts.
            params.mergeWith(params.compose(Transformers.takeWhen(refresh)))
                    .switchMap(p -> client.invoiceHistory(p).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Samples page after loadMore has already advanced it.
            page.compose(Transformers.takeWhen(loadMore))
                    .switchMap(p -> client.invoiceHistory(p).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loadMoreSuccess);
        }

        private void loadMoreSuccess(final InvoiceHistory history) {
            // Non-200 responses emit nothing on either output stream.
            if (history.ret() == 200) {
                loadMoreSuccess.onNext(history.myInvoiceList());
            }
        }

        private void success(final InvoiceHistory history) {
            if (history.ret() == 200) {
                success.onNext(history.myInvoiceList());
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<List<InvoiceHistory.Invoice>> success() {
            return success.asObservable();
        }

        @Override
        public Observable<List<InvoiceHistory.Invoice>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }

        @Override
        public void loadMore() {
            // Advancing first makes the loadMore signal below read the new value: starting from
            // page 1, the first call requests page 2. The page advances even if that request later
            // fails.
            page.onNext(page.getValue() + 1);
            loadMore.onNext(null);
        }

        @Override
        public void refresh() {
            // Reset so that the next loadMore asks for page 2, in step with the reloaded first
            // page.
            page.onNext(1);
            refresh.onNext(null);
        }
    }
}
