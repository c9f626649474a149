/*
 * Immutable result of the home-message load: an int status code, a message string, and the
 * HomeMsgObj payload. The message and payload must be non-null, and equals and hashCode cover all
 * three values.
 */
package com.ls.android.models;

final class AutoParcel_HomeMsgLoadingResult extends HomeMsgLoadingResult {

  private final int ret;
  private final String msg;
  private final HomeMsgObj homeMsgObj;

  AutoParcel_HomeMsgLoadingResult(
      int ret,
      String msg,
      HomeMsgObj homeMsgObj) {
    // The int status is a primitive, so it needs no null check and any value, including zero or a
    // negative number, is accepted.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (homeMsgObj == null) {
      throw new NullPointerException("Null homeMsgObj");
    }
    this.homeMsgObj = homeMsgObj;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public HomeMsgObj homeMsgObj() {
    return homeMsgObj;
  }

  @Override
  public String toString() {
    return "HomeMsgLoadingResult{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", homeMsgObj=" + homeMsgObj
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeMsgLoadingResult) {
      HomeMsgLoadingResult that = (HomeMsgLoadingResult) o;
      // The status is compared by value with ==, while the two object fields use their own equals
      // methods.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.homeMsgObj.equals(that.homeMsgObj()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in directly instead of through a hash method, so a ret of 0 leaves h at
    // 1000003 for this step.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.homeMsgObj.hashCode();
    return h;
  }

}
