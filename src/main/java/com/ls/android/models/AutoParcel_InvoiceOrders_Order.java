/*
 * Holds one immutable invoice order record of five values and rejects null for each string when it
 * is built. It gives value-based equality, hashing and a readable text form. The constructor is
 * the only way values enter, and the accessors return them unchanged. equals and hashCode walk the
 * same five fields in the same order, so equal objects hash alike.
 */
package com.ls.android.models;

final class AutoParcel_InvoiceOrders_Order extends InvoiceOrders.Order {
  private final String orderNo;
  private final String orderType;
  private final String successTime;
  private final double invoiceAmt;
  private final String orderTypeName;

  AutoParcel_InvoiceOrders_Order(
      String orderNo,
      String orderType,
      String successTime,
      double invoiceAmt,
      String orderTypeName) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one; invoiceAmt is a primitive and needs no check.
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    if (successTime == null) {
      throw new NullPointerException("Null successTime");
    }
    this.successTime = successTime;
    this.invoiceAmt = invoiceAmt;
    if (orderTypeName == null) {
      throw new NullPointerException("Null orderTypeName");
    }
    this.orderTypeName = orderTypeName;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderType() {
    return orderType;
  }

  @Override
  public String successTime() {
    return successTime;
  }

  @Override
  public double invoiceAmt() {
    return invoiceAmt;
  }

  @Override
  public String orderTypeName() {
    return orderTypeName;
  }

  @Override
  public String toString() {
    return "Order{"
        + "orderNo=" + orderNo + ", "
        + "orderType=" + orderType + ", "
        + "successTime=" + successTime + ", "
        + "invoiceAmt=" + invoiceAmt + ", "
        + "orderTypeName=" + orderTypeName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceOrders.Order) {
      InvoiceOrders.Order that = (InvoiceOrders.Order) o;
      // Doubles are compared by bit pattern, so two NaN amounts count as equal while 0.0 and -0.0
      // do not, which matches the hashing below.
      return (this.orderNo.equals(that.orderNo()))
           && (this.orderType.equals(that.orderType()))
           && (this.successTime.equals(that.successTime()))
           && (Double.doubleToLongBits(this.invoiceAmt) == Double.doubleToLongBits(that.invoiceAmt()))
           && (this.orderTypeName.equals(that.orderTypeName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash; int overflow wraps
    // silently, and the field order is part of the result.
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.orderType.hashCode();
    h *= 1000003;
    h ^= this.successTime.hashCode();
    h *= 1000003;
    // Folds the 64 bits of the amount into 32 by XOR of the high and low halves; for 1.0 the bits
    // are 0x3FF0000000000000, which gives 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.invoiceAmt) >>> 32) ^ Double.doubleToLongBits(this.invoiceAmt));
    h *= 1000003;
    h ^= this.orderTypeName.hashCode();
    return h;
  }

}
