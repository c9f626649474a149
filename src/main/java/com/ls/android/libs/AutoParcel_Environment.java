/*
 * Immutable bundle of eight required app services: preferences, an int preference, Gson, Koala,
 * the API client, the current user, the current config and a scheduler. It is built through the
 * nested Builder, which records in a bit set which setters were called; build refuses to proceed
 * until all eight have been, and the constructor then rejects nulls. Instances also implement
 * Parcelable: writeToParcel writes the eight values in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order and passes them through the
 * null-checking constructor.
 */
package com.ls.android.libs;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ls.android.libs.preferences.IntPreferenceType;
import com.ls.android.services.ApiClientType;

import java.util.BitSet;

import rx.Scheduler;

final class AutoParcel_Environment extends Environment {
  private final SharedPreferences sharedPreferences;
  private final IntPreferenceType activitySamplePreference;
  private final Gson gson;
  private final Koala koala;
  private final ApiClientType apiClient;
  private final CurrentUserType currentUser;
  private final CurrentConfigType currentConfig;
  private final Scheduler scheduler;

  /**
   * Private, so instances come only from Builder.build or the Parcel path; each argument is
   * checked before its field is assigned, so a null anywhere throws a NullPointerException naming
   * that property and no half-built object escapes.
   */
  private AutoParcel_Environment(
      SharedPreferences sharedPreferences,
      IntPreferenceType activitySamplePreference,
      Gson gson,
      Koala koala,
      ApiClientType apiClient,
      CurrentUserType currentUser,
      CurrentConfigType currentConfig,
      Scheduler scheduler) {
    if (sharedPreferences == null) {
      throw new NullPointerException("Null sharedPreferences");
    }
    this.sharedPreferences = sharedPreferences;
    if (activitySamplePreference == null) {
      throw new NullPointerException("Null activitySamplePreference");
    }
    this.activitySamplePreference = activitySamplePreference;
    if (gson == null) {
      throw new NullPointerException("Null gson");
    }
    this.gson = gson;
    if (koala == null) {
      throw new NullPointerException("Null koala");
    }
    this.koala = koala;
    if (apiClient == null) {
      throw new NullPointerException("Null apiClient");
    }
    this.apiClient = apiClient;
    if (currentUser == null) {
      throw new NullPointerException("Null currentUser");
    }
    this.currentUser = currentUser;
    if (currentConfig == null) {
      throw new NullPointerException("Null currentConfig");
    }
    this.currentConfig = currentConfig;
    if (scheduler == null) {
      throw new NullPointerException("Null scheduler");
    }
    this.scheduler = scheduler;
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferences;
  }

  @Override
  public IntPreferenceType activitySamplePreference() {
    return activitySamplePreference;
  }

  @Override
  public Gson gson() {
    return gson;
  }

  @Override
  public Koala koala() {
    return koala;
  }

  @Override
  public ApiClientType apiClient() {
    return apiClient;
  }

  @Override
  public CurrentUserType currentUser() {
    return currentUser;
  }

  @Override
  public CurrentConfigType currentConfig() {
    return currentConfig;
  }

  @Override
  public Scheduler scheduler() {
    return scheduler;
  }

  @Override
  public String toString() {
    return "Environment{"
        + "sharedPreferences=" + sharedPreferences
        + ", activitySamplePreference=" + activitySamplePreference
        + ", gson=" + gson
        + ", koala=" + koala
        + ", apiClient=" + apiClient
        + ", currentUser=" + currentUser
        + ", currentConfig=" + currentConfig
        + ", scheduler=" + scheduler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any Environment through its accessors, using each service's own equals, so two
    // environments built from the same service objects are equal.
    if (o instanceof Environment) {
      Environment that = (Environment) o;
      return (this.sharedPreferences.equals(that.sharedPreferences()))
           && (this.activitySamplePreference.equals(that.activitySamplePreference()))
           && (this.gson.equals(that.gson()))
           && (this.koala.equals(that.koala()))
           && (this.apiClient.equals(that.apiClient()))
           && (this.currentUser.equals(that.currentUser()))
           && (this.currentConfig.equals(that.currentConfig()))
           && (this.scheduler.equals(that.scheduler()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses all eight fields, the same set equals compares, so equal environments hash alike; int
    // overflow in the multiplications wraps.
    int h = 1;
    h *= 1000003;
    h ^= sharedPreferences.hashCode();
    h *= 1000003;
    h ^= activitySamplePreference.hashCode();
    h *= 1000003;
    h ^= gson.hashCode();
    h *= 1000003;
    h ^= koala.hashCode();
    h *= 1000003;
    h ^= apiClient.hashCode();
    h *= 1000003;
    h ^= currentUser.hashCode();
    h *= 1000003;
    h ^= currentConfig.hashCode();
    h *= 1000003;
    h ^= scheduler.hashCode();
    return h;
  }

  /**
   * Reads the eight values with readValue in exactly the order writeToParcel writes them;
   * reordering either side would cast a value to the wrong type and fail with a
   * ClassCastException, and a null read back fails in the delegated constructor.
   */
  private AutoParcel_Environment(Parcel in) {
    this(
        (SharedPreferences) in.readValue(CL),
        (IntPreferenceType) in.readValue(CL),
        (Gson) in.readValue(CL),
        (Koala) in.readValue(CL),
        (ApiClientType) in.readValue(CL),
        (CurrentUserType) in.readValue(CL),
        (CurrentConfigType) in.readValue(CL),
        (Scheduler) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout and must match the reads in the Parcel constructor one for
    // one.
    dest.writeValue(sharedPreferences);
    dest.writeValue(activitySamplePreference);
    dest.writeValue(gson);
    dest.writeValue(koala);
    dest.writeValue(apiClient);
    dest.writeValue(currentUser);
    dest.writeValue(currentConfig);
    dest.writeValue(scheduler);
  }

  @Override
  public int describeContents() {
    // Returns 0, flagging no special objects such as file descriptors in the parcelled contents.
    return 0;
  }

  /**
   * Lets the Android framework rebuild instances from a Parcel and create typed arrays of them.
   */
  public static final Parcelable.Creator<AutoParcel_Environment> CREATOR
      = new Parcelable.Creator<AutoParcel_Environment>() {
    @Override
    public AutoParcel_Environment createFromParcel(Parcel in) {
      return new AutoParcel_Environment(in);
    }

    @Override
    public AutoParcel_Environment[] newArray(int size) {
      return new AutoParcel_Environment[size];
    }
  };

  /**
   * Class loader handed to readValue so the classes of the stored values resolve through this
   * app's loader.
   */
  private static final ClassLoader CL = AutoParcel_Environment.class.getClassLoader();

  /**
   * Collects the eight properties one setter at a time; each setter stores its value, marks its
   * bit and returns this for chaining.
   */
  static final class Builder extends Environment.Builder {
    private SharedPreferences sharedPreferences;
    private IntPreferenceType activitySamplePreference;
    private Gson gson;
    private Koala koala;
    private ApiClientType apiClient;
    private CurrentUserType currentUser;
    private CurrentConfigType currentConfig;
    private Scheduler scheduler;
    /**
     * Bit i is set once property i has been given, with indexes 0 to 7 matching the propertyNames
     * order used in build; a setter called with null still sets its bit.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Starts from every value of an existing environment via the setters, so all eight bits are
     * set and any single value can be replaced before build.
     */
    Builder(Environment source) {
      sharedPreferences(source.sharedPreferences());
      activitySamplePreference(source.activitySamplePreference());
      gson(source.gson());
      koala(source.koala());
      apiClient(source.apiClient());
      currentUser(source.currentUser());
      currentConfig(source.currentConfig());
      scheduler(source.scheduler());
    }

    @Override
    public Environment.Builder sharedPreferences(SharedPreferences sharedPreferences) {
      this.sharedPreferences = sharedPreferences;
      set$.set(0);
      return this;
    }

    @Override
    public Environment.Builder activitySamplePreference(IntPreferenceType activitySamplePreference) {
      this.activitySamplePreference = activitySamplePreference;
      set$.set(1);
      return this;
    }

    @Override
    public Environment.Builder gson(Gson gson) {
      this.gson = gson;
      set$.set(2);
      return this;
    }

    @Override
    public Environment.Builder koala(Koala koala) {
      this.koala = koala;
      set$.set(3);
      return this;
    }

    @Override
    public Environment.Builder apiClient(ApiClientType apiClient) {
      this.apiClient = apiClient;
      set$.set(4);
      return this;
    }

    @Override
    public Environment.Builder currentUser(CurrentUserType currentUser) {
      this.currentUser = currentUser;
      set$.set(5);
      return this;
    }

    @Override
    public Environment.Builder currentConfig(CurrentConfigType currentConfig) {
      this.currentConfig = currentConfig;
      set$.set(6);
      return this;
    }

    @Override
    public Environment.Builder scheduler(Scheduler scheduler) {
      this.scheduler = scheduler;
      set$.set(7);
      return this;
    }

    @Override
    public Environment build() {
      // Fewer than eight set bits means some setter was never called; e.g. if only gson and
      // scheduler were skipped, the message reads "Missing required properties: gson scheduler".
      if (set$.cardinality() < 8) {
        String[] propertyNames = {"sharedPreferences", "activitySamplePreference", "gson", "koala", "apiClient", "currentUser", "currentConfig", "scheduler"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 8; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing the bit check is not enough: a property set explicitly to null reaches the
      // constructor and fails there with a NullPointerException.
      Environment result = new AutoParcel_Environment(
          sharedPreferences,
          activitySamplePreference,
          gson,
          koala,
          apiClient,
          currentUser,
          currentConfig,
          scheduler);
      return result;
    }
  }

}
