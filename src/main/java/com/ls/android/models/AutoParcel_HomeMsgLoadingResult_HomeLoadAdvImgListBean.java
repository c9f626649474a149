/*
 * Immutable value holder for one advertisement item shown at app start: notice id, title, content
 * URL, remark, image URL, width and height. All seven are required strings. It has the same fields
 * as the banner item, but noticeId comes first and imgUrl fifth, and that order governs the
 * constructor, toString, equals and hashCode.
 */
package com.ls.android.models;

final class AutoParcel_HomeMsgLoadingResult_HomeLoadAdvImgListBean
    extends HomeMsgLoadingResult.HomeLoadAdvImgListBean {

  private final String noticeId;
  private final String noticeTitle;
  private final String contentUrl;
  private final String remark;
  private final String imgUrl;
  private final String width;
  private final String height;

  /**
   * The argument order differs from the banner item's constructor, where imgUrl comes first, so
   * code copied between the two must reorder its arguments. Each null argument throws
   * NullPointerException.
   */
  AutoParcel_HomeMsgLoadingResult_HomeLoadAdvImgListBean(
      String noticeId,
      String noticeTitle,
      String contentUrl,
      String remark,
      String imgUrl,
      String width,
      String height) {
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
    if (imgUrl == null) {
      throw new NullPointerException("Null imgUrl");
    }
    this.imgUrl = imgUrl;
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
  public String imgUrl() {
    return imgUrl;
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
    return "HomeLoadAdvImgListBean{"
        + "noticeId=" + noticeId
        + ", noticeTitle=" + noticeTitle
        + ", contentUrl=" + contentUrl
        + ", remark=" + remark
        + ", imgUrl=" + imgUrl
        + ", width=" + width
        + ", height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only instances of HomeLoadAdvImgListBean can match here; all seven accessor values must be
    // equal.
    if (o instanceof HomeMsgLoadingResult.HomeLoadAdvImgListBean) {
      HomeMsgLoadingResult.HomeLoadAdvImgListBean that
          = (HomeMsgLoadingResult.HomeLoadAdvImgListBean) o;
      return (this.noticeId.equals(that.noticeId()))
           && (this.noticeTitle.equals(that.noticeTitle()))
           && (this.contentUrl.equals(that.contentUrl()))
           && (this.remark.equals(that.remark()))
           && (this.imgUrl.equals(that.imgUrl()))
           && (this.width.equals(that.width()))
           && (this.height.equals(that.height()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in this class's declaration order, starting with noticeId, by
    // multiplying by 1000003 and then XORing at each step.
    int h = 1;
    h *= 1000003;
    h ^= this.noticeId.hashCode();
    h *= 1000003;
    h ^= this.noticeTitle.hashCode();
    h *= 1000003;
    h ^= this.contentUrl.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    h *= 1000003;
    h ^= this.imgUrl.hashCode();
    h *= 1000003;
    h ^= this.width.hashCode();
    h *= 1000003;
    h ^= this.height.hashCode();
    return h;
  }

}
