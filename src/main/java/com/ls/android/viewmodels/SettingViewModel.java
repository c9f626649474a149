/*
 * A view model for the settings screen with no inputs or outputs; its only stream is error, which
 * turns each ErrorEnvelope pushed into the private error subject into a string through
 * ErrorEnvelope.errorMessage.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.SettingActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface SettingViewModel {

    interface Inputs {

    }

    interface Outputs {

    }

    interface Errors {

        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<SettingActivity> implements Inputs, Outputs, Errors {

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        @Override
        public Observable<String> error() {

            return error.map(ErrorEnvelope::errorMessage);
        }
    }


}
