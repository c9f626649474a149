/*
 * Holds an info-list response made of an int result code, a required message and a required list
 * of Agreement entries. The constructor's null checks let equals and hashCode compare and hash the
 * message and list directly. Agreement entries are compared with List.equals, so order matters.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_Infos extends Infos {

  private final int ret;
  private final String msg;
  private final List<Infos.Agreement> infoList;

  /**
   * ret is primitive and always set, while msg and infoList throw NullPointerException when null,
   * msg being checked first.
   */
  AutoParcel_Infos(
      int ret,
      String msg,
      List<Infos.Agreement> infoList) {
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
  public List<Infos.Agreement> infoList() {
    return infoList;
  }

  @Override
  public String toString() {
    return "Infos{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", infoList=" + infoList
        + "}";
  }

  /**
   * Equal when ret, msg and every list element match in order, comparing with any Infos
   * implementation through its accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Infos) {
      Infos that = (Infos) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.infoList.equals(that.infoList()));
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
    h ^= this.infoList.hashCode();
    return h;
  }

}
