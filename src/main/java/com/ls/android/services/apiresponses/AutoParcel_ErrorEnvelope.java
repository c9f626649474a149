/*
 * Concrete ErrorEnvelope that keeps msg, ret and httpCode, gives them value equality, and lets
 * Android pass them across a Parcel. Instances come either from the nested Builder, which records
 * which of ret and httpCode were set and refuses to build until both are, or from CREATOR, which
 * reads a Parcel written by writeToParcel.
 */
package com.ls.android.services.apiresponses;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_ErrorEnvelope extends ErrorEnvelope {
  /**
   * Entry point Android uses to rebuild instances and typed arrays from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcel_ErrorEnvelope> CREATOR
      = new Parcelable.Creator<AutoParcel_ErrorEnvelope>() {
    @Override
    public AutoParcel_ErrorEnvelope createFromParcel(Parcel in) {
      return new AutoParcel_ErrorEnvelope(in);
    }
  
    @Override
    public AutoParcel_ErrorEnvelope[] newArray(int size) {
      return new AutoParcel_ErrorEnvelope[size];
    }
  };
  
  /**
   * Class loader handed to readValue when unparceling.
   */
  private static final ClassLoader CL = AutoParcel_ErrorEnvelope.class.getClassLoader();
  private final String msg;
  private final int ret;
  private final int httpCode;
  
  private AutoParcel_ErrorEnvelope(String msg, int ret, int httpCode) {
    this.msg = msg;
    this.ret = ret;
    this.httpCode = httpCode;
  }
  
  @Nullable
  @Override
  public String msg() {
    return msg;
  }
  
  @Override
  public int ret() {
    return ret;
  }
  
  @Override
  public int httpCode() {
    return httpCode;
  }
  
  @Override
  public String toString() {
    return "ErrorEnvelope{"
        + "msg=" + msg
        + ", ret=" + ret
        + ", httpCode=" + httpCode
        + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorEnvelope) {
      ErrorEnvelope that = (ErrorEnvelope) o;
      return ((this.msg == null) ? (that.msg() == null) : this.msg.equals(that.msg()))
           && (this.ret == that.ret())
           && (this.httpCode == that.httpCode());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.httpCode;
    return h;
  }
  
  /**
   * Reads msg, ret and httpCode in the same order writeToParcel wrote them; changing one order
   * without the other mixes up the fields. The ints were boxed by writeValue, so they come back as
   * Integer and unbox here.
   */
  private AutoParcel_ErrorEnvelope(Parcel in) {
    this(
        (String) in.readValue(CL),
        (Integer) in.readValue(CL),
        (Integer) in.readValue(CL));
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(msg);
    dest.writeValue(ret);
    dest.writeValue(httpCode);
  }
  
  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags apply.
    return 0;
  }
  
  static final class Builder extends ErrorEnvelope.Builder {
    private String msg;
    private int ret;
    private int httpCode;
    /**
     * Bit 0 marks ret as set and bit 1 marks httpCode; msg is optional and has no bit.
     */
    private final BitSet set$ = new BitSet();
    
    Builder() {
    }
    
    /**
     * Copies all three values, so a builder made from an existing envelope can build straight
     * away.
     */
    Builder(ErrorEnvelope source) {
      msg(source.msg());
      ret(source.ret());
      httpCode(source.httpCode());
    }
    
    @Override
    public ErrorEnvelope.Builder msg(String msg) {
      this.msg = msg;
      return this;
    }
    
    @Override
    public ErrorEnvelope.Builder ret(int ret) {
      this.ret = ret;
      set$.set(0);
      return this;
    }
    
    @Override
    public ErrorEnvelope.Builder httpCode(int httpCode) {
      this.httpCode = httpCode;
      set$.set(1);
      return this;
    }
    
    @Override
    public ErrorEnvelope build() {
      // Fewer than two set bits means a required value is missing. For example, setting only ret
      // leaves bit 1 clear and throws "Missing required properties: httpCode".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"ret", "httpCode"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      ErrorEnvelope result = new AutoParcel_ErrorEnvelope(
          msg,
          ret,
          httpCode);
      return result;
    }
  }
}
