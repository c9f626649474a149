/*
 * Loads a question and sends one request on submit, exposing the results as observables for the
 * activity. Each combination of the latest question id with a resume signal fetches that question,
 * and only responses with ret 200 reach the success output. A submit click sends question_off for
 * the latest id. A successful CommonResult publishes its message on submitSuccess, while a failed
 * result or an API error goes to error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Question;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.QuestionDetailActivityActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface QuestionDetailActivityViewModel {

  interface Inputs {
    void id(String questionId);

    void resume();

    void submitClick();
  }

  interface Outputs {
    Observable<Question> success();

    Observable<String> submitSuccess();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<QuestionDetailActivityActivity> implements Inputs,
      Outputs, Errors {

    public final Inputs inputs = this;

    public final Outputs outputs = this;

    private final PublishSubject<Question> success = PublishSubject.create();
    private final PublishSubject<String> submitSuccess = PublishSubject.create();

    /**
     * Both chains below start from this subject, so no request carries an id until id() has been
     * called at least once.
     */
    private PublishSubject<String> id = PublishSubject.create();
    private PublishSubject<Void> resume = PublishSubject.create();
    private PublishSubject<Void> submitClick = PublishSubject.create();

    public ViewModel(@NonNull final Environment environment) {
      super(environment);

      ApiClientType client = environment.apiClient();
      // switchMap drops a pending fetch when a newer id and resume pair arrives, so only the
      // newest request's question is delivered.
      id.compose(Transformers.combineLatestPair(resume))
          .switchMap(ep -> client.question(ep.first)
              .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::success);

      // The API call is wrapped inside switchMap with pipeApiErrorsTo(error) ahead of neverError,
      // so API errors are handed to the error output.
      id.compose(Transformers.takeWhen(submitClick))
          .switchMap(questionId -> client.question_off(questionId)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::submitSuccess);
    }

    private void submitSuccess(CommonResult result) {
      if (result.isSuccess()) {
        submitSuccess.onNext(result.msg());
      } else {
        error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    /**
     * A question whose ret is not 200 is dropped without reaching error, so the view gets no
     * signal for it.
     */
    private void success(Question question) {
      int ret = question.ret();
      if (ret == 200) {
        success.onNext(question);
      }
    }

    /**
     * Field initializers run before the constructor body whatever their position, so error already
     * exists when the submit chain references it.
     */
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public final Errors errors = this;

    @Override public Observable<String> error() {
      return error.map(ErrorEnvelope::errorMessage);
    }

    @Override public void id(String questionId) {
      id.onNext(questionId);
    }

    @Override public void submitClick() {
      submitClick.onNext(null);
    }

    @Override public void resume() {
      resume.onNext(null);
    }

    @Override public Observable<Question> success() {
      return success.asObservable();
    }

    @Override public Observable<String> submitSuccess() {
      return submitSuccess.asObservable();
    }
  }
}
