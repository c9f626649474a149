/*
 * Holds an int ret, a non-null message and a non-null list of RecommendStation entries, and makes
 * them Parcelable so they can pass through Android Parcels. writeToParcel writes the three values
 * in field order. The private Parcel constructor, reached through CREATOR, reads them back in that
 * same order and passes them to the main constructor, which repeats the null checks. Changing a
 * field means changing both sides together.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_RecommendStationsResult extends RecommendStationsResult {

  private final int ret;
  private final String msg;
  private final List<RecommendStation> stationList;

  AutoParcel_RecommendStationsResult(
      int ret,
      String msg,
      List<RecommendStation> stationList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (stationList == null) {
      throw new NullPointerException("Null stationList");
    }
    this.stationList = stationList;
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
  public List<RecommendStation> stationList() {
    return stationList;
  }

  @Override
  public String toString() {
    return "RecommendStationsResult{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", stationList=" + stationList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendStationsResult) {
      RecommendStationsResult that = (RecommendStationsResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.stationList.equals(that.stationList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.stationList.hashCode();
    return h;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
   * newArray only allocates an empty typed array of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_RecommendStationsResult> CREATOR
      = new Parcelable.Creator<AutoParcel_RecommendStationsResult>() {
          @Override
          public AutoParcel_RecommendStationsResult createFromParcel(Parcel in) {
              return new AutoParcel_RecommendStationsResult(in);
          }

          @Override
          public AutoParcel_RecommendStationsResult[] newArray(int size) {
              return new AutoParcel_RecommendStationsResult[size];
          }
      };

  /**
   * Handed to readValue so that Parcelable elements inside the list, such as RecommendStation
   * entries, can be resolved when the parcel is read.
   */
  private static final ClassLoader CL = AutoParcel_RecommendStationsResult.class.getClassLoader();

  private AutoParcel_RecommendStationsResult(Parcel in) {
    // The casts must follow the write order: an Integer for ret, then a String, then a List. If
    // the parcel yields null for msg or the list, the delegated constructor throws
    // NullPointerException.
    this(
        (int) in.readValue(CL),
        (String) in.readValue(CL),
        (List<RecommendStation>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ret);
    dest.writeValue(msg);
    dest.writeValue(stationList);
  }

  @Override
  public int describeContents() {
    // 0 means no special contents, such as file descriptors, are flagged.
    return 0;
  }

}
