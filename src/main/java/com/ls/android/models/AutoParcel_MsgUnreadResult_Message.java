/*
 * Holds one entry of an unread-message result: a msgType string and an unReadCount string, both
 * required and both immutable once set. Equality, hashing and toString use the two fields in that
 * order, so equal entries always hash alike.
 */
package com.ls.android.models;

final class AutoParcel_MsgUnreadResult_Message extends MsgUnreadResult.Message {
  private final String msgType;
  private final String unReadCount;

  /**
   * Only null is rejected; empty strings pass both checks.
   */
  AutoParcel_MsgUnreadResult_Message(
      String msgType,
      String unReadCount) {
    if (msgType == null) {
      throw new NullPointerException("Null msgType");
    }
    this.msgType = msgType;
    if (unReadCount == null) {
      throw new NullPointerException("Null unReadCount");
    }
    this.unReadCount = unReadCount;
  }

  @Override
  public String msgType() {
    return msgType;
  }

  @Override
  public String unReadCount() {
    return unReadCount;
  }

  @Override
  public String toString() {
    return "Message{"
        + "msgType=" + msgType + ", "
        + "unReadCount=" + unReadCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MsgUnreadResult.Message through its accessors. The comparison is exact and
    // case-sensitive, so a count of "3" and one of "03" are different.
    if (o instanceof MsgUnreadResult.Message) {
      MsgUnreadResult.Message that = (MsgUnreadResult.Message) o;
      return (this.msgType.equals(that.msgType()))
           && (this.unReadCount.equals(that.unReadCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.msgType.hashCode();
    h *= 1000003;
    h ^= this.unReadCount.hashCode();
    return h;
  }
}
