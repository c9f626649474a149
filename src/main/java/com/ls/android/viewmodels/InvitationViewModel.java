/*
 * Shell view model for the invitation screen. Inputs and Outputs declare nothing, and the only
 * behaviour is error(), which maps each ErrorEnvelope on the private error subject to its error
 * message. The inputs, outputs and errors fields all refer to this same instance.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.InvitationActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface InvitationViewModel {
    interface Inputs {

    }
    interface Outputs {

    }
    interface Errors {
        Observable<String> error();
    }
    final class ViewModel extends ActivityViewModel<InvitationActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();


        public ViewModel(@NonNull final Environment environment) {
            super(environment);
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
