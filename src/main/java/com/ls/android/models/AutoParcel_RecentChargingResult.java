/*
 * Carries an integer ret code, a message, a charging number and a last charging time, all stored
 * as given. The three strings must be non-null, and the int has no check. Equality compares all
 * four values through the other object's accessors, and hashCode mixes the same four in
 * declaration order.
 */
package com.ls.android.models;

final class AutoParcel_RecentChargingResult extends RecentChargingResult {

  private final int ret;
  private final String msg;
  private final String chargingNum;
  private final String lastChargingTime;

  AutoParcel_RecentChargingResult(
      int ret,
      String msg,
      String chargingNum,
      String lastChargingTime) {
    // ret is a primitive, so no null check applies and any int value is stored, negatives
    // included.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (chargingNum == null) {
      throw new NullPointerException("Null chargingNum");
    }
    this.chargingNum = chargingNum;
    if (lastChargingTime == null) {
      throw new NullPointerException("Null lastChargingTime");
    }
    this.lastChargingTime = lastChargingTime;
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
  public String chargingNum() {
    return chargingNum;
  }

  @Override
  public String lastChargingTime() {
    return lastChargingTime;
  }

  @Override
  public String toString() {
    return "RecentChargingResult{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", chargingNum=" + chargingNum
        + ", lastChargingTime=" + lastChargingTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentChargingResult) {
      RecentChargingResult that = (RecentChargingResult) o;
      // ret is compared with == as an int and the strings with String.equals, so the text must
      // match exactly: a difference in whitespace or case makes two results unequal.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.chargingNum.equals(that.chargingNum()))
           && (this.lastChargingTime.equals(that.lastChargingTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in directly rather than through a hash call; a ret of 0 leaves h at 1000003
    // after this step.
    h ^= ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.chargingNum.hashCode();
    h *= 1000003;
    h ^= this.lastChargingTime.hashCode();
    return h;
  }

}
