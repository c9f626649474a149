/*
 * Immutable value that holds two nullable strings behind the abstract PricingCombineBean accessors
 * and can be sent through an Android Parcel. writeToParcel writes the fields, and the private
 * Parcel constructor, reached through CREATOR, reads them back in the same order. equals and
 * hashCode compare field by field, so a copy restored from a Parcel matches its source.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean extends ChargeStationDetailResult.ProdListBean.PricingCombineBean {

  /**
   * Android finds this static field by name when it rebuilds instances, and createFromParcel hands
   * the Parcel to the private constructor.
   */
  public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean> CREATOR = new Creator<AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean>() {
    @Override
    public AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean createFromParcel(Parcel in) {
      return new AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean(in);
    }

    @Override
    public AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean[] newArray(int size) {
      return new AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean[size];
    }
  };

  /**
   * Passed to readValue so that it can resolve classes from this app's loader while it reads
   * values back.
   */
  private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean.class.getClassLoader();

  private final String pricingSectName;
  private final String chcRemark;

  AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean(
      String pricingSectName, String chcRemark) {
    this.pricingSectName = pricingSectName;
    this.chcRemark = chcRemark;
  }

  @Nullable
  @Override
  public String pricingSectName() {
    return pricingSectName;
  }

  @Nullable
  @Override
  public String chcRemark() {
    return chcRemark;
  }

  @Override
  public String toString() {
    return "PricingCombineBean{"
        + "pricingSectName=" + pricingSectName + ", "
        + "chcRemark=" + chcRemark
        + "}";
  }

  /**
   * Accepts any PricingCombineBean implementation, not only this class, and compares through its
   * accessors; two null fields count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargeStationDetailResult.ProdListBean.PricingCombineBean) {
      ChargeStationDetailResult.ProdListBean.PricingCombineBean that = (ChargeStationDetailResult.ProdListBean.PricingCombineBean) o;
      return ((this.pricingSectName == null) ? (that.pricingSectName() == null) : this.pricingSectName.equals(that.pricingSectName()))
           && ((this.chcRemark == null) ? (that.chcRemark() == null) : this.chcRemark.equals(that.chcRemark()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field's hash, with null as 0; with both fields null the
   * result is 1000003 squared wrapped to int, which is -721379959.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (pricingSectName == null) ? 0 : this.pricingSectName.hashCode();
    h *= 1000003;
    h ^= (chcRemark == null) ? 0 : this.chcRemark.hashCode();
    return h;
  }

  /**
   * Reads in exactly the order writeToParcel writes, so swapping either side would put the remark
   * into the section name.
   */
  private AutoParcel_ChargeStationDetailResult_ProdListBean_PricingCombineBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(pricingSectName);
    dest.writeValue(chcRemark);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
