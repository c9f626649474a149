/*
 * Loads one tab of a paged order list inside a fragment. The tab position comes from the fragment
 * arguments. refresh fetches page 1 for that position if the user is logged in, and loadMore
 * fetches the page held in the page subject. Replies with ret 200 go to success or
 * loadMoreSuccess. Other replies and failed calls produce no output, and only the logged-out case
 * reports an error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.FragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.OrdersResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.fragments.OrdersFragment;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface OrdersFragmentViewModel {
    interface Inputs {
        void refresh();

        void loadMore();
    }

    interface Outputs {
        Observable<OrdersResult> success();

        Observable<OrdersResult> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends FragmentViewModel<OrdersFragment> implements Inputs, Outputs, Errors {
        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);

        private final PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<Void> loadMore = PublishSubject.create();

        private final BehaviorSubject<Integer> positionFromIntent = BehaviorSubject.create();
        private final PublishSubject<OrdersResult> success = PublishSubject.create();
        private final PublishSubject<OrdersResult> loadMoreSuccess = PublishSubject.create();

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            ApiClientType client = environment.apiClient();
            CurrentUserType user = environment.currentUser();

            // take(1) keeps only the first arguments bundle, so the position stays fixed for the
            // life of the view model. A missing key yields 0 from getInt, which still passes
            // ofType.
            arguments()
                    .map(b -> b.getInt("argument_id"))
                    .ofType(Integer.class)
                    .take(1)
                    .compose(bindToLifecycle())
                    .subscribe(positionFromIntent);
            positionFromIntent.distinctUntilChanged();

            // Because combineLatestPair follows takeWhen, a later change in login state also
            // reruns this branch with the last refreshed position, even without a new refresh
            // call.
            positionFromIntent
                    .compose(Transformers.takeWhen(refresh))
                    .compose(Transformers.combineLatestPair(user.isLoggedIn()))
                    .switchMap(__ -> {
                        Observable<OrdersResult> result;
                        // When logged out, the error is raised inside switchMap, and the returned
                        // empty observable completes without ever calling success.
                        if (__.second) {
                            result = client.orders(__.first, 1).compose(Transformers.neverError());
                        } else {
                            error.onNext(ErrorEnvelope.errorMessage("un_login"));
                            result = Observable.empty();
                        }
                        return result;
                    })
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Every page change is combined with the position, but takeWhen releases a request
            // only on loadMore. For example, after two load-more calls the page is 3 and the
            // request is orders(position, 3).
            page
                    .compose(Transformers.combineLatestPair(positionFromIntent))
                    .compose(Transformers.takeWhen(loadMore))
                    .switchMap(pp -> client.orders(pp.second, pp.first).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loadMoreSuccess);
        }

        /**
         * Non-200 results are dropped without any error, so the view gets no signal for them.
         */
        private void loadMoreSuccess(OrdersResult result) {
            if (result.ret() == 200) {
                loadMoreSuccess.onNext(result);
            }
        }

        private void success(OrdersResult result) {
            if (result.ret() == 200) {
                success.onNext(result);
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<OrdersResult> success() {
            return success.asObservable();
        }

        @Override
        public Observable<OrdersResult> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }

        @Override
        public void refresh() {
            // The refresh request itself always passes a literal 1, so this reset only affects the
            // load-more requests that follow.
            page.onNext(1);
            refresh.onNext(null);
        }

        @Override
        public void loadMore() {
            // Incremented before triggering, so the request uses the new page: the first load-more
            // asks for page 2. Refresh resets this counter to page 1.
            page.onNext(page.getValue() + 1);
            loadMore.onNext(null);
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
    }
}
