/*
 * Immutable pair of nullable serviceCode and serviceName strings that implements the abstract
 * ServiceInfoBean accessors and can travel through an Android Parcel. CREATOR rebuilds an instance
 * through the private Parcel constructor, which reads the two values in the order writeToParcel
 * wrote them. equals and hashCode cover both fields, so restored copies compare equal to the
 * originals.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_ServiceInfoBean extends ChargeStationDetailResult.ServiceInfoBean {

  /**
   * Android uses this static field to recreate instances and arrays of them when it unmarshals a
   * Parcel.
   */
  public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ServiceInfoBean> CREATOR = new Creator<AutoParcel_ChargeStationDetailResult_ServiceInfoBean>() {
    @Override
    public AutoParcel_ChargeStationDetailResult_ServiceInfoBean createFromParcel(Parcel in) {
      return new AutoParcel_ChargeStationDetailResult_ServiceInfoBean(in);
    }

    @Override
    public AutoParcel_ChargeStationDetailResult_ServiceInfoBean[] newArray(int size) {
      return new AutoParcel_ChargeStationDetailResult_ServiceInfoBean[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_ServiceInfoBean.class.getClassLoader();

  private final String serviceCode;
  private final String serviceName;

  AutoParcel_ChargeStationDetailResult_ServiceInfoBean(
      String serviceCode, String serviceName) {
    this.serviceCode = serviceCode;
    this.serviceName = serviceName;
  }

  @Nullable
  @Override
  public String serviceCode() {
    return serviceCode;
  }

  @Nullable
  @Override
  public String serviceName() {
    return serviceName;
  }

  @Override
  public String toString() {
    return "ServiceInfoBean{"
        + "serviceCode=" + serviceCode + ", "
        + "serviceName=" + serviceName
        + "}";
  }

  /**
   * Compares against any ServiceInfoBean through its accessors, with each field checked
   * null-safely.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChargeStationDetailResult.ServiceInfoBean) {
      ChargeStationDetailResult.ServiceInfoBean that = (ChargeStationDetailResult.ServiceInfoBean) o;
      return ((this.serviceCode == null) ? (that.serviceCode() == null) : this.serviceCode.equals(that.serviceCode()))
           && ((this.serviceName == null) ? (that.serviceName() == null) : this.serviceName.equals(that.serviceName()));
    }
    return false;
  }

  /**
   * Same 1000003 multiply-then-XOR mix as equals' fields; equal objects give equal hashes because
   * both methods use the same two fields.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (serviceCode == null) ? 0 : this.serviceCode.hashCode();
    h *= 1000003;
    h ^= (serviceName == null) ? 0 : this.serviceName.hashCode();
    return h;
  }

  /**
   * The order here must match writeToParcel: code first, then name.
   */
  private AutoParcel_ChargeStationDetailResult_ServiceInfoBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(serviceCode);
    dest.writeValue(serviceName);
  }

  /**
   * Returns 0 because no file descriptors are written into the Parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
