/*
 * Holds an immutable comment result made of a ret code, a msg string and a list of Eva entries,
 * with value equality and hashing over those three fields. It also round-trips through an Android
 * Parcel. writeToParcel writes ret, msg and the list in that order. The private Parcel constructor
 * reads them back in the same order and hands them to the package-private constructor, which
 * repeats the null checks.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_OrderCommentResult extends OrderCommentResult {
  private final int ret;
  private final String msg;
  private final List<Eva> orderEvaList;

  /**
   * Package-private. msg and orderEvaList must be non-null, while ret is a primitive and needs no
   * check.
   */
  AutoParcel_OrderCommentResult(
      int ret,
      String msg,
      List<Eva> orderEvaList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (orderEvaList == null) {
      throw new NullPointerException("Null orderEvaList");
    }
    this.orderEvaList = orderEvaList;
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
  public List<Eva> orderEvaList() {
    return orderEvaList;
  }

  @Override
  public String toString() {
    return "OrderCommentResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "orderEvaList=" + orderEvaList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCommentResult) {
      OrderCommentResult that = (OrderCommentResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.orderEvaList.equals(that.orderEvaList()));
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
    h ^= this.orderEvaList.hashCode();
    return h;
  }

  /**
   * Android's Parcel machinery calls this to rebuild an instance; newArray returns an array whose
   * slots are all null.
   */
  public static final Parcelable.Creator<AutoParcel_OrderCommentResult> CREATOR
      = new Parcelable.Creator<AutoParcel_OrderCommentResult>() {
    @Override public AutoParcel_OrderCommentResult createFromParcel(Parcel in) {
      return new AutoParcel_OrderCommentResult(in);
    }

    @Override public AutoParcel_OrderCommentResult[] newArray(int size) {
      return new AutoParcel_OrderCommentResult[size];
    }
  };
  private static final ClassLoader CL = AutoParcel_OrderCommentResult.class.getClassLoader();

  /**
   * ret was written as a boxed Integer, so it is read back as an Integer and unboxed, and a null
   * there would throw on intValue. The list comes back as a raw List and is passed on unchecked as
   * List<Eva>.
   */
  private AutoParcel_OrderCommentResult(Parcel in) {
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (String) in.readValue(CL),
      (List) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order fixes the read order in the Parcel constructor, so adding or moving a field means
    // changing both places together.
    dest.writeValue(ret);
    dest.writeValue(msg);
    dest.writeValue(orderEvaList);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
