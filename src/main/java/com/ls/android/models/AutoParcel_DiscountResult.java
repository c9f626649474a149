/*
 * Holds an immutable discount reply with an int status, a required message and a required list of
 * discount entries, and can be written to and rebuilt from an Android Parcel. writeToParcel writes
 * the three values with writeValue, and CREATOR reads them back through the private Parcel
 * constructor. That constructor then runs the same null checks as direct construction.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_DiscountResult extends DiscountResult {

  private final int ret;
  private final String msg;
  private final List<DiscountResult.DiscountBean> actList;

  AutoParcel_DiscountResult(
      int ret,
      String msg,
      List<DiscountResult.DiscountBean> actList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (actList == null) {
      throw new NullPointerException("Null actList");
    }
    this.actList = actList;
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
  public List<DiscountResult.DiscountBean> actList() {
    return actList;
  }

  @Override
  public String toString() {
    return "DiscountResult{"
         + "ret=" + ret + ", "
         + "msg=" + msg + ", "
         + "actList=" + actList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DiscountResult) {
      DiscountResult that = (DiscountResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.actList.equals(that.actList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.actList.hashCode();
    return h;
  }

  /**
   * Android finds this public static field by name to rebuild instances of this class from a
   * parcel. newArray only allocates an empty typed array.
   */
  public static final Parcelable.Creator<AutoParcel_DiscountResult> CREATOR = new Parcelable.Creator<AutoParcel_DiscountResult>() {
    @Override
    public AutoParcel_DiscountResult createFromParcel(Parcel in) {
      return new AutoParcel_DiscountResult(in);
    }

    @Override
    public AutoParcel_DiscountResult[] newArray(int size) {
      return new AutoParcel_DiscountResult[size];
    }
  };

  /**
   * This class loader is handed to readValue so that values stored in the parcel, such as the
   * list's elements, resolve to this app's classes.
   */
  private static final ClassLoader CL = AutoParcel_DiscountResult.class.getClassLoader();

  // Values are read once each, in the order writeToParcel writes them.
  private AutoParcel_DiscountResult(Parcel in) {
    this(
         ((Integer) in.readValue(CL)).intValue(),
         (String) in.readValue(CL),
         (List<DiscountResult.DiscountBean>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ret);
    dest.writeValue(msg);
    dest.writeValue(actList);
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
