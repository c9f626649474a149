/*
 * Activity view model for the about screen with no inputs or outputs; its only stream maps each
 * error envelope it carries to the envelope's message text.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.AboutActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface AboutViewModel {

  interface Inputs {
  }

  interface Outputs {
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<AboutActivity> implements Inputs, Outputs, Errors {
    /**
     * inputs, outputs and errors all point at this same object, exposing it through narrower
     * interfaces.
     */
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public ViewModel(final @NonNull Environment environment) {
      super(environment);
    }

    @Override
    public Observable<String> error() {
      // Each subscriber gets its own mapped stream over the shared error subject.
      return this.error.map(ErrorEnvelope::errorMessage);
    }
  }
}
