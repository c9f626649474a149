/*
 * Loads a paged list of piles. refresh and loadMore push page numbers into page, each page number
 * triggers client.piles, and the reply goes to refreshSuccess for page 1 or to loadMoreSuccess for
 * later pages. Only a ret of 200 counts as loaded and updates loadedPage, which loadMore counts
 * from. Other codes and API errors go to error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.SendPileModel;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.SendPilesActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface SendPilesViewModel {

    interface Inputs {

        void refresh();

        void loadMore();

    }

    interface Outputs {

        Observable<List<SendPileModel.AppListBean>> refreshSuccess();

        Observable<List<SendPileModel.AppListBean>> loadMoreSuccess();
    }

    interface Errors {

        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<SendPilesActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();
            // switchMap lets a new page request replace one still running, so only the latest
            // request's reply reaches success.
            page.switchMap(page -> list(page))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

        }

        /**
         * Routes by the current page value. After refresh, page 1 succeeds, loadedPage becomes 1
         * and the list goes to refreshSuccess. loadMore then asks for page 2, and on success
         * loadedPage becomes 2 and the list goes to loadMoreSuccess. If page 2 fails, loadedPage
         * stays 1, so the next loadMore asks for page 2 again.
         */
        private void success(final SendPileModel data) {

            if (data.getRet() == 200) {
                this.loadedPage = page.getValue();
                if (page.getValue().intValue() == 1) {
                    this.refreshSuccess.onNext(data.getAppList());
                } else {
                    this.loadMoreSuccess.onNext(data.getAppList());
                }
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(data.getMsg()));
            }
        }

        private Observable<SendPileModel> list(final Integer page) {
            // pipeApiErrorsTo routes API failures to error, and neverError stops them from ending
            // the page stream, so later refresh or loadMore calls still work.
            return client.piles(page).compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }


        public final Inputs inputs = this;

        /**
         * Created without an initial value. loadMore adds one to the last page that loaded
         * successfully, so refresh has to run before it.
         */
        public final BehaviorSubject<Integer> page = BehaviorSubject.create();

        /**
         * Starts at 0, so a loadMore before any successful load requests page 1, and that reply
         * goes to refreshSuccess.
         */
        private int loadedPage;

        @Override
        public void refresh() {
            this.page.onNext(1);
        }

        @Override
        public void loadMore() {
            this.page.onNext(this.loadedPage + 1);
        }

        public final Outputs outputs = this;

        public final PublishSubject<List<SendPileModel.AppListBean>> refreshSuccess = PublishSubject.create();

        @Override
        public Observable<List<SendPileModel.AppListBean>> refreshSuccess() {
            return this.refreshSuccess.asObservable();
        }

        public final PublishSubject<List<SendPileModel.AppListBean>> loadMoreSuccess = PublishSubject.create();

        @Override
        public Observable<List<SendPileModel.AppListBean>> loadMoreSuccess() {
            return this.loadMoreSuccess.asObservable();
        }

        public final Errors errors = this;

        public final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::msg);
        }
    }


}
