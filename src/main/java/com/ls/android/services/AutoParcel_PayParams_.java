/*
 * Immutable holder for PayParams_ with four required values, no, money, position and couponInfo.
 * The constructor throws NullPointerException naming the first null one. equals and hashCode
 * combine all four in declaration order, and equals accepts any PayParams_ through its accessors.
 * couponInfo is stored and returned as passed, so its part of equality, the hash and the toString
 * text comes from MyAllCouponModel.QueryListBean itself.
 */
package com.ls.android.services;

import com.ls.android.models.MyAllCouponModel;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_PayParams_ extends PayParams_ {

  private final String no;
  private final String money;
  private final Integer position;
  private final MyAllCouponModel.QueryListBean couponInfo;

  AutoParcel_PayParams_(
      String no,
      String money,
      Integer position,
      MyAllCouponModel.QueryListBean couponInfo) {
    if (no == null) {
      throw new NullPointerException("Null no");
    }
    this.no = no;
    if (money == null) {
      throw new NullPointerException("Null money");
    }
    this.money = money;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    // There is no way to leave couponInfo empty: a null coupon stops construction at this check.
    if (couponInfo == null) {
      throw new NullPointerException("Null couponInfo");
    }
    this.couponInfo = couponInfo;
  }

  @Override
  public String no() {
    return no;
  }

  @Override
  public String money() {
    return money;
  }

  @Override
  public Integer position() {
    return position;
  }

  @Override
  public MyAllCouponModel.QueryListBean couponInfo() {
    return couponInfo;
  }

  @Override
  public String toString() {
    return "PayParams_{"
        + "no=" + no + ", "
        + "money=" + money + ", "
        + "position=" + position + ", "
        + "couponInfo=" + couponInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PayParams_) {
      PayParams_ that = (PayParams_) o;
      return (this.no.equals(that.no()))
           && (this.money.equals(that.money()))
           && (this.position.equals(that.position()))
           && (this.couponInfo.equals(that.couponInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.no.hashCode();
    h *= 1000003;
    h ^= this.money.hashCode();
    h *= 1000003;
    // position is a boxed Integer, whose hash is its int value, so a position of 3 XORs in 3.
    h ^= this.position.hashCode();
    h *= 1000003;
    h ^= this.couponInfo.hashCode();
    return h;
  }

}
