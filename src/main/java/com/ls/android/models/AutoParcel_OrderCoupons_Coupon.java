/*
 * Holds one coupon's nine text values as an immutable value. The constructor requires non-null for
 * all of them except prodBusiType, and equals, hashCode and toString are built from the same nine
 * values in declaration order. prodBusiType is the only nullable field, so it alone has null
 * branches in comparison and hashing.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

final class AutoParcel_OrderCoupons_Coupon extends OrderCoupons.Coupon {

  private final String eftDate;
  private final String cpnMarks;
  private final String cpnSpAmt;
  private final String expDate;
  private final String cpnAmt;
  private final String isUseFlag;
  private final String cpnName;
  private final String prodBusiType;
  private final String cpnId;

  AutoParcel_OrderCoupons_Coupon(
      String eftDate,
      String cpnMarks,
      String cpnSpAmt,
      String expDate,
      String cpnAmt,
      String isUseFlag,
      String cpnName,
      String prodBusiType,
      String cpnId) {
    // Checks follow parameter order, so if both eftDate and cpnId are null the exception reads
    // "Null eftDate".
    if (eftDate == null) {
      throw new NullPointerException("Null eftDate");
    }
    this.eftDate = eftDate;
    if (cpnMarks == null) {
      throw new NullPointerException("Null cpnMarks");
    }
    this.cpnMarks = cpnMarks;
    if (cpnSpAmt == null) {
      throw new NullPointerException("Null cpnSpAmt");
    }
    this.cpnSpAmt = cpnSpAmt;
    if (expDate == null) {
      throw new NullPointerException("Null expDate");
    }
    this.expDate = expDate;
    if (cpnAmt == null) {
      throw new NullPointerException("Null cpnAmt");
    }
    this.cpnAmt = cpnAmt;
    if (isUseFlag == null) {
      throw new NullPointerException("Null isUseFlag");
    }
    this.isUseFlag = isUseFlag;
    if (cpnName == null) {
      throw new NullPointerException("Null cpnName");
    }
    this.cpnName = cpnName;
    // prodBusiType skips the check, so a null is stored as is, and its accessor is marked
    // @Nullable.
    this.prodBusiType = prodBusiType;
    if (cpnId == null) {
      throw new NullPointerException("Null cpnId");
    }
    this.cpnId = cpnId;
  }

  @Override
  public String eftDate() {
    return eftDate;
  }

  @Override
  public String cpnMarks() {
    return cpnMarks;
  }

  @Override
  public String cpnSpAmt() {
    return cpnSpAmt;
  }

  @Override
  public String expDate() {
    return expDate;
  }

  @Override
  public String cpnAmt() {
    return cpnAmt;
  }

  @Override
  public String isUseFlag() {
    return isUseFlag;
  }

  @Override
  public String cpnName() {
    return cpnName;
  }

  @Nullable
  @Override
  public String prodBusiType() {
    return prodBusiType;
  }

  @Override
  public String cpnId() {
    return cpnId;
  }

  /**
   * A missing prodBusiType appears as the text null, since string concatenation renders a null
   * reference that way.
   */
  @Override
  public String toString() {
    return "Coupon{"
        + "eftDate=" + eftDate
        + ", cpnMarks=" + cpnMarks
        + ", cpnSpAmt=" + cpnSpAmt
        + ", expDate=" + expDate
        + ", cpnAmt=" + cpnAmt
        + ", isUseFlag=" + isUseFlag
        + ", cpnName=" + cpnName
        + ", prodBusiType=" + prodBusiType
        + ", cpnId=" + cpnId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCoupons.Coupon) {
      OrderCoupons.Coupon that = (OrderCoupons.Coupon) o;
      // All nine fields must match, and the amounts and dates are compared as strings. Values that
      // differ only in formatting, such as "5" and "5.00", make two coupons unequal.
      return (this.eftDate.equals(that.eftDate()))
           && (this.cpnMarks.equals(that.cpnMarks()))
           && (this.cpnSpAmt.equals(that.cpnSpAmt()))
           && (this.expDate.equals(that.expDate()))
           && (this.cpnAmt.equals(that.cpnAmt()))
           && (this.isUseFlag.equals(that.isUseFlag()))
           && (this.cpnName.equals(that.cpnName()))
           && ((this.prodBusiType == null) ? (that.prodBusiType() == null) : this.prodBusiType.equals(that.prodBusiType()))
           && (this.cpnId.equals(that.cpnId()));
    }
    return false;
  }

  /**
   * Starting from 1, each step multiplies the running value by 1000003 and XORs in one field;
   * overflow wraps, which only scrambles the value further.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.eftDate.hashCode();
    h *= 1000003;
    h ^= this.cpnMarks.hashCode();
    h *= 1000003;
    h ^= this.cpnSpAmt.hashCode();
    h *= 1000003;
    h ^= this.expDate.hashCode();
    h *= 1000003;
    h ^= this.cpnAmt.hashCode();
    h *= 1000003;
    h ^= this.isUseFlag.hashCode();
    h *= 1000003;
    h ^= this.cpnName.hashCode();
    h *= 1000003;
    // Substitutes 0 for a null prodBusiType so the chain can continue. The multiply step still
    // runs, so the later fields keep their position in the mix.
    h ^= (prodBusiType == null) ? 0 : this.prodBusiType.hashCode();
    h *= 1000003;
    h ^= this.cpnId.hashCode();
    return h;
  }

}
