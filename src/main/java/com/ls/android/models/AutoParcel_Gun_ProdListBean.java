/*
 * Immutable value holder for one product entry: its name, id, mandatory type, and a list of
 * pricing-combination entries. All four values are required and set once in the constructor.
 * Equality and hashing cover all four, including the list contents.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_Gun_ProdListBean extends Gun.ProdListBean {

  private final String prodName;
  private final String prodId;
  private final String mandatoryType;
  private final List<Gun.ProdListBean.PricingCombineBean> pricingCombine;

  /**
   * A null argument throws NullPointerException naming the field. The pricingCombine list is
   * stored as passed, so any later change to that list shows up in the accessor, in equals and in
   * hashCode.
   */
  AutoParcel_Gun_ProdListBean(
      String prodName,
      String prodId,
      String mandatoryType,
      List<Gun.ProdListBean.PricingCombineBean> pricingCombine) {
    if (prodName == null) {
      throw new NullPointerException("Null prodName");
    }
    this.prodName = prodName;
    if (prodId == null) {
      throw new NullPointerException("Null prodId");
    }
    this.prodId = prodId;
    if (mandatoryType == null) {
      throw new NullPointerException("Null mandatoryType");
    }
    this.mandatoryType = mandatoryType;
    if (pricingCombine == null) {
      throw new NullPointerException("Null pricingCombine");
    }
    this.pricingCombine = pricingCombine;
  }

  @Override
  public String prodName() {
    return prodName;
  }

  @Override
  public String prodId() {
    return prodId;
  }

  @Override
  public String mandatoryType() {
    return mandatoryType;
  }

  @Override
  public List<Gun.ProdListBean.PricingCombineBean> pricingCombine() {
    return pricingCombine;
  }

  @Override
  public String toString() {
    return "ProdListBean{"
        + "prodName=" + prodName
        + ", prodId=" + prodId
        + ", mandatoryType=" + mandatoryType
        + ", pricingCombine=" + pricingCombine
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Gun.ProdListBean) {
      Gun.ProdListBean that = (Gun.ProdListBean) o;
      // The List.equals contract makes the last check element by element and in order, so it
      // relies on each PricingCombineBean's own equals.
      return (this.prodName.equals(that.prodName()))
           && (this.prodId.equals(that.prodId()))
           && (this.mandatoryType.equals(that.mandatoryType()))
           && (this.pricingCombine.equals(that.pricingCombine()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The list contributes List.hashCode, which depends on its elements, so mutating the list
    // after the object is placed in a hash set or map changes its bucket.
    int h = 1;
    h *= 1000003;
    h ^= this.prodName.hashCode();
    h *= 1000003;
    h ^= this.prodId.hashCode();
    h *= 1000003;
    h ^= this.mandatoryType.hashCode();
    h *= 1000003;
    h ^= this.pricingCombine.hashCode();
    return h;
  }

}
