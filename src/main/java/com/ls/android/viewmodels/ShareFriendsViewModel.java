/*
 * Requests an invite share URL when the screen submits a ShareInfoParams. submitClick feeds
 * shareUrl, the constructor turns each value into an inviteShareUrl call using its version and
 * client type, and success checks the reply's ret code to send the whole result to success or its
 * message to error. API errors are routed to error so the chain keeps running after a failure.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.InviteShareUrlResult;
import com.ls.android.models.ShareInfoParams;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.ShareFriendsActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface ShareFriendsViewModel {

    interface Inputs {


        void submitClick(ShareInfoParams license);

    }

    interface Outputs {


        Observable<InviteShareUrlResult> success();
    }

    interface Errors {

        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<ShareFriendsActivity> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            final ApiClientType client = environment.apiClient();

            // switchMap cancels interest in a request still running when a newer submit arrives.
            // pipeApiErrorsTo then neverError keeps API failures from ending the subscription, so
            // each click can retry.
            shareUrl.switchMap(__ -> client.inviteShareUrl(
                    __.getVersion(),
                    __.getClientType())
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

        }

        /**
         * A ret of 200 passes the whole result on, so the screen gets every field of the reply;
         * any other code turns msg into an ErrorEnvelope.
         */
        private void success(final InviteShareUrlResult __) {

            if (__.ret() == 200) {

                this.success.onNext(__);

            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
            }
        }


        public final Inputs inputs = this;

        private PublishSubject<ShareInfoParams> shareUrl = PublishSubject.create();

        @Override
        public void submitClick(ShareInfoParams license) {
            this.shareUrl.onNext(license);
        }

        public final Outputs outputs = this;

        private PublishSubject<InviteShareUrlResult> success = PublishSubject.create();

        @Override
        public Observable<InviteShareUrlResult> success() {

            return this.success.asObservable();
        }

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {

            return this.error.map(ErrorEnvelope::errorMessage);
        }


    }
}
