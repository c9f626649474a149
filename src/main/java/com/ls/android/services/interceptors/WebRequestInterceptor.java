/*
 * For requests whose URL starts with the web endpoint, extends the User-Agent with the app's id
 * and version and sets the current access token. Any other request passes through unchanged, and
 * so does every request when the endpoint is empty.
 */
package com.ls.android.services.interceptors;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ls.android.libs.Build;
import com.ls.android.libs.CurrentUserType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's identity and the user's access token to requests for the web endpoint's pages.
 */
public final class WebRequestInterceptor implements Interceptor {
  private final CurrentUserType currentUser;
  private final String endpoint;
  private final Build build;

  public WebRequestInterceptor(final @NonNull CurrentUserType currentUser, final @NonNull String endpoint,
    final @NonNull Build build) {
    this.currentUser = currentUser;
    this.endpoint = endpoint;
    this.build = build;
  }

  @Override
  public Response intercept(final @NonNull Chain chain) throws IOException {
    final Request request = chain.request();
    // Every string starts with an empty string, so without the isEmpty test an empty endpoint
    // would match every URL.
    if (TextUtils.isEmpty(this.endpoint) || !request.url().toString().startsWith(this.endpoint)) {
      return chain.proceed(request);
    }
    final Request.Builder builder = request.newBuilder()
      .header("User-Agent", userAgent(request));
    final String accessToken = this.currentUser.getAccessToken();
    if (!TextUtils.isEmpty(accessToken)) {
      // header() replaces any Authorization value the caller set. This differs from the API
      // interceptor, which keeps it.
      builder.header("Authorization", accessToken);
    }
    return chain.proceed(builder.build());
  }

  private @NonNull String userAgent(final @NonNull Request request) {
    final String agent = request.header("User-Agent");
    // For example, applicationId "a.b", versionName "1.2" and versionCode 12 give "a.b/1.2 (12)".
    // This is appended after a space to an existing agent, or used alone if there is none.
    final String app = this.build.applicationId() + "/" + this.build.versionName() + " (" + this.build.versionCode() + ")";
    return TextUtils.isEmpty(agent) ? app : agent + " " + app;
  }
}
