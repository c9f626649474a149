/*
 * Holds one immutable payment-detail entry of six strings and gives value semantics to
 * ChargeOrderDetail.PayDetListBean. The values are set once through the package-private
 * constructor, returned unchanged by the accessors, and compared, hashed and printed field by
 * field in declaration order.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

final class AutoParcel_ChargeOrderDetail_PayDetListBean extends ChargeOrderDetail.PayDetListBean {
  private final String payAmt;
  private final String payTypeName;
  private final String payUse;
  private final String remark;
  private final String payType;
  private final String operTime;

  /**
   * All six parameters are Strings taken by position, so the caller's argument order must match
   * this list exactly; nulls are kept as given.
   */
  AutoParcel_ChargeOrderDetail_PayDetListBean(
      String payAmt,
      String payTypeName,
      String payUse,
      String remark,
      String payType,
      String operTime) {
    this.payAmt = payAmt;
    this.payTypeName = payTypeName;
    this.payUse = payUse;
    this.remark = remark;
    this.payType = payType;
    this.operTime = operTime;
  }

  /**
   * payAmt stays a string; no numeric parsing or range check happens here.
   */
  @Nullable
  @Override
  public String payAmt() {
    return payAmt;
  }

  @Nullable
  @Override
  public String payTypeName() {
    return payTypeName;
  }

  @Nullable
  @Override
  public String payUse() {
    return payUse;
  }

  @Nullable
  @Override
  public String remark() {
    return remark;
  }

  @Nullable
  @Override
  public String payType() {
    return payType;
  }

  @Nullable
  @Override
  public String operTime() {
    return operTime;
  }

  /**
   * For example, payAmt "5" with the other fields null prints PayDetListBean{payAmt=5,
   * payTypeName=null, payUse=null, remark=null, payType=null, operTime=null}.
   */
  @Override
  public String toString() {
    return "PayDetListBean{"
        + "payAmt=" + payAmt
        + ", payTypeName=" + payTypeName
        + ", payUse=" + payUse
        + ", remark=" + remark
        + ", payType=" + payType
        + ", operTime=" + operTime
        + "}";
  }

  /**
   * Equality is field by field through the other bean's accessors, with null equal only to null,
   * and any PayDetListBean qualifies; null or other types give false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargeOrderDetail.PayDetListBean) {
      ChargeOrderDetail.PayDetListBean that = (ChargeOrderDetail.PayDetListBean) o;
      return ((this.payAmt == null) ? (that.payAmt() == null) : this.payAmt.equals(that.payAmt()))
           && ((this.payTypeName == null) ? (that.payTypeName() == null) : this.payTypeName.equals(that.payTypeName()))
           && ((this.payUse == null) ? (that.payUse() == null) : this.payUse.equals(that.payUse()))
           && ((this.remark == null) ? (that.remark() == null) : this.remark.equals(that.remark()))
           && ((this.payType == null) ? (that.payType() == null) : this.payType.equals(that.payType()))
           && ((this.operTime == null) ? (that.operTime() == null) : this.operTime.equals(that.operTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies h by 1000003 and then XORs one field's hash, or 0 for null; with payAmt
    // and payTypeName both null, h goes 1, 1000003, then wraps to -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (payAmt == null) ? 0 : this.payAmt.hashCode();
    h *= 1000003;
    h ^= (payTypeName == null) ? 0 : this.payTypeName.hashCode();
    h *= 1000003;
    h ^= (payUse == null) ? 0 : this.payUse.hashCode();
    h *= 1000003;
    h ^= (remark == null) ? 0 : this.remark.hashCode();
    h *= 1000003;
    h ^= (payType == null) ? 0 : this.payType.hashCode();
    h *= 1000003;
    h ^= (operTime == null) ? 0 : this.operTime.hashCode();
    return h;
  }

}
