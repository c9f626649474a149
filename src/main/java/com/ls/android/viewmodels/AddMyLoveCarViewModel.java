/*
 * Sends a "love car" entry to the API and reports the outcome as either a success message or an
 * error message. Each submitClick pushes its parameters into a subject. The subject is
 * switch-mapped to an addLoveCarPref call with the licence number, VIN, model id and model name,
 * and the result is routed by its ret code.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.AddLoveCarParams;
import com.ls.android.models.CommonResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.AddMyLoveCarActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface AddMyLoveCarViewModel {

  interface Inputs {
    void submitClick(AddLoveCarParams license);
  }

  interface Outputs {
    Observable<String> success();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<AddMyLoveCarActivity> implements Inputs, Outputs, Errors {
    public final Inputs inputs = this;
    /**
     * PublishSubject, so only submits made after the constructor's subscription trigger a request.
     */
    private PublishSubject<AddLoveCarParams> licenseNo = PublishSubject.create();

    public final Outputs outputs = this;
    private PublishSubject<String> success = PublishSubject.create();

    public final Errors errors = this;
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      final ApiClientType client = environment.apiClient();

      // switchMap drops a pending request's result when a newer submit arrives, so only the latest
      // submission is reported.
      this.licenseNo.switchMap(p -> client.addLoveCarPref(p.getLicenseNo(), p.getVin(), p.getModelId(), p.getModelName())
          .compose(Transformers.pipeApiErrorsTo(this.error))
          .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::success);
    }

    /**
     * ret 200 emits msg as success; any other ret is wrapped as an ErrorEnvelope and emitted
     * through error().
     */
    private void success(final CommonResult result) {
      if (result.ret() == 200) {
        this.success.onNext(result.msg());
      } else {
        this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    @Override
    public void submitClick(final AddLoveCarParams license) {
      // Every call starts a new request, even if the parameters equal the previous ones.
      this.licenseNo.onNext(license);
    }

    @Override
    public Observable<String> success() {
      return this.success.asObservable();
    }

    @Override
    public Observable<String> error() {
      // Carries both API failures and non-200 results as message strings.
      return this.error.map(ErrorEnvelope::errorMessage);
    }
  }
}
