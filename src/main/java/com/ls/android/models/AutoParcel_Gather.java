/*
 * Carries an integer result code, a required message and an optional list of query entries, and
 * round-trips through an Android Parcel. writeToParcel writes ret, msg and queryList in that
 * order. The private Parcel constructor, reached through CREATOR, reads them back in the same
 * order before handing them to the checking constructor.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Gather extends Gather {

  private final int ret;
  private final String msg;
  private final List<QueryListBean> queryList;

  AutoParcel_Gather(
      int ret,
      String msg,
      @Nullable List<QueryListBean> queryList) {
    this.ret = ret;
    // msg is required while queryList may be null; a null msg throws before queryList is assigned.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.queryList = queryList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @Override
  public List<QueryListBean> queryList() {
    return queryList;
  }

  @Override
  public String toString() {
    return "Gather{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", queryList=" + queryList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Gather) {
      Gather that = (Gather) o;
      // ret is compared by value and msg by equals, and a null queryList matches only another null
      // list.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.queryList == null) ? (that.queryList() == null) : this.queryList.equals(that.queryList()));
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
    // A null list adds 0, so a null list and a list whose hash is 0 mix to the same value.
    h ^= (queryList == null) ? 0 : queryList.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Gather> CREATOR = new Parcelable.Creator<AutoParcel_Gather> () {
    @Override
    public AutoParcel_Gather createFromParcel(Parcel in) {
      return new AutoParcel_Gather(in);
    }

    @Override
    public AutoParcel_Gather[] newArray(int size) {
      return new AutoParcel_Gather[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Gather.class.getClassLoader();

  private AutoParcel_Gather(Parcel in) {
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (String) in.readValue(CL),
      (List<QueryListBean>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.ret);
    dest.writeValue(this.msg);
    dest.writeValue(this.queryList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
