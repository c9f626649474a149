/*
 * Immutable, Parcelable holder for OrderCommentParams: four Float values and no are required, and
 * only content may be null. writeToParcel writes the six fields with writeValue in declaration
 * order. CREATOR rebuilds an instance through the private Parcel constructor, which reads them
 * back in that same order and hands them to the main constructor, so the null checks run again.
 * Float.equals treats NaN as equal to NaN but 0.0f as unequal to -0.0f, and equals and hashCode
 * inherit that.
 */
package com.ls.android.services;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_OrderCommentParams extends OrderCommentParams {

  private final Float average;
  private final Float park;
  private final Float newOld;
  private final Float speed;
  private final String content;
  private final String no;

  AutoParcel_OrderCommentParams(
      Float average,
      Float park,
      Float newOld,
      Float speed,
      String content,
      String no) {
    if (average == null) {
      throw new NullPointerException("Null average");
    }
    this.average = average;
    if (park == null) {
      throw new NullPointerException("Null park");
    }
    this.park = park;
    if (newOld == null) {
      throw new NullPointerException("Null newOld");
    }
    this.newOld = newOld;
    if (speed == null) {
      throw new NullPointerException("Null speed");
    }
    this.speed = speed;
    // content is stored without a check; it is the only field here that may be null.
    this.content = content;
    if (no == null) {
      throw new NullPointerException("Null no");
    }
    this.no = no;
  }

  @Override
  public Float average() {
    return average;
  }

  @Override
  public Float park() {
    return park;
  }

  @Override
  public Float newOld() {
    return newOld;
  }

  @Override
  public Float speed() {
    return speed;
  }

  @Nullable
  @Override
  public String content() {
    return content;
  }

  @Override
  public String no() {
    return no;
  }

  @Override
  public String toString() {
    return "OrderCommentParams{"
        + "average=" + average + ", "
        + "park=" + park + ", "
        + "newOld=" + newOld + ", "
        + "speed=" + speed + ", "
        + "content=" + content + ", "
        + "no=" + no
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCommentParams) {
      OrderCommentParams that = (OrderCommentParams) o;
      return (this.average.equals(that.average()))
           && (this.park.equals(that.park()))
           && (this.newOld.equals(that.newOld()))
           && (this.speed.equals(that.speed()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && (this.no.equals(that.no()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.average.hashCode();
    h *= 1000003;
    h ^= this.park.hashCode();
    h *= 1000003;
    h ^= this.newOld.hashCode();
    h *= 1000003;
    h ^= this.speed.hashCode();
    h *= 1000003;
    // A null content adds 0 to the hash, which agrees with equals, where null matches only null.
    h ^= (content == null) ? 0 : this.content.hashCode();
    h *= 1000003;
    h ^= this.no.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_OrderCommentParams> CREATOR
      = new Parcelable.Creator<AutoParcel_OrderCommentParams>() {
    @Override
    public AutoParcel_OrderCommentParams createFromParcel(Parcel in) {
      return new AutoParcel_OrderCommentParams(in);
    }

    @Override
    public AutoParcel_OrderCommentParams[] newArray(int size) {
      return new AutoParcel_OrderCommentParams[size];
    }
  };

  // The reads must follow writeToParcel exactly: swapping two of them would move one value into
  // another field or fail on a cast. A null read for a required slot ends in the constructor's
  // NullPointerException.
  private AutoParcel_OrderCommentParams(Parcel in) {
    this(
        (Float) in.readValue(CL),
        (Float) in.readValue(CL),
        (Float) in.readValue(CL),
        (Float) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(average);
    dest.writeValue(park);
    dest.writeValue(newOld);
    dest.writeValue(speed);
    // writeValue accepts null, so a null content comes back as null after the round trip.
    dest.writeValue(content);
    dest.writeValue(no);
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the written data holds no file descriptors.
    return 0;
  }

  // The class loader passed to every readValue call above; the values read back are only Float and
  // String.
  private static final ClassLoader CL = AutoParcel_OrderCommentParams.class.getClassLoader();

}
