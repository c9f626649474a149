/*
 * Holds an int result code, a message and a list of DataBean entries as immutable values. The
 * constructor rejects null for both references, so equals and hashCode can use them without null
 * checks.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_FaultCode extends FaultCode {

  private final int ret;
  private final String msg;
  private final List<FaultCode.DataBean> data;

  AutoParcel_FaultCode(
      int ret,
      String msg,
      List<FaultCode.DataBean> data) {
    this.ret = ret;
    // ret is a primitive, so only msg and data need this check. A null for either one fails
    // construction with a NullPointerException that names the field.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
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
  public List<FaultCode.DataBean> data() {
    return data;
  }

  @Override
  public String toString() {
    return "FaultCode"
        + "{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaultCode) {
      FaultCode that = (FaultCode) o;
      // msg cannot be null on this side. If another FaultCode implementation returns null from
      // msg(), String.equals returns false rather than throwing.
      return this.ret == that.ret()
           && this.msg.equals(that.msg())
           && this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiplying by 1000003 and XORing in a value: first ret itself, then the
    // hashes of msg and data.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

}
