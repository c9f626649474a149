/*
 * Holds an unread-message result as an immutable value: a numeric ret, a msg string, an
 * unReadCount kept as a string, and a list of Message entries. The constructor rejects every null
 * reference. The accessors return the stored references unchanged, so the list is the same object
 * the caller passed in. Equality, hashing and toString all use the four fields in declaration
 * order.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_MsgUnreadResult extends MsgUnreadResult {
  private final int ret;
  private final String msg;
  private final String unReadCount;
  private final List<Message> msgList;

  /**
   * Package-private, so only code in com.ls.android.models can build instances. Arguments are
   * checked in parameter order, so when several are null the exception names the first one. ret is
   * a primitive and needs no check, and an empty msgList is accepted.
   */
  AutoParcel_MsgUnreadResult(
      int ret,
      String msg,
      String unReadCount,
      List<Message> msgList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (unReadCount == null) {
      throw new NullPointerException("Null unReadCount");
    }
    this.unReadCount = unReadCount;
    if (msgList == null) {
      throw new NullPointerException("Null msgList");
    }
    this.msgList = msgList;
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
  public String unReadCount() {
    return unReadCount;
  }

  @Override
  public List<Message> msgList() {
    return msgList;
  }

  @Override
  public String toString() {
    return "MsgUnreadResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "unReadCount=" + unReadCount + ", "
        + "msgList=" + msgList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MsgUnreadResult, not only this class, and reads the other side through its
    // accessors. msgList follows List.equals, so the same messages in a different order are
    // unequal.
    if (o instanceof MsgUnreadResult) {
      MsgUnreadResult that = (MsgUnreadResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.unReadCount.equals(that.unReadCount()))
           && (this.msgList.equals(that.msgList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, and int overflow wraps
    // silently; with ret 5 the first round gives 1 * 1000003 ^ 5 = 1000006.
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.unReadCount.hashCode();
    h *= 1000003;
    h ^= this.msgList.hashCode();
    return h;
  }
}
