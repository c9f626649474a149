package com.ls.android.libs.rx.transformers;

import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.services.apiresponses.ErrorEnvelope;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public final class Transformers {
  private Transformers() {
  }

  /**
   * Completes instead of failing: any error is dropped.
   */
  public static <T> Observable.Transformer<T, T> neverError() {
    return source -> source.onErrorResumeNext(e -> Observable.<T>empty());
  }

  /**
   * Sends the ErrorEnvelope of an API error (an ApiException) to the subject. The error itself goes
   * on downstream, so this is usually followed by neverError().
   */
  public static <T> Observable.Transformer<T, T> pipeApiErrorsTo(final @NonNull Observer<ErrorEnvelope> errorSubject) {
    return source -> source.doOnError(e -> {
      final ErrorEnvelope envelope = ErrorEnvelope.fromThrowable(e);
      if (envelope != null) {
        errorSubject.onNext(envelope);
      }
    });
  }

  /**
   * Emits the latest value of the source each time {@code when} emits.
   */
  public static <S, T> Observable.Transformer<S, S> takeWhen(final @NonNull Observable<T> when) {
    return source -> when.withLatestFrom(source, (__, s) -> s);
  }

  /**
   * Pairs the latest values of the source and {@code second} whenever either emits.
   */
  public static <S, T> Observable.Transformer<S, Pair<S, T>> combineLatestPair(final @NonNull Observable<T> second) {
    return source -> Observable.combineLatest(source, second, Pair::create);
  }

  /**
   * Delivers on the main thread: at once when already there, else through the main looper.
   */
  public static <T> Observable.Transformer<T, T> observeForUI() {
    return source -> source.flatMap(value -> Looper.getMainLooper() == Looper.myLooper()
      ? Observable.just(value)
      : Observable.just(value).observeOn(AndroidSchedulers.mainThread()));
  }
}
