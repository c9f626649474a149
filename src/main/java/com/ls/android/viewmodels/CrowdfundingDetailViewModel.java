/*
 * Shell view model for the crowdfunding detail screen. Its Inputs and Outputs declare nothing, and
 * the only behaviour is error(), which maps each ErrorEnvelope pushed into the public error
 * subject to its msg text. The inputs, outputs and errors fields all point back to this same
 * instance.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.CrowdfundingDetailActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface CrowdfundingDetailViewModel {
    interface Inputs {

    }

    interface Outputs {

    }

    interface Errors {
        Observable<String>  error();
    }

    final class ViewModel extends ActivityViewModel<CrowdfundingDetailActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        /**
         * Public, so other code can push envelopes directly; error() subscribers see only
         * envelopes pushed after they subscribe.
         */
        public final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::msg);
        }
    }
}
