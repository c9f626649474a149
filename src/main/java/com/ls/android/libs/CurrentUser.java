/*
 * Keeps the signed-in user and the chosen place in two BehaviorSubjects, so any reader gets the
 * latest value at once. Each new non-null value is written back as JSON to its string preference.
 * Both subjects are seeded from those preferences when the object is built. Login stores the
 * tokens and time and then emits the user. Logout deletes the user and token preferences and emits
 * null. The token getters and setters go straight to the preferences without touching the
 * subjects.
 */
package com.ls.android.libs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.ls.android.libs.preferences.LongPreferenceType;
import com.ls.android.libs.preferences.StringPreferenceType;
import com.ls.android.models.Place;
import com.ls.android.models.User;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class CurrentUser extends CurrentUserType {
  private final BehaviorSubject<User> user = BehaviorSubject.create();
  private final BehaviorSubject<Place> place = BehaviorSubject.create();

  private final StringPreferenceType accessTokenPreference;
  private final StringPreferenceType refreshTokenPreference;
  private final LongPreferenceType timePreferenceType;
  private final StringPreferenceType placePreference;
  private final StringPreferenceType userPreference;

  public CurrentUser(@NonNull final StringPreferenceType accessTokenPreference,
                     @NonNull final StringPreferenceType refreshTokenPreference,
                     @NonNull final Gson gson,
                     @NonNull final StringPreferenceType placePreference,
                     @NonNull final LongPreferenceType timePreferenceType,
                     @NonNull final StringPreferenceType userPreference) {
    this.accessTokenPreference = accessTokenPreference;
    this.refreshTokenPreference = refreshTokenPreference;
    this.timePreferenceType = timePreferenceType;
    this.placePreference = placePreference;
    this.userPreference = userPreference;

    // The subscription is attached before the seed on the next statement, and a BehaviorSubject
    // made with create() replays nothing. So skip(1) drops exactly the seeded value, and the
    // restored user is not written back. The null filter keeps logout's null out of the
    // serializer, so the deleted preference stays deleted.
    this.user
            .skip(1)  // skip initial value
            .filter(user -> user != null)
            .subscribe(user -> {
              userPreference.set(gson.toJson(user, User.class));
            });
    // This must come after the subscription above, or skip(1) would swallow the first real update
    // instead of the seed.
    this.user.onNext(gson.fromJson(userPreference.get(), User.class));

    // Works like the user pipeline: skip(1) drops the seed emitted below, and the null filter
    // keeps nulls from being persisted.
    this.place
            .skip(1) // skip initial value
            .filter(place -> place != null)
            .subscribe(user -> {
              placePreference.set(gson.toJson(user, Place.class));
            });
    // Seeds the subject with the place saved by an earlier session.
    this.place.onNext(gson.fromJson(placePreference.get(), Place.class));
  }

  /**
   * Tokens and time are saved before the user is emitted. Subscribers react synchronously to
   * onNext, so they can already read the new tokens through getAccessToken.
   */
  @Override
  public void login(@NonNull final User newUser,
                    @NonNull final String accessToken,
                    @NonNull final String refreshToken,
                    @NonNull final Long time) {
    Timber.d("Login user %s", newUser.name());
    this.accessTokenPreference.set(accessToken);
    this.refreshTokenPreference.set(refreshToken);
    this.timePreferenceType.set(time);

    this.user.onNext(newUser);
  }

  /**
   * Emitting null makes isLoggedIn emit false and loggedOutUser emit. The persistence subscriber
   * filters out the null, so it does not rewrite the preference deleted above.
   */
  @Override public void logout() {
    Timber.d("Logout current user");

    this.userPreference.delete();
    this.refreshTokenPreference.delete();
    this.accessTokenPreference.delete();
    this.user.onNext(null);
  }

  @Override
  @Nullable
  public String getAccessToken() {
    return accessTokenPreference.get();
  }

  @Override
  @Nullable
  public String getRefreshToken() {
    return refreshTokenPreference.get();
  }

  @Override
  public void refresh(@NonNull final User freshUser) {
    this.user.onNext(freshUser);
  }

  @Override
  public void refreshToken(@NonNull final String token,
                           @NonNull final String refreshToken) {
    this.accessTokenPreference.set(token);
    this.refreshTokenPreference.set(refreshToken);
  }

  @Override
  public void refreshToken(@NonNull final String token) {
    this.accessTokenPreference.set(token);
  }

  @Override
  @NonNull
  public Observable<User> observableUser() {
    // Returns the subject itself, so each new subscriber first receives the current value, which
    // is null after logout.
    return this.user;
  }

  @Override
  @Nullable
  public User getUser() {
    // Returns null after logout, or if the saved preference gave no user.
    return this.user.getValue();
  }

  @Override
  @Nullable
  public Place getPlace() {
    return place.getValue();
  }

  @Override
  public void setPlace(@NonNull final Place newPlace) {
    Timber.d("set place %s", newPlace.name());
    this.place.onNext(newPlace);
  }
}
