/*
 * Holds a result code, a message and a required list of orders as an immutable value, with
 * equality and hashing over all three.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_OrdersResult extends OrdersResult {

  private final int ret;
  private final String msg;
  private final List<OrdersResult.Order> orderChargeList;

  AutoParcel_OrdersResult(
      int ret,
      String msg,
      List<OrdersResult.Order> orderChargeList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // Unlike the coupon lists, this list must be present. An empty list is accepted, and the list
    // is kept by reference rather than copied.
    if (orderChargeList == null) {
      throw new NullPointerException("Null orderChargeList");
    }
    this.orderChargeList = orderChargeList;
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
  public List<OrdersResult.Order> orderChargeList() {
    return orderChargeList;
  }

  @Override
  public String toString() {
    return "OrdersResult{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", orderChargeList=" + orderChargeList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrdersResult) {
      OrdersResult that = (OrdersResult) o;
      // ret is compared with == as a primitive before the string and the list. The list comparison
      // follows List.equals, so element order matters.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.orderChargeList.equals(that.orderChargeList()));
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
    h ^= this.orderChargeList.hashCode();
    return h;
  }

}
