/*
 * Carries the parsed ErrorEnvelope alongside the Retrofit Response, which goes to the
 * ResponseException superclass. errorEnvelope() returns the stored envelope unchanged.
 */
package com.ls.android.services;

import android.support.annotation.NonNull;

import com.ls.android.services.apiresponses.ErrorEnvelope;

import retrofit2.Response;

public class ApiException  extends ResponseException {
    private final ErrorEnvelope errorEnvelope;

    public ApiException(final @NonNull ErrorEnvelope errorEnvelope, final @NonNull Response response) {
        super(response);
        this.errorEnvelope = errorEnvelope;
    }

    /**
     * The parsed error returned by the API.
     */
    @NonNull
    public ErrorEnvelope errorEnvelope() {
        return this.errorEnvelope;
    }
}
