/*
 * Holds an immutable result made of a ret code, a msg string and a list of New items. The
 * constructor refuses a null msg or infoList. The accessors return the stored list itself, so
 * callers share it with this object.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_News extends News {
  private final int ret;
  private final String msg;
  private final List<New> infoList;

  AutoParcel_News(
      int ret,
      String msg,
      List<New> infoList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (infoList == null) {
      throw new NullPointerException("Null infoList");
    }
    this.infoList = infoList;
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
  public List<New> infoList() {
    return infoList;
  }

  @Override
  public String toString() {
    return "News{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "infoList=" + infoList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any News with the same ret, the same msg and an infoList that is equal element by element is
    // equal, whatever its concrete class.
    if (o instanceof News) {
      News that = (News) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.infoList.equals(that.infoList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as equals' fields, over ret, msg and
    // infoList in declaration order, which keeps the hash consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.infoList.hashCode();
    return h;
  }
}
