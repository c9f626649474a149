/*
 * Loads pages of another message-centre list type and sends read marks for it. Inputs push into
 * subjects that the constructor links to API calls. Handlers route each list response to success,
 * loadMoreSuccess or error, and nextPage ties the refresh and load-more chains together. Read
 * requests are sent with no output.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.Environment;
import com.ls.android.libs.FragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.MsgCenterListResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.fragments.MessageNoticeFragment;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface MessageNoticeFragmentViewModel {
    interface Inputs {
        void refresh();

        void loadMore();

        /**
         * 标记已读
         */
        void read(String id);
    }

    interface Outputs {
        Observable<List<MsgCenterListResult.Message>> success();

        Observable<List<MsgCenterListResult.Message>> loadMoreSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    /**
     * The notice list (message type 0103), 20 a page. refresh loads page 1; loadMore loads the page
     * after the last one that came back with rows.
     */
    final class ViewModel extends FragmentViewModel<MessageNoticeFragment> implements Inputs, Outputs, Errors {
        private static final String TYPE = "0103";
        private static final int PAGE_SIZE = 20;

        private final PublishSubject<Void> refresh = PublishSubject.create();
        private final PublishSubject<Void> loadMore = PublishSubject.create();
        private final PublishSubject<String> read = PublishSubject.create();
        private final PublishSubject<List<MsgCenterListResult.Message>> success = PublishSubject.create();
        private final PublishSubject<List<MsgCenterListResult.Message>> loadMoreSuccess = PublishSubject.create();
        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        /**
         * Starts at 2 because refresh loads page 1; a successful refresh sets it back to 2.
         */
        private volatile int nextPage = 2;

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            ApiClientType client = environment.apiClient();

            // Each refresh asks for page 1. A newer refresh replaces one still in flight, so an
            // older response cannot arrive after a newer one.
            refresh
                    .switchMap(__ -> client.msgCenterList("福建省", TYPE, 1, PAGE_SIZE)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

            // Two loadMore calls before the first reply both read the same nextPage, and switchMap
            // keeps only the second request's response.
            loadMore
                    .map(__ -> nextPage)
                    .switchMap(page -> client.msgCenterList("福建省", TYPE, page, PAGE_SIZE)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loadMoreSuccess);

            // flatMap keeps every read request alive, so marking several ids in a row sends all of
            // them. The empty subscribe discards their results.
            read
                    .flatMap(id -> client.msgRead(id)
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe();
        }

        private void success(MsgCenterListResult result) {
            // ret 200 is the success code here; any other value reaches error with the server's
            // msg.
            if (result.ret() == 200) {
                nextPage = 2;
                success.onNext(result.msgList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private void loadMoreSuccess(MsgCenterListResult result) {
            if (result.ret() == 200) {
                // Advancing only on rows means an empty page is asked for again next time; if page
                // 4 is empty, nextPage stays 4.
                if (result.msgList() != null && !result.msgList().isEmpty()) {
                    nextPage++;
                }
                loadMoreSuccess.onNext(result.msgList());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        @Override
        public void refresh() {
            // The subject carries Void, so null is the only value it can emit.
            refresh.onNext(null);
        }

        @Override
        public void loadMore() {
            loadMore.onNext(null);
        }

        @Override
        public void read(String id) {
            read.onNext(id);
        }

        @Override
        public Observable<List<MsgCenterListResult.Message>> success() {
            return success.asObservable();
        }

        @Override
        public Observable<List<MsgCenterListResult.Message>> loadMoreSuccess() {
            return loadMoreSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            // Subscribers get the message string of each envelope, whether it came from a failed
            // response or through pipeApiErrorsTo.
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
