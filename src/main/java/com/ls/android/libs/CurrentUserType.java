/*
 * Defines the contract for holding the current user, tokens and place. It derives login-state
 * streams from observableUser alone, so each subclass only supplies that stream and the storage
 * methods.
 */
package com.ls.android.libs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.android.libs.utils.ObjectUtils;
import com.ls.android.models.Place;
import com.ls.android.models.User;

import rx.Observable;

public abstract class CurrentUserType {
  @Deprecated
  @Nullable
  public abstract User getUser();

  @Deprecated
  @Nullable
  public abstract Place getPlace();

  @Nullable
  public abstract String getRefreshToken();

  public abstract void refresh(@NonNull final User freshUser);

  public abstract void refreshToken(@NonNull final String token,
                                    @NonNull final String refreshToken);

  public abstract void refreshToken(@NonNull final String token);

  @NonNull
  public abstract Observable<User> observableUser();

  @Nullable
  public abstract String getAccessToken();

  public abstract void login(@NonNull final User user,
                             @NonNull final String accessToken,
                             @NonNull final String refreshToken,
                             @NonNull final Long time);

  public abstract void logout();

  public abstract void setPlace(@NonNull final Place newPlace);

  @Deprecated
  public boolean exists() {
    return getUser() != null;
  }

  @NonNull
  public Observable<Boolean> isLoggedIn() {
    // Maps every emission, including the value replayed on subscribe, to true for a user and false
    // for null.
    return observableUser().map(ObjectUtils::isNotNull);
  }

  @NonNull
  public Observable<User> loggedInUser() {
    // Passes only non-null users, so subscribers see logins and refreshes but not logouts.
    return observableUser().filter(ObjectUtils::isNotNull);
  }

  @NonNull
  public Observable<User> loggedOutUser() {
    return observableUser().filter(ObjectUtils::isNull);
  }
}
