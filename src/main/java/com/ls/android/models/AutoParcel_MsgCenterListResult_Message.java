/*
 * Holds one immutable message-center entry made of a long id and nine required strings, with the
 * size values also kept as strings. The constructor refuses null for each string in parameter
 * order. equals, hashCode and toString then read the fields in that same order without null
 * checks. Equality accepts any MsgCenterListResult.Message and compares through its accessors.
 */
package com.ls.android.models;

final class AutoParcel_MsgCenterListResult_Message extends MsgCenterListResult.Message {
  private final String msgType;
  private final String imgUrl;
  private final long noticeId;
  private final String noticeTitle;
  private final String contentUrl;
  private final String remark;
  private final String readFlag;
  private final String sendTime;
  private final String width;
  private final String height;

  AutoParcel_MsgCenterListResult_Message(
      String msgType,
      String imgUrl,
      long noticeId,
      String noticeTitle,
      String contentUrl,
      String remark,
      String readFlag,
      String sendTime,
      String width,
      String height) {
    if (msgType == null) {
      throw new NullPointerException("Null msgType");
    }
    this.msgType = msgType;
    if (imgUrl == null) {
      throw new NullPointerException("Null imgUrl");
    }
    this.imgUrl = imgUrl;
    // noticeId is a primitive long, so it needs no null check and 0 is accepted.
    this.noticeId = noticeId;
    if (noticeTitle == null) {
      throw new NullPointerException("Null noticeTitle");
    }
    this.noticeTitle = noticeTitle;
    if (contentUrl == null) {
      throw new NullPointerException("Null contentUrl");
    }
    this.contentUrl = contentUrl;
    if (remark == null) {
      throw new NullPointerException("Null remark");
    }
    this.remark = remark;
    if (readFlag == null) {
      throw new NullPointerException("Null readFlag");
    }
    this.readFlag = readFlag;
    if (sendTime == null) {
      throw new NullPointerException("Null sendTime");
    }
    this.sendTime = sendTime;
    // width and height are strings; nothing here parses them or checks that they hold numbers.
    if (width == null) {
      throw new NullPointerException("Null width");
    }
    this.width = width;
    if (height == null) {
      throw new NullPointerException("Null height");
    }
    this.height = height;
  }

  @Override
  public String msgType() {
    return msgType;
  }

  @Override
  public String imgUrl() {
    return imgUrl;
  }

  @Override
  public long noticeId() {
    return noticeId;
  }

  @Override
  public String noticeTitle() {
    return noticeTitle;
  }

  @Override
  public String contentUrl() {
    return contentUrl;
  }

  @Override
  public String remark() {
    return remark;
  }

  @Override
  public String readFlag() {
    return readFlag;
  }

  @Override
  public String sendTime() {
    return sendTime;
  }

  @Override
  public String width() {
    return width;
  }

  @Override
  public String height() {
    return height;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, with URLs and flags as raw text.
    return "Message{"
        + "msgType=" + msgType + ", "
        + "imgUrl=" + imgUrl + ", "
        + "noticeId=" + noticeId + ", "
        + "noticeTitle=" + noticeTitle + ", "
        + "contentUrl=" + contentUrl + ", "
        + "remark=" + remark + ", "
        + "readFlag=" + readFlag + ", "
        + "sendTime=" + sendTime + ", "
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MsgCenterListResult.Message) {
      MsgCenterListResult.Message that = (MsgCenterListResult.Message) o;
      return (this.msgType.equals(that.msgType()))
           && (this.imgUrl.equals(that.imgUrl()))
           && (this.noticeId == that.noticeId())
           && (this.noticeTitle.equals(that.noticeTitle()))
           && (this.contentUrl.equals(that.contentUrl()))
           && (this.remark.equals(that.remark()))
           && (this.readFlag.equals(that.readFlag()))
           && (this.sendTime.equals(that.sendTime()))
           && (this.width.equals(that.width()))
           && (this.height.equals(that.height()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 before XORing in the next field, so earlier
    // fields pass through more multiplications, and two entries that differ only by swapping title
    // and remark usually still hash apart.
    int h = 1;
    h *= 1000003;
    h ^= this.msgType.hashCode();
    h *= 1000003;
    h ^= this.imgUrl.hashCode();
    h *= 1000003;
    // Folds the long by XOR of its high and low halves, and the compound ^= narrows the long
    // result to int, keeping the low 32 bits. For noticeId 5 the high half is 0, so 5 is XORed in;
    // for 2^32 + 5 the halves 1 and 5 give 4.
    h ^= (this.noticeId >>> 32) ^ this.noticeId;
    h *= 1000003;
    h ^= this.noticeTitle.hashCode();
    h *= 1000003;
    h ^= this.contentUrl.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    h *= 1000003;
    h ^= this.readFlag.hashCode();
    h *= 1000003;
    h ^= this.sendTime.hashCode();
    h *= 1000003;
    h ^= this.width.hashCode();
    h *= 1000003;
    h ^= this.height.hashCode();
    return h;
  }

}
