/*
 * Holds one operator as an immutable record: operId, operImgUrl, buildId, operName and operAlias,
 * all required strings. Besides value equality and hashing over the five fields, it can be written
 * to and rebuilt from an Android Parcel. writeToParcel writes the fields in a fixed order. The
 * private Parcel constructor reads them back in that same order and passes them through the public
 * constructor, so the null checks run again on the way in. CREATOR is what Android's Parcel
 * machinery calls to rebuild single instances and arrays.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_OperatorsResult_Operator extends OperatorsResult.Operator {
  private final String operId;
  private final String operImgUrl;
  private final String buildId;
  private final String operName;
  private final String operAlias;

  /**
   * All five arguments must be non-null. The first null one, in parameter order, is named in the
   * NullPointerException; empty strings are accepted.
   */
  AutoParcel_OperatorsResult_Operator(
      String operId,
      String operImgUrl,
      String buildId,
      String operName,
      String operAlias) {
    if (operId == null) {
      throw new NullPointerException("Null operId");
    }
    this.operId = operId;
    if (operImgUrl == null) {
      throw new NullPointerException("Null operImgUrl");
    }
    this.operImgUrl = operImgUrl;
    if (buildId == null) {
      throw new NullPointerException("Null buildId");
    }
    this.buildId = buildId;
    if (operName == null) {
      throw new NullPointerException("Null operName");
    }
    this.operName = operName;
    if (operAlias == null) {
      throw new NullPointerException("Null operAlias");
    }
    this.operAlias = operAlias;
  }

  @Override
  public String operId() {
    return operId;
  }

  @Override
  public String operImgUrl() {
    return operImgUrl;
  }

  @Override
  public String buildId() {
    return buildId;
  }

  @Override
  public String operName() {
    return operName;
  }

  @Override
  public String operAlias() {
    return operAlias;
  }

  @Override
  public String toString() {
    return "Operator{"
        + "operId=" + operId + ", "
        + "operImgUrl=" + operImgUrl + ", "
        + "buildId=" + buildId + ", "
        + "operName=" + operName + ", "
        + "operAlias=" + operAlias
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperatorsResult.Operator) {
      OperatorsResult.Operator that = (OperatorsResult.Operator) o;
      return (this.operId.equals(that.operId()))
           && (this.operImgUrl.equals(that.operImgUrl()))
           && (this.buildId.equals(that.buildId()))
           && (this.operName.equals(that.operName()))
           && (this.operAlias.equals(that.operAlias()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.operId.hashCode();
    h *= 1000003;
    h ^= this.operImgUrl.hashCode();
    h *= 1000003;
    h ^= this.buildId.hashCode();
    h *= 1000003;
    h ^= this.operName.hashCode();
    h *= 1000003;
    h ^= this.operAlias.hashCode();
    return h;
  }

  /**
   * Parcel readers look up this static CREATOR to turn a Parcel back into an operator. newArray
   * only allocates an array of the requested size, with every slot null.
   */
  public static final Parcelable.Creator<AutoParcel_OperatorsResult_Operator> CREATOR
      = new Parcelable.Creator<AutoParcel_OperatorsResult_Operator>() {
    @Override public AutoParcel_OperatorsResult_Operator createFromParcel(Parcel in) {
      return new AutoParcel_OperatorsResult_Operator(in);
    }

    @Override public AutoParcel_OperatorsResult_Operator[] newArray(int size) {
      return new AutoParcel_OperatorsResult_Operator[size];
    }
  };
  /**
   * Passed to readValue so that values are resolved with the loader that loaded this class.
   */
  private static final ClassLoader CL = AutoParcel_OperatorsResult_Operator.class.getClassLoader();

  /**
   * Reads five values and casts each to String. The order must match writeToParcel exactly, or the
   * values land in the wrong fields. A null value read back makes the delegated constructor throw.
   */
  private AutoParcel_OperatorsResult_Operator(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag before each string, and readValue uses that tag on the reading
    // side. Keep this order in step with the Parcel constructor.
    dest.writeValue(operId);
    dest.writeValue(operImgUrl);
    dest.writeValue(buildId);
    dest.writeValue(operName);
    dest.writeValue(operAlias);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }
}
