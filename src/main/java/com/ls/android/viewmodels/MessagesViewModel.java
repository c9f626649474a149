package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.MsgUnreadResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.MessagesActivity;
import com.ls.android.ui.adapters.MessagesPagerAdapter;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface MessagesViewModel {

    /**
     * The pager adapter reports the page shown through this delegate.
     */
    interface Inputs extends MessagesPagerAdapter.Delegate {
        /**
         * 未读消息数
         */
        void readNum(String type);
    }

    interface Outputs {
        Observable<MsgUnreadResult> readNumSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    /**
     * Unread counts per message type, asked for on readNum and again whenever another page is
     * shown (reading a page changes the counts).
     */
    final class ViewModel extends ActivityViewModel<MessagesActivity> implements Inputs, Outputs, Errors {
        private final PublishSubject<String> readNum = PublishSubject.create();
        private final PublishSubject<Integer> pagerSetPrimaryPage = PublishSubject.create();
        private final PublishSubject<MsgUnreadResult> readNumSuccess = PublishSubject.create();
        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            ApiClientType client = environment.apiClient();

            // setPrimaryItem runs on every layout pass, so only a change of page counts.
            Observable.merge(readNum, pagerSetPrimaryPage.distinctUntilChanged().skip(1).map(__ -> ""))
                    .switchMap(type -> client.msgUnreadTotal("福建省", type)
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::readNumSuccess);
        }

        private void readNumSuccess(MsgUnreadResult result) {
            if (result.ret() == 200) {
                readNumSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        @Override
        public void readNum(String type) {
            readNum.onNext(type);
        }

        @Override
        public void messagesPagerAdapterSetPrimaryPage(@NonNull MessagesPagerAdapter adapter, int position) {
            pagerSetPrimaryPage.onNext(position);
        }

        @Override
        public Observable<MsgUnreadResult> readNumSuccess() {
            return readNumSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
