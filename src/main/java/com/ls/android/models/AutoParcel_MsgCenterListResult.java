/*
 * Holds a message-center response made of a status code, a required message string and a required
 * list of messages. Value equality and hashing run over those three fields in order.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_MsgCenterListResult extends MsgCenterListResult {
  private final int ret;
  private final String msg;
  private final List<MsgCenterListResult.Message> msgList;

  AutoParcel_MsgCenterListResult(
      int ret,
      String msg,
      List<MsgCenterListResult.Message> msgList) {
    // ret is a primitive and is stored without a check; msg is checked before msgList, so if both
    // are null the exception names msg.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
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
  public List<MsgCenterListResult.Message> msgList() {
    return msgList;
  }

  @Override
  public String toString() {
    return "MsgCenterListResult{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "msgList=" + msgList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MsgCenterListResult) {
      MsgCenterListResult that = (MsgCenterListResult) o;
      // The list is compared with List.equals, so the same messages in a different order do not
      // match.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.msgList.equals(that.msgList()));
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
    h ^= this.msgList.hashCode();
    return h;
  }

}
