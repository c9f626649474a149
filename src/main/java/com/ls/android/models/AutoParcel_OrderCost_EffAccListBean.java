/*
 * Holds one account entry as two double amounts plus a non-null payType. Equality and hashing use
 * the exact bit patterns of the doubles.
 */
package com.ls.android.models;

final class AutoParcel_OrderCost_EffAccListBean extends OrderCost.EffAccListBean {

  private final double accFree;
  private final String payType;
  private final double accAvailFree;

  AutoParcel_OrderCost_EffAccListBean(
      double accFree,
      String payType,
      double accAvailFree) {
    this.accFree = accFree;
    if (payType == null) {
      throw new NullPointerException("Null payType");
    }
    this.payType = payType;
    this.accAvailFree = accAvailFree;
  }

  @Override
  public double accFree() {
    return accFree;
  }

  @Override
  public String payType() {
    return payType;
  }

  @Override
  public double accAvailFree() {
    return accAvailFree;
  }

  @Override
  public String toString() {
    return "EffAccListBean{"
        + "accFree=" + accFree
        + ", payType=" + payType
        + ", accAvailFree=" + accAvailFree
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCost.EffAccListBean) {
      OrderCost.EffAccListBean that = (OrderCost.EffAccListBean) o;
      // Comparing doubleToLongBits instead of using == makes NaN equal to NaN and makes 0.0 differ
      // from -0.0, which keeps equals consistent with hashCode.
      return (Double.doubleToLongBits(this.accFree) == Double.doubleToLongBits(that.accFree()))
           && (this.payType.equals(that.payType()))
           && (Double.doubleToLongBits(this.accAvailFree) == Double.doubleToLongBits(that.accAvailFree()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, and the compound
    // assignment keeps only the low 32 bits. So 0.0 contributes 0, while -0.0, whose sign bit sits
    // in the high half, contributes 0x80000000.
    h ^= (Double.doubleToLongBits(this.accFree) >>> 32) ^ Double.doubleToLongBits(this.accFree);
    h *= 1000003;
    h ^= this.payType.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.accAvailFree) >>> 32) ^ Double.doubleToLongBits(this.accAvailFree);
    return h;
  }

}
