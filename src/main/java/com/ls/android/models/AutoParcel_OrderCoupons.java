/*
 * Holds a result code, a message and two coupon lists as an immutable value. Only msg must be
 * non-null, and either list may be absent. equals and hashCode treat a null list as equal only to
 * another null list.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_OrderCoupons extends OrderCoupons {

  private final int ret;
  private final String msg;
  private final List<OrderCoupons.Coupon> couponList;
  private final List<OrderCoupons.Coupon> coupons;

  AutoParcel_OrderCoupons(
      int ret,
      String msg,
      List<OrderCoupons.Coupon> couponList,
      List<OrderCoupons.Coupon> coupons) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // Neither list is checked or copied, so a null is stored as given and a passed list stays
    // shared with the caller.
    this.couponList = couponList;
    this.coupons = coupons;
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
  public List<OrderCoupons.Coupon> couponList() {
    return couponList;
  }

  @Nullable
  @Override
  public List<OrderCoupons.Coupon> coupons() {
    return coupons;
  }

  @Override
  public String toString() {
    return "OrderCoupons{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", couponList=" + couponList
        + ", coupons=" + coupons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCoupons) {
      OrderCoupons that = (OrderCoupons) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.couponList == null) ? (that.couponList() == null) : this.couponList.equals(that.couponList()))
           && ((this.coupons == null) ? (that.coupons() == null) : this.coupons.equals(that.coupons()));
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
    // A null list adds 0 at this step, while an empty list adds the empty list's hash, which is 1
    // under the List contract. So null and empty give different hashes, and equals treats them as
    // unequal.
    h ^= (couponList == null) ? 0 : this.couponList.hashCode();
    h *= 1000003;
    h ^= (coupons == null) ? 0 : this.coupons.hashCode();
    return h;
  }

}
