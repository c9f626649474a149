/*
 * Immutable value holder for one home banner advertisement: image URL, notice id, notice title,
 * content URL, remark, width and height. All seven are required strings, and width and height are
 * kept as text, not numbers. Equality and hashing cover all seven values in declaration order.
 */
package com.ls.android.models;

final class AutoParcel_HomeMsgLoadingResult_HomeAdvImgListBean
    extends HomeMsgLoadingResult.HomeAdvImgListBean {

  private final String imgUrl;
  private final String noticeId;
  private final String noticeTitle;
  private final String contentUrl;
  private final String remark;
  private final String width;
  private final String height;

  /**
   * The seven arguments are positional strings with no type safety between them, so a caller that
   * swaps two of them (for example width and height) builds a valid object with mixed-up data. A
   * null argument throws NullPointerException naming the first null field.
   */
  AutoParcel_HomeMsgLoadingResult_HomeAdvImgListBean(
      String imgUrl,
      String noticeId,
      String noticeTitle,
      String contentUrl,
      String remark,
      String width,
      String height) {
    if (imgUrl == null) {
      throw new NullPointerException("Null imgUrl");
    }
    this.imgUrl = imgUrl;
    if (noticeId == null) {
      throw new NullPointerException("Null noticeId");
    }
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
  public String imgUrl() {
    return imgUrl;
  }

  @Override
  public String noticeId() {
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
  public String width() {
    return width;
  }

  @Override
  public String height() {
    return height;
  }

  @Override
  public String toString() {
    // The text lists the fields in declaration order, so it also shows the expected constructor
    // argument order.
    return "HomeAdvImgListBean{"
        + "imgUrl=" + imgUrl
        + ", noticeId=" + noticeId
        + ", noticeTitle=" + noticeTitle
        + ", contentUrl=" + contentUrl
        + ", remark=" + remark
        + ", width=" + width
        + ", height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any HomeAdvImgListBean implementation and compares all seven values
    // through its accessors.
    if (o instanceof HomeMsgLoadingResult.HomeAdvImgListBean) {
      HomeMsgLoadingResult.HomeAdvImgListBean that = (HomeMsgLoadingResult.HomeAdvImgListBean) o;
      return (this.imgUrl.equals(that.imgUrl()))
           && (this.noticeId.equals(that.noticeId()))
           && (this.noticeTitle.equals(that.noticeTitle()))
           && (this.contentUrl.equals(that.contentUrl()))
           && (this.remark.equals(that.remark()))
           && (this.width.equals(that.width()))
           && (this.height.equals(that.height()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the seven field hashes is mixed in turn by multiplying by 1000003 and then XORing,
    // so the field order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.imgUrl.hashCode();
    h *= 1000003;
    h ^= this.noticeId.hashCode();
    h *= 1000003;
    h ^= this.noticeTitle.hashCode();
    h *= 1000003;
    h ^= this.contentUrl.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    h *= 1000003;
    h ^= this.width.hashCode();
    h *= 1000003;
    h ^= this.height.hashCode();
    return h;
  }

}
