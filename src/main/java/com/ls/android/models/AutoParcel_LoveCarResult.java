/*
 * Carries a result made of a status code, two optional strings and a list of car entries, and can
 * be written into and rebuilt from an Android Parcel. writeToParcel stores the four values in
 * field order, and the private Parcel constructor reads them back in that same order before
 * handing them to the main constructor, so the two must change together. Only carList is required;
 * custType and msg may be null, and equals and hashCode handle that.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_LoveCarResult extends LoveCarResult {
  /**
   * The platform uses this to rebuild instances; createFromParcel delegates to the private Parcel
   * constructor, and newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<AutoParcel_LoveCarResult> CREATOR = new Parcelable.Creator<AutoParcel_LoveCarResult>() {
      @Override
      public AutoParcel_LoveCarResult createFromParcel(Parcel in) {
        return new AutoParcel_LoveCarResult(in);
      }

      @Override
      public AutoParcel_LoveCarResult[] newArray(int size) {
        return new AutoParcel_LoveCarResult[size];
      }
    };
  /**
   * Passed to readValue so that Parcelable entries inside carList, such as CarInfo with its own
   * CREATOR, can be resolved when the list is read back.
   */
  private static final ClassLoader CL = AutoParcel_LoveCarResult.class.getClassLoader();
  private final int ret;
  private final String custType;
  private final String msg;
  private final List<LoveCarResult.CarInfo> carList;

  AutoParcel_LoveCarResult(
      int ret,
      String custType,
      String msg,
      List<LoveCarResult.CarInfo> carList) {
    this.ret = ret;
    this.custType = custType;
    this.msg = msg;
    if (carList == null) {
      throw new NullPointerException("Null carList");
    }
    this.carList = carList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Nullable
  @Override
  public String custType() {
    return custType;
  }

  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<LoveCarResult.CarInfo> carList() {
    return carList;
  }

  @Override
  public String toString() {
    return "LoveCarResult{"
        + "ret=" + ret + ", "
        + "custType=" + custType + ", "
        + "msg=" + msg + ", "
        + "carList=" + carList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoveCarResult) {
      LoveCarResult that = (LoveCarResult) o;
      // A null string matches only null; the list is compared with List.equals, so both element
      // order and each element matter.
      return (this.ret == that.ret())
           && ((this.custType == null) ? (that.custType() == null) : this.custType.equals(that.custType()))
           && ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && (this.carList.equals(that.carList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    // Null fields contribute 0, which keeps the hash consistent with equals treating two nulls as
    // equal.
    h ^= (this.custType == null) ? 0 : this.custType.hashCode();
    h *= 1000003;
    h ^= (this.msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.carList.hashCode();
    return h;
  }

  private AutoParcel_LoveCarResult(Parcel in) {
    // Reads ret, custType, msg and carList in the order writeToParcel wrote them; a null carList
    // slot makes the main constructor throw.
    this(
      (Integer) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (List<LoveCarResult.CarInfo>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ret);
    dest.writeValue(custType);
    dest.writeValue(msg);
    dest.writeValue(carList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
