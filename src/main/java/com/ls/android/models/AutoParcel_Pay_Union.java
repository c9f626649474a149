/*
 * Holds fifteen required String values behind the Pay.Union accessors and lets an instance be
 * written to and rebuilt from an Android Parcel. writeToParcel writes the fields in declaration
 * order. The private Parcel constructor reads them back in that same order and passes them to the
 * main constructor, so the same null checks apply to rebuilt objects. equals, hashCode and
 * toString also use the declaration order. A rebuilt instance therefore equals the original field
 * by field.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Pay_Union extends Pay.Union {

  private final String txnType;

  private final String respCode;

  private final String tn;

  private final String merId;

  private final String txnSubType;

  private final String version;

  private final String signMethod;

  private final String certId;

  private final String encoding;

  private final String bizType;

  private final String respMsg;

  private final String orderId;

  private final String signature;

  private final String txnTime;

  private final String accessType;

  /**
   * Every argument must be non-null. The first null found throws NullPointerException with "Null "
   * plus that argument's name; for example, a null tn throws "Null tn". This also runs for objects
   * rebuilt from a Parcel, so a parcel carrying null in any slot fails here instead of producing a
   * partial object.
   */
  AutoParcel_Pay_Union(
      String txnType,
      String respCode,
      String tn,
      String merId,
      String txnSubType,
      String version,
      String signMethod,
      String certId,
      String encoding,
      String bizType,
      String respMsg,
      String orderId,
      String signature,
      String txnTime,
      String accessType) {
    if (txnType == null) {
      throw new NullPointerException("Null txnType");
    }
    this.txnType = txnType;
    if (respCode == null) {
      throw new NullPointerException("Null respCode");
    }
    this.respCode = respCode;
    if (tn == null) {
      throw new NullPointerException("Null tn");
    }
    this.tn = tn;
    if (merId == null) {
      throw new NullPointerException("Null merId");
    }
    this.merId = merId;
    if (txnSubType == null) {
      throw new NullPointerException("Null txnSubType");
    }
    this.txnSubType = txnSubType;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (signMethod == null) {
      throw new NullPointerException("Null signMethod");
    }
    this.signMethod = signMethod;
    if (certId == null) {
      throw new NullPointerException("Null certId");
    }
    this.certId = certId;
    if (encoding == null) {
      throw new NullPointerException("Null encoding");
    }
    this.encoding = encoding;
    if (bizType == null) {
      throw new NullPointerException("Null bizType");
    }
    this.bizType = bizType;
    if (respMsg == null) {
      throw new NullPointerException("Null respMsg");
    }
    this.respMsg = respMsg;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (signature == null) {
      throw new NullPointerException("Null signature");
    }
    this.signature = signature;
    if (txnTime == null) {
      throw new NullPointerException("Null txnTime");
    }
    this.txnTime = txnTime;
    if (accessType == null) {
      throw new NullPointerException("Null accessType");
    }
    this.accessType = accessType;
  }

  /**
   * Each accessor returns its stored field as is, never null.
   */
  @Override
  public String txnType() {
    return txnType;
  }

  @Override
  public String respCode() {
    return respCode;
  }

  @Override
  public String tn() {
    return tn;
  }

  @Override
  public String merId() {
    return merId;
  }

  @Override
  public String txnSubType() {
    return txnSubType;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String signMethod() {
    return signMethod;
  }

  @Override
  public String certId() {
    return certId;
  }

  @Override
  public String encoding() {
    return encoding;
  }

  @Override
  public String bizType() {
    return bizType;
  }

  @Override
  public String respMsg() {
    return respMsg;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String signature() {
    return signature;
  }

  @Override
  public String txnTime() {
    return txnTime;
  }

  @Override
  public String accessType() {
    return accessType;
  }

  /**
   * Lists all fifteen values, signature and certId included, in declaration order, without
   * escaping.
   */
  @Override
  public String toString() {
    return "Union{"
        + "txnType=" + txnType + ", "
        + "respCode=" + respCode + ", "
        + "tn=" + tn + ", "
        + "merId=" + merId + ", "
        + "txnSubType=" + txnSubType + ", "
        + "version=" + version + ", "
        + "signMethod=" + signMethod + ", "
        + "certId=" + certId + ", "
        + "encoding=" + encoding + ", "
        + "bizType=" + bizType + ", "
        + "respMsg=" + respMsg + ", "
        + "orderId=" + orderId + ", "
        + "signature=" + signature + ", "
        + "txnTime=" + txnTime + ", "
        + "accessType=" + accessType
        + "}";
  }

  /**
   * Accepts any Pay.Union and compares through the other side's accessors. Own fields are never
   * null, so the calls cannot throw; a null from the other side makes String.equals return false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pay.Union) {
      Pay.Union that = (Pay.Union) o;
      return (this.txnType.equals(that.txnType()))
           && (this.respCode.equals(that.respCode()))
           && (this.tn.equals(that.tn()))
           && (this.merId.equals(that.merId()))
           && (this.txnSubType.equals(that.txnSubType()))
           && (this.version.equals(that.version()))
           && (this.signMethod.equals(that.signMethod()))
           && (this.certId.equals(that.certId()))
           && (this.encoding.equals(that.encoding()))
           && (this.bizType.equals(that.bizType()))
           && (this.respMsg.equals(that.respMsg()))
           && (this.orderId.equals(that.orderId()))
           && (this.signature.equals(that.signature()))
           && (this.txnTime.equals(that.txnTime()))
           && (this.accessType.equals(that.accessType()));
    }
    return false;
  }

  /**
   * Same fold as equals' field order: h starts at 1, then for each of the fifteen fields it is
   * multiplied by 1000003 and XORed with that field's hash. Int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.txnType.hashCode();
    h *= 1000003;
    h ^= this.respCode.hashCode();
    h *= 1000003;
    h ^= this.tn.hashCode();
    h *= 1000003;
    h ^= this.merId.hashCode();
    h *= 1000003;
    h ^= this.txnSubType.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    h *= 1000003;
    h ^= this.signMethod.hashCode();
    h *= 1000003;
    h ^= this.certId.hashCode();
    h *= 1000003;
    h ^= this.encoding.hashCode();
    h *= 1000003;
    h ^= this.bizType.hashCode();
    h *= 1000003;
    h ^= this.respMsg.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.signature.hashCode();
    h *= 1000003;
    h ^= this.txnTime.hashCode();
    h *= 1000003;
    h ^= this.accessType.hashCode();
    return h;
  }

  /**
   * The Parcelable contract requires this public static field named CREATOR for rebuilding
   * instances. createFromParcel hands the parcel to the private constructor below. newArray
   * returns an array of the requested size with every slot null.
   */
  public static final Parcelable.Creator<AutoParcel_Pay_Union> CREATOR = new Parcelable.Creator<AutoParcel_Pay_Union>() {
    @Override
    public AutoParcel_Pay_Union createFromParcel(Parcel in) {
      return new AutoParcel_Pay_Union(in);
    }

    @Override
    public AutoParcel_Pay_Union[] newArray(int size) {
      return new AutoParcel_Pay_Union[size];
    }
  };

  /**
   * Class loader passed to every readValue call; it is resolved once, when this class is
   * initialised.
   */
  private static final ClassLoader CL = AutoParcel_Pay_Union.class.getClassLoader();

  /**
   * Reads fifteen values by position: the nth read must match the nth write in writeToParcel.
   * Reordering or adding a field on only one side shifts every later value into the wrong field. A
   * value of a different type makes its (String) cast throw ClassCastException.
   */
  private AutoParcel_Pay_Union(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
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

  /**
   * writeValue stores a type tag with each value so readValue can restore it. flags is not used.
   * This write order is the layout the Parcel constructor depends on.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.txnType);
    dest.writeValue(this.respCode);
    dest.writeValue(this.tn);
    dest.writeValue(this.merId);
    dest.writeValue(this.txnSubType);
    dest.writeValue(this.version);
    dest.writeValue(this.signMethod);
    dest.writeValue(this.certId);
    dest.writeValue(this.encoding);
    dest.writeValue(this.bizType);
    dest.writeValue(this.respMsg);
    dest.writeValue(this.orderId);
    dest.writeValue(this.signature);
    dest.writeValue(this.txnTime);
    dest.writeValue(this.accessType);
  }

  /**
   * Returning 0 reports that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
