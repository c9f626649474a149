/*
 * Immutable value holder for a service's code and name, both required strings. Equality and
 * hashing compare the two values. Instances are written to an Android Parcel by writeToParcel and
 * rebuilt by CREATOR, with both sides using the same field order: code first, then name.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Gun_ServiceInfoBean extends Gun.ServiceInfoBean {

  private final String serviceCode;
  private final String serviceName;

  /**
   * Passing a null code or name throws NullPointerException at once, so later methods never see a
   * null field.
   */
  AutoParcel_Gun_ServiceInfoBean(
      String serviceCode,
      String serviceName) {
    if (serviceCode == null) {
      throw new NullPointerException("Null serviceCode");
    }
    this.serviceCode = serviceCode;
    if (serviceName == null) {
      throw new NullPointerException("Null serviceName");
    }
    this.serviceName = serviceName;
  }

  @Override
  public String serviceCode() {
    return serviceCode;
  }

  @Override
  public String serviceName() {
    return serviceName;
  }

  @Override
  public String toString() {
    return "ServiceInfoBean{"
        + "serviceCode=" + serviceCode
        + ", serviceName=" + serviceName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the abstract type's accessors rather than this class's fields,
    // so another subclass with equal code and name compares equal.
    if (o instanceof Gun.ServiceInfoBean) {
      Gun.ServiceInfoBean that = (Gun.ServiceInfoBean) o;
      return (this.serviceCode.equals(that.serviceCode()))
           && (this.serviceName.equals(that.serviceName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.serviceCode.hashCode();
    h *= 1000003;
    h ^= this.serviceName.hashCode();
    return h;
  }

  /**
   * Android calls createFromParcel to unpack an instance and newArray to allocate a correctly
   * typed array of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_Gun_ServiceInfoBean> CREATOR
      = new Parcelable.Creator<AutoParcel_Gun_ServiceInfoBean>() {
    @Override
    public AutoParcel_Gun_ServiceInfoBean createFromParcel(Parcel in) {
      return new AutoParcel_Gun_ServiceInfoBean(in);
    }

    @Override
    public AutoParcel_Gun_ServiceInfoBean[] newArray(int size) {
      return new AutoParcel_Gun_ServiceInfoBean[size];
    }
  };

  /**
   * Parcel.readValue needs this loader to resolve the classes of the values it reads.
   */
  private static final ClassLoader CL = AutoParcel_Gun_ServiceInfoBean.class.getClassLoader();

  /**
   * The first value read becomes serviceCode and the second becomes serviceName, matching the
   * write order; the read values go through the public constructor, so its null checks apply here
   * too.
   */
  private AutoParcel_Gun_ServiceInfoBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  /**
   * Reordering these two writes without reordering the reads would swap code and name on the
   * receiving side.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(serviceCode);
    dest.writeValue(serviceName);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
