/*
 * Holds one immutable preference entry made of three strings and a list of unknown element type,
 * each of which must be non-null at construction. Equality and hashing go through the
 * PrefResult.PrefListBean accessors and the list's own equals and hashCode, so element order and
 * element equality decide whether two entries match.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_PrefResult_PrefListBean extends PrefResult.PrefListBean {
  private final String prefType;
  private final String relaId;
  private final String relaName;
  /**
   * Wildcard element type: the list is stored and compared without any assumption about what it
   * holds.
   */
  private final List<?> prefValue;

  AutoParcel_PrefResult_PrefListBean(
      String prefType,
      String relaId,
      String relaName,
      List<?> prefValue) {
    if (prefType == null) {
      throw new NullPointerException("Null prefType");
    }
    this.prefType = prefType;
    if (relaId == null) {
      throw new NullPointerException("Null relaId");
    }
    this.relaId = relaId;
    if (relaName == null) {
      throw new NullPointerException("Null relaName");
    }
    this.relaName = relaName;
    // The list is required, but an empty list is accepted; only null is rejected.
    if (prefValue == null) {
      throw new NullPointerException("Null prefValue");
    }
    this.prefValue = prefValue;
  }

  @Override
  public String prefType() {
    return prefType;
  }

  @Override
  public String relaId() {
    return relaId;
  }

  @Override
  public String relaName() {
    return relaName;
  }

  @Override
  public List<?> prefValue() {
    return prefValue;
  }

  @Override
  public String toString() {
    return "PrefListBean{"
        + "prefType=" + prefType + ", "
        + "relaId=" + relaId + ", "
        + "relaName=" + relaName + ", "
        + "prefValue=" + prefValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrefResult.PrefListBean) {
      PrefResult.PrefListBean that = (PrefResult.PrefListBean) o;
      return (this.prefType.equals(that.prefType()))
          && (this.relaId.equals(that.relaId()))
          && (this.relaName.equals(that.relaName()))
          && (this.prefValue.equals(that.prefValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the other models, with one round per field in
    // declaration order.
    int h = 1;
    h *= 1000003;
    h ^= this.prefType.hashCode();
    h *= 1000003;
    h ^= this.relaId.hashCode();
    h *= 1000003;
    h ^= this.relaName.hashCode();
    h *= 1000003;
    h ^= this.prefValue.hashCode();
    return h;
  }

}
