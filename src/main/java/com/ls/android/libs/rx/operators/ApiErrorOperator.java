package com.ls.android.libs.rx.operators;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ls.android.services.ApiException;
import com.ls.android.services.ResponseException;
import com.ls.android.services.apiresponses.ErrorEnvelope;

import java.io.IOException;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;

/**
 * Emits the body of a successful response and completes. An error status becomes an ApiException
 * carrying the ErrorEnvelope read from the error body (its httpCode is the response's status), or a
 * ResponseException when that body can't be read as an envelope.
 */
public final class ApiErrorOperator<T> implements Observable.Operator<T, Response<T>> {
  private final Gson gson;

  public ApiErrorOperator(final @NonNull Gson gson) {
    this.gson = gson;
  }

  @Override
  public Subscriber<? super Response<T>> call(final @NonNull Subscriber<? super T> subscriber) {
    return new Subscriber<Response<T>>(subscriber) {
      @Override
      public void onCompleted() {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onCompleted();
        }
      }

      @Override
      public void onError(final @NonNull Throwable e) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onError(e);
        }
      }

      @Override
      public void onNext(final @NonNull Response<T> response) {
        if (subscriber.isUnsubscribed()) {
          return;
        }
        if (response.isSuccessful()) {
          subscriber.onNext(response.body());
          subscriber.onCompleted();
          return;
        }
        ErrorEnvelope envelope = null;
        try {
          envelope = response.errorBody() == null ? null
            : gson.fromJson(response.errorBody().string(), ErrorEnvelope.class);
        } catch (IOException | JsonParseException ignored) {
          // reported below as a ResponseException
        }
        if (envelope == null) {
          subscriber.onError(new ResponseException(response));
        } else {
          subscriber.onError(new ApiException(
            ErrorEnvelope.create(envelope.msg(), envelope.ret(), response.code()), response));
        }
      }
    };
  }
}
