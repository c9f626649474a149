/*
 * Drives a paged FAQ list. refresh and resume each reload page 1 and replace the list, while
 * loadMore requests the page after the stored one and appends it. The page subject is the only
 * shared state: a successful reload resets it to 1 and a successful loadMore advances it. A failed
 * request therefore leaves it unchanged, so the next loadMore retries the same page. Non-200
 * responses on either path emit a fixed failure message on error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.FeedbackResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.FeedBackActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface FeedBackViewModel {
    interface Inputs {
        void loadMore();

        void refresh();

        void resume();
    }

    interface Outputs {
        Observable<List<FeedbackResult.Question>> success();

        Observable<List<FeedbackResult.Question>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    /**
     * FAQ list with full reload of the first page (refresh or resume) and append of the next page
     * (loadMore), both using the shared page value.
     */
    final class ViewModel extends ActivityViewModel<FeedBackActivity> implements  Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        /**
         * Starts at 1, advances after each successful loadMore and returns to 1 after a successful reload.
         */
        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);
        private final PublishSubject<Void> resume = PublishSubject.create();
        private final PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<Void> loadMore = PublishSubject.create();
        public final Outputs outputs = this;
        private final PublishSubject<List<FeedbackResult.Question>> success = PublishSubject.create();
        private final PublishSubject<List<FeedbackResult.Question>> loadMoreSuccess = PublishSubject.create();
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            final ApiClientType client = environment.apiClient();
            // Both reload triggers sample page but always request page 1, and switchMap abandons
            // an earlier reload that is still in flight.
            Observable.merge(
                    page.compose(Transformers.takeWhen(refresh)),
                    page.compose(Transformers.takeWhen(resume)))
                    .switchMap(p -> client.questions(1).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
            // Example: with page at 3, loadMore requests page 4 and stores 4 only if ret is 200,
            // before the list is emitted.
            page.compose(Transformers.takeWhen(loadMore))
                    .map(p -> p + 1)
                    .switchMap(p -> client.questions(p).compose(Transformers.neverError())
                            .doOnNext(r -> {
                                // page is written here, before loadMoreSuccess runs, so the stored
                                // page matches what the screen has appended.
                                if (r.ret() == 200) {
                                    page.onNext(p);
                                }
                            }))
                    .compose(bindToLifecycle())
                    .subscribe(this::loadMoreSuccess);
        }

        private void loadMoreSuccess(final FeedbackResult result) {
            if (result.ret() == 200) {
                loadMoreSuccess.onNext(result.faqReplyList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage("获取问题列表失败"));
            }
        }

        private void success(final FeedbackResult result) {
            if (result.ret() == 200) {
                // Reset so that the next loadMore asks for page 2.
                page.onNext(1);
                success.onNext(result.faqReplyList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage("获取问题列表失败"));
            }
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public void loadMore() {
            // A null Void signal; only its arrival matters.
            loadMore.onNext(null);
        }

        @Override
        public void refresh() {
            refresh.onNext(null);
        }

        @Override
        public void resume() {
            resume.onNext(null);
        }

        @Override
        public Observable<List<FeedbackResult.Question>> success() {
            return success.asObservable();
        }

        @Override
        public Observable<List<FeedbackResult.Question>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }
    }
}
