/*
 * Sits in the OkHttp interceptor chain. Requests outside the API endpoint pass through untouched.
 * For the rest, the token is read once and attached. After the call it is compared with the
 * current token, so a 401 ends only the session that sent it.
 */
package com.ls.android.services.interceptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ls.android.libs.ApiEndpoint;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Logout;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's access token in the Authorization header of every request to the
 * API, and logs the user out when the API answers that token with 401 (expired or revoked).
 */
public final class ApiRequestInterceptor implements Interceptor {
  private final CurrentUserType currentUser;
  private final String endpoint;
  private final Context context;
  private final Logout logout;
  private final ApiEndpoint apiEndpoint;

  public ApiRequestInterceptor(final @NonNull CurrentUserType currentUser, final @NonNull String endpoint,
    final @NonNull Context context, final @NonNull Logout logout, final @NonNull ApiEndpoint apiEndpoint) {
    this.currentUser = currentUser;
    this.endpoint = endpoint;
    this.context = context;
    this.logout = logout;
    this.apiEndpoint = apiEndpoint;
  }

  @Override
  public Response intercept(final @NonNull Chain chain) throws IOException {
    final Request request = chain.request();
    if (!shouldIntercept(request)) {
      return chain.proceed(request);
    }
    // The token is read before the call so the check after the response can tell whether it
    // changed meanwhile.
    final String accessToken = this.currentUser.getAccessToken();
    final Request.Builder builder = request.newBuilder();
    // An Authorization header set by the caller is kept, and an empty or null token adds no
    // header.
    if (!TextUtils.isEmpty(accessToken) && request.header("Authorization") == null) {
      builder.header("Authorization", accessToken);
    }
    final Response response = chain.proceed(builder.build());
    // Logout needs all three conditions. A 401 on a request sent without a token does nothing. A
    // 401 for a token that has since been replaced leaves the newer session alone.
    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && !TextUtils.isEmpty(accessToken)
      && accessToken.equals(this.currentUser.getAccessToken())) {
      this.logout.execute();
    }
    return response;
  }

  private boolean shouldIntercept(final @NonNull Request request) {
    // A plain text prefix test on the whole URL string, query included.
    return request.url().toString().startsWith(this.endpoint);
  }
}
