/*
 * Holds six required String values behind the Pay.WebChat accessors and supports Android Parcel
 * round trips. writeToParcel writes the values in declaration order. The private Parcel
 * constructor reads them back in the same order through the null-checking constructor. equals and
 * hashCode cover the same six fields, so equal instances hash alike.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Pay_WebChat extends Pay.WebChat {

  private final String appid;

  private final String noncestr;

  private final String partnerid;

  private final String prepayid;

  private final String sign;

  private final String timestamp;

  /**
   * Any null argument throws NullPointerException naming it; for example, a null sign throws "Null
   * sign". Arguments before it have already been assigned, but the object is never returned.
   */
  AutoParcel_Pay_WebChat(
      String appid,
      String noncestr,
      String partnerid,
      String prepayid,
      String sign,
      String timestamp) {
    if (appid == null) {
      throw new NullPointerException("Null appid");
    }
    this.appid = appid;
    if (noncestr == null) {
      throw new NullPointerException("Null noncestr");
    }
    this.noncestr = noncestr;
    if (partnerid == null) {
      throw new NullPointerException("Null partnerid");
    }
    this.partnerid = partnerid;
    if (prepayid == null) {
      throw new NullPointerException("Null prepayid");
    }
    this.prepayid = prepayid;
    if (sign == null) {
      throw new NullPointerException("Null sign");
    }
    this.sign = sign;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  @Override
  public String appid() {
    return appid;
  }

  @Override
  public String noncestr() {
    return noncestr;
  }

  @Override
  public String partnerid() {
    return partnerid;
  }

  @Override
  public String prepayid() {
    return prepayid;
  }

  @Override
  public String sign() {
    return sign;
  }

  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "WebChat{"
        + "appid=" + appid + ", "
        + "noncestr=" + noncestr + ", "
        + "partnerid=" + partnerid + ", "
        + "prepayid=" + prepayid + ", "
        + "sign=" + sign + ", "
        + "timestamp=" + timestamp
        + "}";
  }

  /**
   * Accepts any Pay.WebChat and compares all six values through its accessors. The && chain stops
   * at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pay.WebChat) {
      Pay.WebChat that = (Pay.WebChat) o;
      return (this.appid.equals(that.appid()))
           && (this.noncestr.equals(that.noncestr()))
           && (this.partnerid.equals(that.partnerid()))
           && (this.prepayid.equals(that.prepayid()))
           && (this.sign.equals(that.sign()))
           && (this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  /**
   * Six rounds of multiply by 1000003, then XOR with the next field's hash. The fields are never
   * null, so each hashCode call is made on a real String.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.appid.hashCode();
    h *= 1000003;
    h ^= this.noncestr.hashCode();
    h *= 1000003;
    h ^= this.partnerid.hashCode();
    h *= 1000003;
    h ^= this.prepayid.hashCode();
    h *= 1000003;
    h ^= this.sign.hashCode();
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    return h;
  }

  /**
   * Required by the Parcelable contract under this exact name. createFromParcel delegates to the
   * private constructor, and newArray returns an array of nulls of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_Pay_WebChat> CREATOR = new Parcelable.Creator<AutoParcel_Pay_WebChat>() {
    @Override
    public AutoParcel_Pay_WebChat createFromParcel(Parcel in) {
      return new AutoParcel_Pay_WebChat(in);
    }

    @Override
    public AutoParcel_Pay_WebChat[] newArray(int size) {
      return new AutoParcel_Pay_WebChat[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Pay_WebChat.class.getClassLoader();

  /**
   * Reads the six values in the order writeToParcel wrote them. A mismatch in order would put, for
   * example, the sign value into prepayid without any error, because all six are Strings.
   */
  private AutoParcel_Pay_WebChat(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  /**
   * The order here must stay in step with the Parcel constructor above. flags is ignored.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.appid);
    dest.writeValue(this.noncestr);
    dest.writeValue(this.partnerid);
    dest.writeValue(this.prepayid);
    dest.writeValue(this.sign);
    dest.writeValue(this.timestamp);
  }

  /**
   * 0 means no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
