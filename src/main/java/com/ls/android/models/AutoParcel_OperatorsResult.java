/*
 * Pairs a ret code with a required list of Operator entries as an immutable result. Equality,
 * hashing and toString use both fields, with ret first.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_OperatorsResult extends OperatorsResult {
  private final int ret;
  private final List<Operator> operList;

  /**
   * There is no msg field here, so operList is the only reference that is null-checked.
   */
  AutoParcel_OperatorsResult(
      int ret,
      List<Operator> operList) {
    this.ret = ret;
    if (operList == null) {
      throw new NullPointerException("Null operList");
    }
    this.operList = operList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public List<Operator> operList() {
    return operList;
  }

  @Override
  public String toString() {
    return "OperatorsResult{"
        + "ret=" + ret + ", "
        + "operList=" + operList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperatorsResult) {
      OperatorsResult that = (OperatorsResult) o;
      // ret is compared with == as a primitive, and operList through List.equals, so the order of
      // the operators matters.
      return (this.ret == that.ret())
           && (this.operList.equals(that.operList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.operList.hashCode();
    return h;
  }
}
