package com.ls.android.libs.rx.operators;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class Operators {
  private Operators() {
  }

  /**
   * Turns a Retrofit Response into its body, or into an ApiException / ResponseException when the
   * server answers with an error status.
   */
  public static @NonNull <T> ApiErrorOperator<T> apiError(final @NonNull Gson gson) {
    return new ApiErrorOperator<>(gson);
  }
}
