/*
 * Holds one coupon as nine immutable string values and makes it Parcelable, so it can travel
 * inside a SectionBean's cpnList. Writing goes field by field through writeToParcel, and reading
 * goes through CREATOR into the private Parcel constructor in the same order. equals and hashCode
 * are value-based over all nine strings, and because SectionBean's equals and hashCode call the
 * list's equals and hashCode, they rely on these two methods.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean extends DiscountResult.DiscountBean.SectionBean.CPNBean {

  /**
   * Required static factory that Android uses to rebuild coupons, including the entries of a list
   * read by SectionBean's Parcel constructor.
   */
  public static final Parcelable.Creator<AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean> CREATOR
      = new Parcelable.Creator<AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean>() {
    @Override
    public AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean createFromParcel(Parcel in) {
      return new AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean(in);
    }

    @Override
    public AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean[] newArray(int size) {
      return new AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean[size];
    }
  };

  /**
   * Passed to readValue, as in the enclosing beans. Every field here is a String, which the Parcel
   * reads without needing it.
   */
  private static final ClassLoader CL = AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean.class.getClassLoader();

  private final String cpnId;
  private final String cpnName;
  private final String eftDate;
  private final String expDate;
  private final String cpnMarks;
  private final String cpnAmt;
  private final String cpnSpAmt;
  private final String isUseFlag;
  private final String cpnState;

  /**
   * All nine values are kept as given, and null is allowed for each one.
   */
  AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean(
      String cpnId,
      String cpnName,
      String eftDate,
      String expDate,
      String cpnMarks,
      String cpnAmt,
      String cpnSpAmt,
      String isUseFlag,
      String cpnState) {
    this.cpnId = cpnId;
    this.cpnName = cpnName;
    this.eftDate = eftDate;
    this.expDate = expDate;
    this.cpnMarks = cpnMarks;
    this.cpnAmt = cpnAmt;
    this.cpnSpAmt = cpnSpAmt;
    this.isUseFlag = isUseFlag;
    this.cpnState = cpnState;
  }

  /**
   * Every getter returns the stored field directly, and any of them can return null.
   */
  @Nullable
  @Override
  public String cpnId() {
    return cpnId;
  }

  @Nullable
  @Override
  public String cpnName() {
    return cpnName;
  }

  @Nullable
  @Override
  public String eftDate() {
    return eftDate;
  }

  @Nullable
  @Override
  public String expDate() {
    return expDate;
  }

  @Nullable
  @Override
  public String cpnMarks() {
    return cpnMarks;
  }

  @Nullable
  @Override
  public String cpnAmt() {
    return cpnAmt;
  }

  @Nullable
  @Override
  public String cpnSpAmt() {
    return cpnSpAmt;
  }

  @Nullable
  @Override
  public String isUseFlag() {
    return isUseFlag;
  }

  @Nullable
  @Override
  public String cpnState() {
    return cpnState;
  }

  /**
   * Nulls appear as the text null, and the fields are printed in declaration order.
   */
  @Override
  public String toString() {
    return "CPNBean"
        + "{"
        + "cpnId=" + cpnId + ", "
        + "cpnName=" + cpnName + ", "
        + "eftDate=" + eftDate + ", "
        + "expDate=" + expDate + ", "
        + "cpnMarks=" + cpnMarks + ", "
        + "cpnAmt=" + cpnAmt + ", "
        + "cpnSpAmt=" + cpnSpAmt + ", "
        + "isUseFlag=" + isUseFlag + ", "
        + "cpnState=" + cpnState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other coupon can be any CPNBean implementation, because its values are fetched through
    // the accessors.
    if (o instanceof DiscountResult.DiscountBean.SectionBean.CPNBean) {
      DiscountResult.DiscountBean.SectionBean.CPNBean that = (DiscountResult.DiscountBean.SectionBean.CPNBean) o;
      // A null on this side matches only a null on the other. Otherwise String.equals decides, and
      // it also returns false when the other side is null.
      return ((this.cpnId == null) ? (that.cpnId() == null) : this.cpnId.equals(that.cpnId()))
           && ((this.cpnName == null) ? (that.cpnName() == null) : this.cpnName.equals(that.cpnName()))
           && ((this.eftDate == null) ? (that.eftDate() == null) : this.eftDate.equals(that.eftDate()))
           && ((this.expDate == null) ? (that.expDate() == null) : this.expDate.equals(that.expDate()))
           && ((this.cpnMarks == null) ? (that.cpnMarks() == null) : this.cpnMarks.equals(that.cpnMarks()))
           && ((this.cpnAmt == null) ? (that.cpnAmt() == null) : this.cpnAmt.equals(that.cpnAmt()))
           && ((this.cpnSpAmt == null) ? (that.cpnSpAmt() == null) : this.cpnSpAmt.equals(that.cpnSpAmt()))
           && ((this.isUseFlag == null) ? (that.isUseFlag() == null) : this.isUseFlag.equals(that.isUseFlag()))
           && ((this.cpnState == null) ? (that.cpnState() == null) : this.cpnState.equals(that.cpnState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, h is multiplied by 1000003 and the field's hash is XORed in, with null
    // contributing 0. Equal coupons therefore always give equal hashes, which keeps lists of them
    // consistent in hashed collections.
    int h = 1;
    h *= 1000003;
    h ^= (this.cpnId == null) ? 0 : this.cpnId.hashCode();
    h *= 1000003;
    h ^= (this.cpnName == null) ? 0 : this.cpnName.hashCode();
    h *= 1000003;
    h ^= (this.eftDate == null) ? 0 : this.eftDate.hashCode();
    h *= 1000003;
    h ^= (this.expDate == null) ? 0 : this.expDate.hashCode();
    h *= 1000003;
    h ^= (this.cpnMarks == null) ? 0 : this.cpnMarks.hashCode();
    h *= 1000003;
    h ^= (this.cpnAmt == null) ? 0 : this.cpnAmt.hashCode();
    h *= 1000003;
    h ^= (this.cpnSpAmt == null) ? 0 : this.cpnSpAmt.hashCode();
    h *= 1000003;
    h ^= (this.isUseFlag == null) ? 0 : this.isUseFlag.hashCode();
    h *= 1000003;
    h ^= (this.cpnState == null) ? 0 : this.cpnState.hashCode();
    return h;
  }

  /**
   * The nine reads mirror the nine writes in writeToParcel. Because all of them are strings, a
   * mismatch in order would not throw but would silently swap field values.
   */
  private AutoParcel_DiscountResult_DiscountBean_SectionBean_CPNBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here fixes the layout that the Parcel constructor depends on.
    dest.writeValue(cpnId);
    dest.writeValue(cpnName);
    dest.writeValue(eftDate);
    dest.writeValue(expDate);
    dest.writeValue(cpnMarks);
    dest.writeValue(cpnAmt);
    dest.writeValue(cpnSpAmt);
    dest.writeValue(isUseFlag);
    dest.writeValue(cpnState);
  }

  /**
   * No file descriptors are written, so 0 is returned.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
