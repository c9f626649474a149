/*
 * An unchecked exception that carries a Retrofit response, so a catcher can inspect it through
 * response().
 */
package com.ls.android.services;

import android.support.annotation.NonNull;

import retrofit2.Response;

public class ResponseException extends RuntimeException {
  private final Response response;

  public ResponseException(@NonNull Response response) {
    this.response = response;
  }

  @NonNull
  public Response response() {
    return response;
  }
}
