/*
 * Wraps an int result code, a required User and a required message String, with Android Parcel
 * support. The values go into the parcel in the order ret, data, msg and come back in that order
 * through the null-checking constructor. equals and hashCode use all three values.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Personal extends Personal {

  private final int ret;

  private final User data;

  private final String msg;

  /**
   * ret may be any int. data and msg throw NullPointerException when null, with data checked
   * first.
   */
  AutoParcel_Personal(
      int ret,
      User data,
      String msg) {
    this.ret = ret;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public User data() {
    return data;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "Personal{"
        + "ret=" + ret + ", "
        + "data=" + data + ", "
        + "msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Personal) {
      Personal that = (Personal) o;
      return (this.ret == that.ret())
           && (this.data.equals(that.data()))
           && (this.msg.equals(that.msg()));
    }
    return false;
  }

  /**
   * ret is XORed in raw. For example, with ret 1, h goes from 1000003 to 1000002 before data and
   * msg are folded in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Personal> CREATOR = new Parcelable.Creator<AutoParcel_Personal>() {
    @Override
    public AutoParcel_Personal createFromParcel(Parcel in) {
      return new AutoParcel_Personal(in);
    }

    @Override
    public AutoParcel_Personal[] newArray(int size) {
      return new AutoParcel_Personal[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Personal.class.getClassLoader();

  /**
   * ret comes back as a boxed Integer and is unboxed into the int parameter, so null in that slot
   * would throw NullPointerException. data is cast to User after readValue resolves its class
   * through CL.
   */
  private AutoParcel_Personal(Parcel in) {
    this(
        (Integer) in.readValue(CL),
        (User) in.readValue(CL),
        (String) in.readValue(CL));
  }

  /**
   * writeValue boxes ret into an Integer. For data, it accepts only value types Parcel supports,
   * such as Parcelable or Serializable, and throws a RuntimeException for any other type.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.ret);
    dest.writeValue(this.data);
    dest.writeValue(this.msg);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
