/*
 * Holds a result record made of an optional message, an int code, a required order number, and
 * three optional payloads: a String (orderResultAlipay), a Pay.WebChat and a Pay.Union. Only
 * orderNo is checked for null. The other references may be null, and the @Nullable accessors,
 * equals and hashCode each handle the null case. Nothing shown requires any particular payload to
 * be present.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

final class AutoParcel_Pay extends Pay {

  private final String msg;

  private final int ret;

  private final String orderNo;

  private final String orderResultAlipay;

  private final Pay.WebChat orderResultWeixin;

  private final Pay.Union orderResultUnion;

  /**
   * msg and the three orderResult* arguments are stored as given, including null. ret takes any
   * int, including zero and negative values.
   */
  AutoParcel_Pay(
      String msg,
      int ret,
      String orderNo,
      String orderResultAlipay,
      Pay.WebChat orderResultWeixin,
      Pay.Union orderResultUnion) {
    this.msg = msg;
    this.ret = ret;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    this.orderResultAlipay = orderResultAlipay;
    this.orderResultWeixin = orderResultWeixin;
    this.orderResultUnion = orderResultUnion;
  }

  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Nullable
  @Override
  public String orderResultAlipay() {
    return orderResultAlipay;
  }

  @Nullable
  @Override
  public Pay.WebChat orderResultWeixin() {
    return orderResultWeixin;
  }

  @Nullable
  @Override
  public Pay.Union orderResultUnion() {
    return orderResultUnion;
  }

  @Override
  public String toString() {
    return "Pay{"
        + "msg=" + msg + ", "
        + "ret=" + ret + ", "
        + "orderNo=" + orderNo + ", "
        + "orderResultAlipay=" + orderResultAlipay + ", "
        + "orderResultWeixin=" + orderResultWeixin + ", "
        + "orderResultUnion=" + orderResultUnion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pay) {
      Pay that = (Pay) o;
      // Each nullable field matches only when both sides are null or the field's own equals says
      // so. For example, msg null here and "ok" on the other side gives false without throwing.
      return ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && (this.ret == that.ret())
           && (this.orderNo.equals(that.orderNo()))
           && ((this.orderResultAlipay == null) ? (that.orderResultAlipay() == null) : this.orderResultAlipay.equals(that.orderResultAlipay()))
           && ((this.orderResultWeixin == null) ? (that.orderResultWeixin() == null) : this.orderResultWeixin.equals(that.orderResultWeixin()))
           && ((this.orderResultUnion == null) ? (that.orderResultUnion() == null) : this.orderResultUnion.equals(that.orderResultUnion()));
    }
    return false;
  }

  /**
   * A null field contributes 0, and ret is XORed in as its raw int. At that step either a null
   * field or a ret of 0 leaves h changed only by the multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= (orderResultAlipay == null) ? 0 : this.orderResultAlipay.hashCode();
    h *= 1000003;
    h ^= (orderResultWeixin == null) ? 0 : this.orderResultWeixin.hashCode();
    h *= 1000003;
    h ^= (orderResultUnion == null) ? 0 : this.orderResultUnion.hashCode();
    return h;
  }

}
