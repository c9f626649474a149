/*
 * Holds one discount entry as nine immutable values, eight strings plus a list of sections, and
 * lets it be passed between Android components as a Parcelable. writeToParcel writes every field
 * in a fixed order. CREATOR hands the Parcel to the private constructor, which reads the values
 * back in that same order. equals and hashCode compare all nine fields by value, with nulls
 * allowed in each.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_DiscountResult_DiscountBean extends DiscountResult.DiscountBean {

  /**
   * Android looks up this public static field by name when it rebuilds the object from a Parcel.
   * createFromParcel delegates to the private Parcel constructor, and newArray supplies typed
   * arrays when an array of these is read.
   */
  public static final Parcelable.Creator<AutoParcel_DiscountResult_DiscountBean> CREATOR
      = new Parcelable.Creator<AutoParcel_DiscountResult_DiscountBean>() {
    @Override
    public AutoParcel_DiscountResult_DiscountBean createFromParcel(Parcel in) {
      return new AutoParcel_DiscountResult_DiscountBean(in);
    }

    @Override
    public AutoParcel_DiscountResult_DiscountBean[] newArray(int size) {
      return new AutoParcel_DiscountResult_DiscountBean[size];
    }
  };

  /**
   * readValue uses this loader to find the classes of Parcelable values it reads, such as the
   * SectionBean entries inside sectionList.
   */
  private static final ClassLoader CL = AutoParcel_DiscountResult_DiscountBean.class.getClassLoader();

  private final String actId;
  private final String actName;
  private final String actMarks;
  private final String prodBusiType;
  private final String dctType;
  private final String dctCondValue;
  private final String dctValue;
  private final String actSubType;
  private final List<DiscountResult.DiscountBean.SectionBean> sectionList;

  AutoParcel_DiscountResult_DiscountBean(
      String actId,
      String actName,
      String actMarks,
      String prodBusiType,
      String dctType,
      String dctCondValue,
      String dctValue,
      String actSubType,
      List<DiscountResult.DiscountBean.SectionBean> sectionList) {
    this.actId = actId;
    this.actName = actName;
    this.actMarks = actMarks;
    this.prodBusiType = prodBusiType;
    this.dctType = dctType;
    this.dctCondValue = dctCondValue;
    this.dctValue = dctValue;
    this.actSubType = actSubType;
    this.sectionList = sectionList;
  }

  @Nullable
  @Override
  public String actId() {
    return actId;
  }

  @Nullable
  @Override
  public String actName() {
    return actName;
  }

  @Nullable
  @Override
  public String actMarks() {
    return actMarks;
  }

  @Nullable
  @Override
  public String prodBusiType() {
    return prodBusiType;
  }

  @Nullable
  @Override
  public String dctType() {
    return dctType;
  }

  @Nullable
  @Override
  public String dctCondValue() {
    return dctCondValue;
  }

  @Nullable
  @Override
  public String dctValue() {
    return dctValue;
  }

  @Nullable
  @Override
  public String actSubType() {
    return actSubType;
  }

  @Nullable
  @Override
  public List<SectionBean> sectionList() {
    return sectionList;
  }

  /**
   * A null field prints as the text null, so partly filled instances still print without error.
   */
  @Override
  public String toString() {
    return "DiscountBean"
        + "{"
        + "actId=" + actId + ", "
        + "actName=" + actName + ", "
        + "actMarks=" + actMarks + ", "
        + "prodBusiType=" + prodBusiType + ", "
        + "dctType=" + dctType + ", "
        + "dctCondValue=" + dctCondValue + ", "
        + "dctValue=" + dctValue + ", "
        + "actSubType=" + actSubType + ", "
        + "sectionList=" + sectionList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DiscountBean, not only this class, and reads the other object through its
    // accessors. A null field matches only a null on the other side.
    if (o instanceof DiscountResult.DiscountBean) {
      DiscountResult.DiscountBean that = (DiscountResult.DiscountBean) o;
      // The && chain stops at the first field that differs, checked in declaration order.
      return ((this.actId == null) ? (that.actId() == null) : this.actId.equals(that.actId()))
           && ((this.actName == null) ? (that.actName() == null) : this.actName.equals(that.actName()))
           && ((this.actMarks == null) ? (that.actMarks() == null) : this.actMarks.equals(that.actMarks()))
           && ((this.prodBusiType == null) ? (that.prodBusiType() == null) : this.prodBusiType.equals(that.prodBusiType()))
           && ((this.dctType == null) ? (that.dctType() == null) : this.dctType.equals(that.dctType()))
           && ((this.dctCondValue == null) ? (that.dctCondValue() == null) : this.dctCondValue.equals(that.dctCondValue()))
           && ((this.dctValue == null) ? (that.dctValue() == null) : this.dctValue.equals(that.dctValue()))
           && ((this.actSubType == null) ? (that.actSubType() == null) : this.actSubType.equals(that.actSubType()))
           && ((this.sectionList == null) ? (that.sectionList() == null) : this.sectionList.equals(that.sectionList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
    // with null counting as 0. With actId null, the first round gives 1*1000003 ^ 0 = 1000003, and
    // the next multiply already overflows int and wraps, which is expected.
    int h = 1;
    h *= 1000003;
    h ^= (this.actId == null) ? 0 : this.actId.hashCode();
    h *= 1000003;
    h ^= (this.actName == null) ? 0 : this.actName.hashCode();
    h *= 1000003;
    h ^= (this.actMarks == null) ? 0 : this.actMarks.hashCode();
    h *= 1000003;
    h ^= (this.prodBusiType == null) ? 0 : this.prodBusiType.hashCode();
    h *= 1000003;
    h ^= (this.dctType == null) ? 0 : this.dctType.hashCode();
    h *= 1000003;
    h ^= (this.dctCondValue == null) ? 0 : this.dctCondValue.hashCode();
    h *= 1000003;
    h ^= (this.dctValue == null) ? 0 : this.dctValue.hashCode();
    h *= 1000003;
    h ^= (this.actSubType == null) ? 0 : this.actSubType.hashCode();
    h *= 1000003;
    h ^= (this.sectionList == null) ? 0 : this.sectionList.hashCode();
    return h;
  }

  /**
   * Reads the values in exactly the order writeToParcel wrote them. Reordering one side alone
   * either mixes up the string fields or throws ClassCastException when the list and a string swap
   * places.
   */
  private AutoParcel_DiscountResult_DiscountBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (List<DiscountResult.DiscountBean.SectionBean>) in.readValue(CL));
  }

  /**
   * flags is ignored. writeValue tags each value with its type, so nulls and the list of sections
   * both survive the round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(actId);
    dest.writeValue(actName);
    dest.writeValue(actMarks);
    dest.writeValue(prodBusiType);
    dest.writeValue(dctType);
    dest.writeValue(dctCondValue);
    dest.writeValue(dctValue);
    dest.writeValue(actSubType);
    dest.writeValue(sectionList);
  }

  /**
   * The contents hold no file descriptors, so 0 is returned.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
