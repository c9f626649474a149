/*
 * Loads medal details for a screen: each resume() call triggers a medalDetail request, and a
 * response with ret 200 is emitted through success(). Because of switchMap, a newer resume drops
 * an earlier request that has not finished.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.Medal;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.MedalActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface MedalViewModel {
  interface Inputs {
    void resume();
  }

  interface Outputs {
    Observable<Medal> success();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<MedalActivity> implements Inputs, Outputs,
      Errors {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    private final PublishSubject<Void> resume = PublishSubject.create();
    private final PublishSubject<Medal> success = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      @NonNull ApiClientType client = environment.apiClient();
      resume.switchMap(__ -> client.medalDetail().compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::success);
    }

    private void success(Medal medal) {
      // Only ret 200 results reach the view; any other code produces no output at all.
      if (medal.ret() == 200)
        success.onNext(medal);
    }

    @Override
    public Observable<String> error() {
      return error.map(ErrorEnvelope::errorMessage);
    }

    @Override
    public void resume() {
      this.resume.onNext(null);
    }

    @Override
    public Observable<Medal> success() {
      return this.success.asObservable();
    }
  }
}
