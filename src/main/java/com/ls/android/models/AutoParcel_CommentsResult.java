/*
 * Holds an immutable result with an int status code, a required message and a required list of
 * comments, and rejects a null message or list at construction. equals accepts any CommentsResult
 * and compares all three values, and hashCode mixes them with the same multiply-then-XOR steps.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_CommentsResult extends CommentsResult {

  private final int ret;
  private final String msg;
  private final List<CommentsResult.Comment> orderEvaList;

  AutoParcel_CommentsResult(
      int ret,
      String msg,
      List<CommentsResult.Comment> orderEvaList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (orderEvaList == null) {
      throw new NullPointerException("Null orderEvaList");
    }
    // The list is kept as the reference passed in, so later changes the caller makes to it also
    // change what orderEvaList, equals and hashCode see.
    this.orderEvaList = orderEvaList;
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
  public List<CommentsResult.Comment> orderEvaList() {
    return orderEvaList;
  }

  @Override
  public String toString() {
    return "CommentsResult{"
         + "ret=" + ret + ", "
         + "msg=" + msg + ", "
         + "orderEvaList=" + orderEvaList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentsResult) {
      CommentsResult that = (CommentsResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.orderEvaList.equals(that.orderEvaList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.orderEvaList.hashCode();
    return h;
  }

}
