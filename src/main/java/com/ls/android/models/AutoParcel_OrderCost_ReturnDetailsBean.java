/*
 * Holds a payUse and needPayAmt pair, both required to be non-null, and compares and hashes by
 * those two strings.
 */
package com.ls.android.models;

final class AutoParcel_OrderCost_ReturnDetailsBean extends OrderCost.ReturnDetailsBean {

  private final String payUse;
  private final String needPayAmt;

  AutoParcel_OrderCost_ReturnDetailsBean(
      String payUse,
      String needPayAmt) {
    if (payUse == null) {
      throw new NullPointerException("Null payUse");
    }
    this.payUse = payUse;
    if (needPayAmt == null) {
      throw new NullPointerException("Null needPayAmt");
    }
    this.needPayAmt = needPayAmt;
  }

  @Override
  public String payUse() {
    return payUse;
  }

  @Override
  public String needPayAmt() {
    return needPayAmt;
  }

  @Override
  public String toString() {
    return "ReturnDetailsBean{"
        + "payUse=" + payUse
        + ", needPayAmt=" + needPayAmt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCost.ReturnDetailsBean) {
      OrderCost.ReturnDetailsBean that = (OrderCost.ReturnDetailsBean) o;
      // Accepts any implementation of the abstract type and reads its values through the
      // accessors.
      return (this.payUse.equals(that.payUse()))
           && (this.needPayAmt.equals(that.needPayAmt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Works out to (1000003 ^ payUse.hashCode()) * 1000003 ^ needPayAmt.hashCode() with int
    // wraparound, so swapping the two strings generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.payUse.hashCode();
    h *= 1000003;
    h ^= this.needPayAmt.hashCode();
    return h;
  }

}
