/*
 * Immutable holder for three nullable tag strings (tagColor, tagName, tagCode) that implements the
 * abstract TagListBean accessors and can be written to and read from an Android Parcel.
 * writeToParcel and the private Parcel constructor used by CREATOR share one fixed field order.
 * equals, hashCode and toString all walk the same three fields, so two tags with equal strings are
 * interchangeable.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_TagListBean extends ChargeStationDetailResult.TagListBean {

  /**
   * Looked up by Android under this exact name and used to rebuild tags from a Parcel or allocate
   * typed arrays.
   */
  public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_TagListBean> CREATOR = new Creator<AutoParcel_ChargeStationDetailResult_TagListBean>() {
    @Override
    public AutoParcel_ChargeStationDetailResult_TagListBean createFromParcel(Parcel in) {
      return new AutoParcel_ChargeStationDetailResult_TagListBean(in);
    }

    @Override
    public AutoParcel_ChargeStationDetailResult_TagListBean[] newArray(int size) {
      return new AutoParcel_ChargeStationDetailResult_TagListBean[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_TagListBean.class.getClassLoader();

  private final String tagColor;
  private final String tagName;
  private final String tagCode;

  AutoParcel_ChargeStationDetailResult_TagListBean(
      String tagColor, String tagName, String tagCode) {
    this.tagColor = tagColor;
    this.tagName = tagName;
    this.tagCode = tagCode;
  }

  @Nullable
  @Override
  public String tagColor() {
    return tagColor;
  }

  @Nullable
  @Override
  public String tagName() {
    return tagName;
  }

  @Nullable
  @Override
  public String tagCode() {
    return tagCode;
  }

  @Override
  public String toString() {
    return "TagListBean{"
        + "tagColor=" + tagColor + ", "
        + "tagName=" + tagName + ", "
        + "tagCode=" + tagCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TagListBean implementation can compare equal; all three fields must match, with null
    // matching only null.
    if (o instanceof ChargeStationDetailResult.TagListBean) {
      ChargeStationDetailResult.TagListBean that = (ChargeStationDetailResult.TagListBean) o;
      return ((this.tagColor == null) ? (that.tagColor() == null) : this.tagColor.equals(that.tagColor()))
           && ((this.tagName == null) ? (that.tagName() == null) : this.tagName.equals(that.tagName()))
           && ((this.tagCode == null) ? (that.tagCode() == null) : this.tagCode.equals(that.tagCode()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and then XORs one field's hash; with every field null, 1000003
   * cubed wraps in int arithmetic to 583896283.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (tagColor == null) ? 0 : this.tagColor.hashCode();
    h *= 1000003;
    h ^= (tagName == null) ? 0 : this.tagName.hashCode();
    h *= 1000003;
    h ^= (tagCode == null) ? 0 : this.tagCode.hashCode();
    return h;
  }

  /**
   * Reads color, name and code in writeToParcel's order; adding a field means changing both places
   * at the same position.
   */
  private AutoParcel_ChargeStationDetailResult_TagListBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(tagColor);
    dest.writeValue(tagName);
    dest.writeValue(tagCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
