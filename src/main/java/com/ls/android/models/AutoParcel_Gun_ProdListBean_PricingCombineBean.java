/*
 * Immutable value holder for one pricing-combination entry of a product: a section description, a
 * section name and a remark, all non-null strings. Two instances are equal when all three strings
 * match, and the hash is built from the same three values.
 */
package com.ls.android.models;

final class AutoParcel_Gun_ProdListBean_PricingCombineBean
    extends Gun.ProdListBean.PricingCombineBean {

  private final String pricingSectDesc;
  private final String pricingSectName;
  private final String chcRemark;

  /**
   * Null checks run in parameter order, so the first null argument decides which field the
   * exception names.
   */
  AutoParcel_Gun_ProdListBean_PricingCombineBean(
      String pricingSectDesc,
      String pricingSectName,
      String chcRemark) {
    if (pricingSectDesc == null) {
      throw new NullPointerException("Null pricingSectDesc");
    }
    this.pricingSectDesc = pricingSectDesc;
    if (pricingSectName == null) {
      throw new NullPointerException("Null pricingSectName");
    }
    this.pricingSectName = pricingSectName;
    if (chcRemark == null) {
      throw new NullPointerException("Null chcRemark");
    }
    this.chcRemark = chcRemark;
  }

  @Override
  public String pricingSectDesc() {
    return pricingSectDesc;
  }

  @Override
  public String pricingSectName() {
    return pricingSectName;
  }

  @Override
  public String chcRemark() {
    return chcRemark;
  }

  @Override
  public String toString() {
    return "PricingCombineBean{"
        + "pricingSectDesc=" + pricingSectDesc
        + ", pricingSectName=" + pricingSectName
        + ", chcRemark=" + chcRemark
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any implementation of the abstract PricingCombineBean type can match here, as long as its
    // accessors return equal strings.
    if (o instanceof Gun.ProdListBean.PricingCombineBean) {
      Gun.ProdListBean.PricingCombineBean that = (Gun.ProdListBean.PricingCombineBean) o;
      return (this.pricingSectDesc.equals(that.pricingSectDesc()))
           && (this.pricingSectName.equals(that.pricingSectName()))
           && (this.chcRemark.equals(that.chcRemark()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are folded in declaration order: multiply by 1000003, then XOR in that field's
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.pricingSectDesc.hashCode();
    h *= 1000003;
    h ^= this.pricingSectName.hashCode();
    h *= 1000003;
    h ^= this.chcRemark.hashCode();
    return h;
  }

}
