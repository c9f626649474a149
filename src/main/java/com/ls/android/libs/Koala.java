package com.ls.android.libs;

import android.support.annotation.NonNull;

/**
 * Names the app's tracking events and hands them to the tracking client.
 */
public final class Koala {
  private final @NonNull TrackingClientType client;

  public Koala(final @NonNull TrackingClientType client) {
    this.client = client;
  }

  public void trackAppOpen() {
    this.client.track("App Open");
  }

  public void trackAppClose() {
    this.client.track("App Close");
  }
}
