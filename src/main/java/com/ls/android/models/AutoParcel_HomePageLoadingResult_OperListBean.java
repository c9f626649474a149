/*
 * Describes one operator entry with five required strings: phone, name, tenant id, operator id and
 * logo. It is immutable and Parcelable. The constructor's null checks make every field non-null,
 * which equals, hashCode and writeToParcel rely on. Parcelling writes the five strings in
 * declaration order and the private Parcel constructor reads them back in that order, so both
 * sides must change together.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_HomePageLoadingResult_OperListBean extends HomePageLoadingResult.OperListBean {

  private final String operTel;
  private final String operName;
  private final String tenantId;
  private final String operId;
  private final String operLogo;

  /**
   * Checks the parameters from operTel to operLogo and throws NullPointerException for the first
   * null one.
   */
  AutoParcel_HomePageLoadingResult_OperListBean(
      String operTel,
      String operName,
      String tenantId,
      String operId,
      String operLogo) {
    if (operTel == null) {
      throw new NullPointerException("Null operTel");
    }
    this.operTel = operTel;
    if (operName == null) {
      throw new NullPointerException("Null operName");
    }
    this.operName = operName;
    if (tenantId == null) {
      throw new NullPointerException("Null tenantId");
    }
    this.tenantId = tenantId;
    if (operId == null) {
      throw new NullPointerException("Null operId");
    }
    this.operId = operId;
    if (operLogo == null) {
      throw new NullPointerException("Null operLogo");
    }
    this.operLogo = operLogo;
  }

  @Override
  public String operTel() {
    return operTel;
  }

  @Override
  public String operName() {
    return operName;
  }

  @Override
  public String tenantId() {
    return tenantId;
  }

  @Override
  public String operId() {
    return operId;
  }

  @Override
  public String operLogo() {
    return operLogo;
  }

  @Override
  public String toString() {
    return "OperListBean{"
        + "operTel=" + operTel
        + ", operName=" + operName
        + ", tenantId=" + tenantId
        + ", operId=" + operId
        + ", operLogo=" + operLogo
        + "}";
  }

  /**
   * Matches any OperListBean whose five accessors return strings equal to these fields. Comparison
   * stops at the first difference, starting with operTel.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomePageLoadingResult.OperListBean) {
      HomePageLoadingResult.OperListBean that = (HomePageLoadingResult.OperListBean) o;
      return (this.operTel.equals(that.operTel()))
           && (this.operName.equals(that.operName()))
           && (this.tenantId.equals(that.tenantId()))
           && (this.operId.equals(that.operId()))
           && (this.operLogo.equals(that.operLogo()));
    }
    return false;
  }

  /**
   * Folds the five string hashes in field order. Swapping two fields' values between objects
   * generally changes the hash, because each earlier value is multiplied again by 1000003 before
   * the next XOR.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.operTel.hashCode();
    h *= 1000003;
    h ^= this.operName.hashCode();
    h *= 1000003;
    h ^= this.tenantId.hashCode();
    h *= 1000003;
    h ^= this.operId.hashCode();
    h *= 1000003;
    h ^= this.operLogo.hashCode();
    return h;
  }

  /**
   * Public static CREATOR lets Android rebuild instances, and typed arrays of them, from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcel_HomePageLoadingResult_OperListBean> CREATOR = new Parcelable.Creator<AutoParcel_HomePageLoadingResult_OperListBean>() {
    @Override
    public AutoParcel_HomePageLoadingResult_OperListBean createFromParcel(Parcel in) {
      return new AutoParcel_HomePageLoadingResult_OperListBean(in);
    }

    @Override
    public AutoParcel_HomePageLoadingResult_OperListBean[] newArray(int size) {
      return new AutoParcel_HomePageLoadingResult_OperListBean[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_HomePageLoadingResult_OperListBean.class.getClassLoader();

  /**
   * Reads five values in write order and casts each to String. A parcel entry of another type
   * throws ClassCastException, and a null entry is rejected by the delegated constructor.
   */
  private AutoParcel_HomePageLoadingResult_OperListBean(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL));
  }

  /**
   * Writes the fields in the exact order the Parcel constructor expects.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(operTel);
    dest.writeValue(operName);
    dest.writeValue(tenantId);
    dest.writeValue(operId);
    dest.writeValue(operLogo);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
