/*
 * Loads the comment list of one station for a fragment, page by page. The station id comes from
 * the fragment arguments, and page starts at 1. Their latest pair is fetched when lazyLoad,
 * refresh, loadMore or noLogin fires. Every reply goes to success, which uses the current page
 * value to send the list to success for page 1 or to loadMoreSuccess for later pages. lazyLoad
 * does nothing but signal noLoginWork when no user is signed in.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.FragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommentsResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.fragments.StationCommentFragment;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface StationCommentFragmentViewModel {

    interface Inputs {

        void lazyLoad();

        void loadMore();

        void noLogin();

        void refresh();

    }

    interface Outputs {

        Observable<List<CommentsResult.Comment>> success();

        Observable<List<CommentsResult.Comment>> loadMoreSuccess();

        Observable<Void> noLoginWork();
    }

    interface Errors {

        Observable<String> error();


    }

    final class ViewModel extends FragmentViewModel<StationCommentFragment> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        private final CurrentUserType currentUser;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            this.client = environment.apiClient();

            this.currentUser = environment.currentUser();

            // Reads the station id from the fragment arguments, using 0 when the key is absent,
            // and stores it in stationId so that fetch can pair it with the page.
            arguments().map(__ ->
                __.getInt("argument_station_id", 0))
                    .ofType(Integer.class)
                    .compose(bindToLifecycle())
                    .subscribe(this.stationId::onNext);

            // Pairs the latest page with the latest station id; since stationId has no initial
            // value, nothing is fetched until the arguments supply one. In each pair first is the
            // page, second the station id.
            final Observable<Pair<Integer, Integer>> fetch = this.page.compose(Transformers.combineLatestPair(this.stationId));
            final Observable<Pair<Integer, Integer>> fetchFromRefresh = fetch.compose(Transformers.takeWhen(refresh));
            final Observable<Pair<Integer, Integer>> fetchFromLoadMore = fetch.compose(Transformers.takeWhen(loadMore));

            // lazyLoad, refresh and loadMore share one request path, and switchMap keeps only the
            // newest request. The station id is sent as a string. doOnError turns a failed request
            // into an error message before neverError swallows the failure, so the triggers keep
            // working.
            fetch
                    .compose(Transformers.takeWhen(lazyLoad))
                    .mergeWith(fetchFromRefresh)
                    .mergeWith(fetchFromLoadMore)
                    .switchMap(__ ->
                    this.client.comments(
                            __.first,
                            __.second + "")
                    .doOnError(e -> this.error.onNext(ErrorEnvelope.errorMessage(e.getMessage())))
                    .compose(Transformers.neverError()).share())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);


            // The noLogin trigger fetches the same pair, but a failed request here is swallowed
            // without a message reaching error.
            fetch
                    .compose(Transformers.takeWhen(noLogin))
                    .switchMap(__ ->
                            this.client.comments(
                            __.first,
                            __.second + "")
                    .compose(Transformers.neverError()).share())
                    .compose(bindToLifecycle())
                    .subscribe(this::success);


        }

        /**
         * Routing depends on page, not on which trigger fired. After refresh, page is 1 and the
         * list goes to success. After one loadMore, page is 2 and it goes to loadMoreSuccess. A
         * ret other than 200 sends msg to error.
         */
        private void success(final CommentsResult __) {
            if (__.ret() == 200) {

                if (page.getValue() > 1) {
                    this.loadMoreSuccess.onNext(__.orderEvaList());
                } else {
                    this.success.onNext(__.orderEvaList());
                }


            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
            }

        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }


        public final Inputs inputs = this;

        private final PublishSubject<Void> lazyLoad = PublishSubject.create();
        private final PublishSubject<Void> noLoginWork = PublishSubject.create();

        @Override
        public void lazyLoad() {
            // Without a signed-in user, only noLoginWork emits and no request starts from this
            // call.
            if(!this.currentUser.exists()) this.noLoginWork.onNext(null);
            else
            this.lazyLoad.onNext(null);
        }

        private final PublishSubject<Void> refresh = PublishSubject.create();

        @Override
        public void refresh() {
            // page is reset before the refresh signal fires, so the fetch taken on refresh already
            // holds page 1 and its reply routes to success.
            this.page.onNext(1);
            this.refresh.onNext(null);
        }

        private final PublishSubject<Void> noLogin = PublishSubject.create();

        @Override
        public void noLogin() {
            this.noLogin.onNext(null);
        }

        private final PublishSubject<Void> loadMore = PublishSubject.create();

        /**
         * Starts at 1 so the first load asks for page 1 without a prior refresh.
         */
        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);

        @Override
        public void loadMore() {
            // Increments before signalling so the request uses the new page. page grows on every
            // call whatever the request's outcome: two calls from 1 ask for page 2, then page 3.
            this.page.onNext(this.page.getValue() + 1);
            this.loadMore.onNext(null);
        }

        private final BehaviorSubject<Integer> stationId = BehaviorSubject.create();

        public final Outputs outputs = this;

        private final PublishSubject<List<CommentsResult.Comment>> success = PublishSubject.create();

        @Override
        public Observable<List<CommentsResult.Comment>> success() {

            return this.success.asObservable();
        }
        private final PublishSubject<List<CommentsResult.Comment>> loadMoreSuccess = PublishSubject.create();

        @Override
        public Observable<List<CommentsResult.Comment>> loadMoreSuccess() {

            return this.loadMoreSuccess.asObservable();
        }

        @Override
        public Observable<Void> noLoginWork() {
            return this.noLoginWork.asObservable();
        }

        public final Errors errors = this;

        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    }


}
