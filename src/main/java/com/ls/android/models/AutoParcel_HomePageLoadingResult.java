/*
 * Carries a home-page load response made of an int result code, a message string and a map
 * payload, and can move between Android components as a Parcelable. writeToParcel writes the three
 * values in a fixed order, and the private Parcel constructor reads them back in that same order
 * before delegating to the validating constructor. That constructor rejects a null message or map,
 * so a parcel carrying null for either fails on the read side too. Equality and hashing cover all
 * three values.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoParcel_HomePageLoadingResult extends HomePageLoadingResult {

  private final int ret;
  private final String msg;
  private final Map homeLoadingMap;

  /**
   * Takes ret as a primitive, so it needs no null check, while msg and homeLoadingMap must be
   * non-null.
   */
  AutoParcel_HomePageLoadingResult(
      int ret,
      String msg,
      Map homeLoadingMap) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (homeLoadingMap == null) {
      throw new NullPointerException("Null homeLoadingMap");
    }
    this.homeLoadingMap = homeLoadingMap;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public Map homeLoadingMap() {
    return homeLoadingMap;
  }

  @Override
  public String toString() {
    return "HomePageLoadingResult{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", homeLoadingMap=" + homeLoadingMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomePageLoadingResult) {
      HomePageLoadingResult that = (HomePageLoadingResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.homeLoadingMap.equals(that.homeLoadingMap()));
    }
    return false;
  }

  /**
   * ret is XORed in directly as an int. Example: with ret 0 the value stays 1000003 before the
   * next multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.homeLoadingMap.hashCode();
    return h;
  }

  /**
   * Android finds this public static field named CREATOR by reflection when it unparcels the
   * class, so renaming it or making it non-public breaks unparcelling.
   */
  public static final Parcelable.Creator<AutoParcel_HomePageLoadingResult> CREATOR = new Parcelable.Creator<AutoParcel_HomePageLoadingResult>() {
    @Override
    public AutoParcel_HomePageLoadingResult createFromParcel(Parcel in) {
      return new AutoParcel_HomePageLoadingResult(in);
    }

    @Override
    public AutoParcel_HomePageLoadingResult[] newArray(int size) {
      return new AutoParcel_HomePageLoadingResult[size];
    }
  };

  /**
   * Class loader passed to readValue so that values of app-defined types inside the parcel can be
   * resolved.
   */
  private static final ClassLoader CL = AutoParcel_HomePageLoadingResult.class.getClassLoader();

  /**
   * Reads the values in the same order as writeToParcel writes them: ret, msg, homeLoadingMap. ret
   * comes back as a boxed Integer and is unboxed, so a null there throws NullPointerException.
   * Changing the order on only one side misassigns the values or fails the casts.
   */
  private AutoParcel_HomePageLoadingResult(Parcel in) {
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (String) in.readValue(CL),
      (Map) in.readValue(CL));
  }

  /**
   * writeValue boxes ret and tags each value with its type, which lets the matching readValue
   * calls restore them. The map's keys and values must all be types Parcel.writeValue supports.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ret);
    dest.writeValue(msg);
    dest.writeValue(homeLoadingMap);
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
