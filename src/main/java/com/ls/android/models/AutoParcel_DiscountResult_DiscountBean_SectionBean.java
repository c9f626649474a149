/*
 * Holds one section of a discount, five strings and a list of coupon entries, as immutable values
 * that can be carried in a Parcel. writeToParcel writes the six fields in declaration order, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which must read them in
 * that same order. equals and hashCode treat two sections as equal when every field matches,
 * counting null as equal only to null.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_DiscountResult_DiscountBean_SectionBean extends DiscountResult.DiscountBean.SectionBean {

  public static final Parcelable.Creator<AutoParcel_DiscountResult_DiscountBean_SectionBean> CREATOR
      = new Parcelable.Creator<AutoParcel_DiscountResult_DiscountBean_SectionBean>() {
    @Override
    public AutoParcel_DiscountResult_DiscountBean_SectionBean createFromParcel(Parcel in) {
      return new AutoParcel_DiscountResult_DiscountBean_SectionBean(in);
    }

    @Override
    public AutoParcel_DiscountResult_DiscountBean_SectionBean[] newArray(int size) {
      return new AutoParcel_DiscountResult_DiscountBean_SectionBean[size];
    }
  };

  /**
   * Passed to readValue so that the Parcelable CPNBean entries in cpnList can be resolved to their
   * class while they are read.
   */
  private static final ClassLoader CL = AutoParcel_DiscountResult_DiscountBean_SectionBean.class.getClassLoader();

  private final String refCeil;
  private final String refFloor;
  private final String baseValue;
  private final String cpnId;
  private final String sectionMarks;
  private final List<DiscountResult.DiscountBean.SectionBean.CPNBean> cpnList;

  /**
   * There are no null checks here, so every getter can return null. cpnList keeps the caller's
   * list reference, not a copy made here.
   */
  AutoParcel_DiscountResult_DiscountBean_SectionBean(
      String refCeil,
      String refFloor,
      String baseValue,
      String cpnId,
      String sectionMarks,
      List<DiscountResult.DiscountBean.SectionBean.CPNBean> cpnList) {
    this.refCeil = refCeil;
    this.refFloor = refFloor;
    this.baseValue = baseValue;
    this.cpnId = cpnId;
    this.sectionMarks = sectionMarks;
    this.cpnList = cpnList;
  }

  @Nullable
  @Override
  public String refCeil() {
    return refCeil;
  }

  @Nullable
  @Override
  public String refFloor() {
    return refFloor;
  }

  @Nullable
  @Override
  public String baseValue() {
    return baseValue;
  }

  @Nullable
  @Override
  public String cpnId() {
    return cpnId;
  }

  @Nullable
  @Override
  public String sectionMarks() {
    return sectionMarks;
  }

  @Nullable
  @Override
  public List<CPNBean> cpnList() {
    return cpnList;
  }

  @Override
  public String toString() {
    return "SectionBean"
        + "{"
        + "refCeil=" + refCeil + ", "
        + "refFloor=" + refFloor + ", "
        + "baseValue=" + baseValue + ", "
        + "cpnId=" + cpnId + ", "
        + "sectionMarks=" + sectionMarks + ", "
        + "cpnList=" + cpnList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SectionBean implementation can compare equal, because the other side is read only
    // through its accessors.
    if (o instanceof DiscountResult.DiscountBean.SectionBean) {
      DiscountResult.DiscountBean.SectionBean that = (DiscountResult.DiscountBean.SectionBean) o;
      return ((this.refCeil == null) ? (that.refCeil() == null) : this.refCeil.equals(that.refCeil()))
           && ((this.refFloor == null) ? (that.refFloor() == null) : this.refFloor.equals(that.refFloor()))
           && ((this.baseValue == null) ? (that.baseValue() == null) : this.baseValue.equals(that.baseValue()))
           && ((this.cpnId == null) ? (that.cpnId() == null) : this.cpnId.equals(that.cpnId()))
           && ((this.sectionMarks == null) ? (that.sectionMarks() == null) : this.sectionMarks.equals(that.sectionMarks()))
           && ((this.cpnList == null) ? (that.cpnList() == null) : this.cpnList.equals(that.cpnList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the parent bean: multiply by 1000003, then XOR each field's hash, with null
    // adding 0. Six fields give six rounds, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (this.refCeil == null) ? 0 : this.refCeil.hashCode();
    h *= 1000003;
    h ^= (this.refFloor == null) ? 0 : this.refFloor.hashCode();
    h *= 1000003;
    h ^= (this.baseValue == null) ? 0 : this.baseValue.hashCode();
    h *= 1000003;
    h ^= (this.cpnId == null) ? 0 : this.cpnId.hashCode();
    h *= 1000003;
    h ^= (this.sectionMarks == null) ? 0 : this.sectionMarks.hashCode();
    h *= 1000003;
    h ^= (this.cpnList == null) ? 0 : this.cpnList.hashCode();
    return h;
  }

  /**
   * Five strings and then the list, matching writeToParcel one for one. Adding a field means
   * adding it in the same position on both sides.
   */
  private AutoParcel_DiscountResult_DiscountBean_SectionBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (List<DiscountResult.DiscountBean.SectionBean.CPNBean>) in.readValue(CL));
  }

  /**
   * writeValue records a type tag before each value, which lets a null or a list be read back by
   * readValue.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(refCeil);
    dest.writeValue(refFloor);
    dest.writeValue(baseValue);
    dest.writeValue(cpnId);
    dest.writeValue(sectionMarks);
    dest.writeValue(cpnList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
