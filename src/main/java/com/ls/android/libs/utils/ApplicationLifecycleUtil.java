/*
 * Foreground work hangs on one flag, isInBackground. The first onActivityResumed while it is set
 * clears it and runs the work once, and onTrimMemory sets it again, so moving between activities
 * repeats nothing. Both server calls are materialized, so values, errors and completion all reach
 * one lambda, and every notification passes through handleError. A successful token refresh stamps
 * the time preference that the next foreground check compares against.
 */
package com.ls.android.libs.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.android.LSApplication;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Koala;
import com.ls.android.libs.Logout;
import com.ls.android.libs.preferences.LongPreferenceType;
import com.ls.android.models.Token;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;

import javax.inject.Inject;

import rx.Notification;

/**
 * Each time the app comes to the foreground: tracks the open, refreshes the config from the server
 * and, when the login is older than a day, renews the access token. The server refusing the
 * current token (401) logs the user out.
 */
public final class ApplicationLifecycleUtil implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  /**
   * 24 × 60 × 60 × 1000 = 86,400,000 ms; the 24L keeps the product in long arithmetic.
   */
  private static final long TOKEN_REFRESH_INTERVAL_MILLIS = 24L * 60 * 60 * 1000;

  @Inject Koala koala;
  @Inject ApiClientType client;
  @Inject CurrentConfigType config;
  @Inject CurrentUserType user;
  @Inject Logout logout;
  @Inject LongPreferenceType time;

  /**
   * Starts true, so the very first resume after launch counts as coming to the foreground.
   */
  private boolean isInBackground = true;

  public ApplicationLifecycleUtil(final @NonNull LSApplication application) {
    application.component().inject(this);
  }

  @Override
  public void onActivityResumed(final @NonNull Activity activity) {
    if (!this.isInBackground) {
      return;
    }
    this.isInBackground = false;
    this.koala.trackAppOpen();

    // Without materialize, an error would reach a subscriber that has no error handler.
    this.client.paras()
      .materialize()
      .subscribe(notification -> {
        if (notification.hasValue() && notification.getValue() != null) {
          this.config.config(notification.getValue());
        }
        // Returns at once for value and completion notifications, so only failures are inspected.
        handleError(notification);
      });

    final String accessToken = this.user.getAccessToken();
    final String refreshToken = this.user.getRefreshToken();
    // Needs both tokens and strictly more than a day since the stored time: stored 1,000 and now
    // 86,401,001 gives 86,400,001, so it refreshes, while exactly 86,400,000 does not.
    if (accessToken != null && refreshToken != null
      && System.currentTimeMillis() - this.time.get() > TOKEN_REFRESH_INTERVAL_MILLIS) {
      this.client.refreshToken(accessToken, refreshToken)
        .materialize()
        .subscribe(notification -> {
          if (notification.hasValue()) {
            tokenRefreshed(notification.getValue());
          }
          handleError(notification);
        });
    }
  }

  private void tokenRefreshed(final @Nullable Token token) {
    // Any other reply stores nothing and leaves the time unchanged, so the next foreground
    // retries.
    if (token != null && token.ret() == 200 && token.token() != null) {
      // Keeps the current refresh token when the reply carries none.
      this.user.refreshToken(token.token(), token.refreshToken() != null ? token.refreshToken() : this.user.getRefreshToken());
      this.time.set(System.currentTimeMillis());
    }
  }

  private void handleError(final @NonNull Notification<?> notification) {
    if (!notification.hasThrowable()) {
      return;
    }
    final ErrorEnvelope envelope = ErrorEnvelope.fromThrowable(notification.getThrowable());
    // Skips logout when no access token is held any more.
    if (envelope != null && envelope.isToken() && this.user.getAccessToken() != null) {
      this.logout.execute();
    }
  }

  @Override
  public void onTrimMemory(final int level) {
    // TRIM_MEMORY_UI_HIDDEN arrives once the app's UI is no longer visible, which re-arms the next
    // resume.
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      this.koala.trackAppClose();
      this.isInBackground = true;
    }
  }

  @Override
  public void onActivityCreated(final @NonNull Activity activity, final @Nullable Bundle bundle) {
  }

  @Override
  public void onActivityStarted(final @NonNull Activity activity) {
  }

  @Override
  public void onActivityPaused(final @NonNull Activity activity) {
  }

  @Override
  public void onActivityStopped(final @NonNull Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(final @NonNull Activity activity, final @Nullable Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(final @NonNull Activity activity) {
  }

  @Override
  public void onConfigurationChanged(final @NonNull Configuration configuration) {
  }

  @Override
  public void onLowMemory() {
  }
}
