/*
 * Immutable result holding an int ret, a nullable msg and a required list of ChcGroupListBean
 * entries, with Android Parcel support. The constructor refuses a null list, and both equals and
 * hashCode depend on that. writeToParcel stores the three fields as tagged values, and the private
 * Parcel constructor reads them back in the same order through CREATOR.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationResult extends ChargeStationResult {

  public static final Parcelable.Creator<AutoParcel_ChargeStationResult> CREATOR = new Creator<AutoParcel_ChargeStationResult>() {
    @Override
    public AutoParcel_ChargeStationResult createFromParcel(Parcel in) {
      return new AutoParcel_ChargeStationResult(in);
    }

    @Override
    public AutoParcel_ChargeStationResult[] newArray(int size) {
      return new AutoParcel_ChargeStationResult[size];
    }
  };

  /**
   * readValue needs this loader to resolve Parcelable classes stored inside the list when it
   * rebuilds chcGroupList.
   */
  private static final ClassLoader CL = AutoParcel_ChargeStationResult.class.getClassLoader();

  private final int ret;
  private final String msg;
  private final List<ChargeStationResult.ChcGroupListBean> chcGroupList;

  AutoParcel_ChargeStationResult(
      int ret, String msg, List<ChargeStationResult.ChcGroupListBean> chcGroupList) {
    this.ret = ret;
    this.msg = msg;
    // equals and hashCode call chcGroupList methods without null checks, so null is rejected here;
    // Parcel reads pass through this constructor too.
    if (chcGroupList == null) {
      throw new NullPointerException("Null chcGroupList");
    }
    this.chcGroupList = chcGroupList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<ChargeStationResult.ChcGroupListBean> chcGroupList() {
    return chcGroupList;
  }

  @Override
  public String toString() {
    return "ChargeStationResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "chcGroupList=" + chcGroupList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargeStationResult) {
      ChargeStationResult that = (ChargeStationResult) o;
      // The list comparison uses List.equals, so both order and element equality matter.
      return (this.ret == that.ret())
           && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && (this.chcGroupList.equals(that.chcGroupList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // ret is mixed in directly as its int value, with no separate hash call.
    h ^= this.ret;
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.chcGroupList.hashCode();
    return h;
  }

  private AutoParcel_ChargeStationResult(Parcel in) {
    this(
        (Integer) in.readValue(CL),
        (String) in.readValue(CL),
        (List<ChargeStationResult.ChcGroupListBean>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ret);
    dest.writeValue(msg);
    dest.writeValue(chcGroupList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
