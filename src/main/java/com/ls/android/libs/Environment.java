/*
 * Holds the app-wide services as a parcelable value; builder() returns an
 * AutoParcel_Environment.Builder whose setters, one per accessor, chain until build().
 */
package com.ls.android.libs;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ls.android.libs.preferences.IntPreferenceType;
import com.ls.android.services.ApiClientType;

import auto.parcel.AutoParcel;

import rx.Scheduler;

/**
 * The app-wide services handed to every view model and presenter.
 */
@AutoParcel
public abstract class Environment implements Parcelable {
  /**
   * Abstract accessors; AutoParcel supplies the implementations that return what was given to the
   * builder.
   */
  public abstract SharedPreferences sharedPreferences();
  public abstract IntPreferenceType activitySamplePreference();
  public abstract Gson gson();
  public abstract Koala koala();
  public abstract ApiClientType apiClient();
  public abstract CurrentUserType currentUser();
  public abstract CurrentConfigType currentConfig();
  public abstract Scheduler scheduler();

  @AutoParcel.Builder
  public abstract static class Builder {
    public abstract Builder sharedPreferences(SharedPreferences __);
    public abstract Builder activitySamplePreference(IntPreferenceType __);
    public abstract Builder gson(Gson __);
    public abstract Builder koala(Koala __);
    public abstract Builder apiClient(ApiClientType __);
    public abstract Builder currentUser(CurrentUserType __);
    public abstract Builder currentConfig(CurrentConfigType __);
    public abstract Builder scheduler(Scheduler __);
    public abstract Environment build();
  }

  /**
   * Start here to make an Environment: set each service on the returned builder, then call
   * build().
   */
  public static Builder builder() {
    return new AutoParcel_Environment.Builder();
  }

}
