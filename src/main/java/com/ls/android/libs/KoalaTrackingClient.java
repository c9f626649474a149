/*
 * Tracking client that mirrors the latest value of the current-user stream into loggedInUser. The
 * user is held both through the constructor and through a field that can be injected.
 */
package com.ls.android.libs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.ApplicationContext;
import com.ls.android.models.User;

import java.util.Map;

import javax.inject.Inject;

public final class KoalaTrackingClient extends TrackingClientType {
  @Nullable
  private User loggedInUser;
  @NonNull
  private final Context       context;
  /**
   * Package-private so the members injector in this package can assign it, replacing the instance
   * given to the constructor.
   */
  @Inject
  CurrentUserType currentUser;


  public KoalaTrackingClient(
          @ApplicationContext @NonNull final Context context,
          @NonNull final CurrentUserType currentUser) {
    this.context = context;
    this.currentUser = currentUser;
    // Updates on every emission, so loggedInUser becomes null after logout.
    this.currentUser.observableUser()
            .subscribe(u -> loggedInUser = u);
  }

  @Override
  public void track(final String eventName, final Map<String, Object> properties) {
  }

}
