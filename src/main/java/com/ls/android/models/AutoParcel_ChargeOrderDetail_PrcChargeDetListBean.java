/*
 * Holds one immutable pricing line of eight strings and gives value semantics to
 * ChargeOrderDetail.PrcChargeDetListBean. The package-private constructor stores each value once,
 * the accessors return them unchanged, and toString, equals and hashCode visit the same eight
 * fields in declaration order, so equal beans always hash alike.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

final class AutoParcel_ChargeOrderDetail_PrcChargeDetListBean extends ChargeOrderDetail.PrcChargeDetListBean {
  private final String amount;
  private final String needFlag;
  private final String itemName;
  private final String price;
  private final String itemUnits;
  private final String itemDesc;
  private final String itemCode;
  private final String pricingAmt;

  /**
   * Eight positional String parameters: a swapped pair still compiles, so the order must match the
   * caller in this package; null arguments are stored as null.
   */
  AutoParcel_ChargeOrderDetail_PrcChargeDetListBean(
      String amount,
      String needFlag,
      String itemName,
      String price,
      String itemUnits,
      String itemDesc,
      String itemCode,
      String pricingAmt) {
    this.amount = amount;
    this.needFlag = needFlag;
    this.itemName = itemName;
    this.price = price;
    this.itemUnits = itemUnits;
    this.itemDesc = itemDesc;
    this.itemCode = itemCode;
    this.pricingAmt = pricingAmt;
  }

  /**
   * amount, price and pricingAmt are kept as text, so no rounding, parsing or validation happens
   * in this class, and "1.0" and "1.00" count as different values in equals.
   */
  @Nullable
  @Override
  public String amount() {
    return amount;
  }

  @Nullable
  @Override
  public String needFlag() {
    return needFlag;
  }

  @Nullable
  @Override
  public String itemName() {
    return itemName;
  }

  @Nullable
  @Override
  public String price() {
    return price;
  }

  @Nullable
  @Override
  public String itemUnits() {
    return itemUnits;
  }

  @Nullable
  @Override
  public String itemDesc() {
    return itemDesc;
  }

  @Nullable
  @Override
  public String itemCode() {
    return itemCode;
  }

  @Nullable
  @Override
  public String pricingAmt() {
    return pricingAmt;
  }

  /**
   * Null fields appear as the text null; for example, itemName "x" with everything else null gives
   * PrcChargeDetListBean{amount=null, needFlag=null, itemName=x, ...}.
   */
  @Override
  public String toString() {
    return "PrcChargeDetListBean{"
        + "amount=" + amount
        + ", needFlag=" + needFlag
        + ", itemName=" + itemName
        + ", price=" + price
        + ", itemUnits=" + itemUnits
        + ", itemDesc=" + itemDesc
        + ", itemCode=" + itemCode
        + ", pricingAmt=" + pricingAmt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PrcChargeDetListBean and compares all eight values through its accessors,
    // stopping at the first difference; null never passes instanceof, so it gives false.
    if (o instanceof ChargeOrderDetail.PrcChargeDetListBean) {
      ChargeOrderDetail.PrcChargeDetListBean that = (ChargeOrderDetail.PrcChargeDetListBean) o;
      return ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
           && ((this.needFlag == null) ? (that.needFlag() == null) : this.needFlag.equals(that.needFlag()))
           && ((this.itemName == null) ? (that.itemName() == null) : this.itemName.equals(that.itemName()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.itemUnits == null) ? (that.itemUnits() == null) : this.itemUnits.equals(that.itemUnits()))
           && ((this.itemDesc == null) ? (that.itemDesc() == null) : this.itemDesc.equals(that.itemDesc()))
           && ((this.itemCode == null) ? (that.itemCode() == null) : this.itemCode.equals(that.itemCode()))
           && ((this.pricingAmt == null) ? (that.pricingAmt() == null) : this.pricingAmt.equals(that.pricingAmt()));
    }
    return false;
  }

  /**
   * Folds the eight field hashes into h in declaration order; a null field adds 0, which keeps the
   * hash consistent with equals treating two nulls as equal.
   */
  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before each XOR, letting int overflow wrap, so with
    // amount and needFlag both null h becomes 1000003 and then -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (amount == null) ? 0 : this.amount.hashCode();
    h *= 1000003;
    h ^= (needFlag == null) ? 0 : this.needFlag.hashCode();
    h *= 1000003;
    h ^= (itemName == null) ? 0 : this.itemName.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= (itemUnits == null) ? 0 : this.itemUnits.hashCode();
    h *= 1000003;
    h ^= (itemDesc == null) ? 0 : this.itemDesc.hashCode();
    h *= 1000003;
    h ^= (itemCode == null) ? 0 : this.itemCode.hashCode();
    h *= 1000003;
    h ^= (pricingAmt == null) ? 0 : this.pricingAmt.hashCode();
    return h;
  }

}
