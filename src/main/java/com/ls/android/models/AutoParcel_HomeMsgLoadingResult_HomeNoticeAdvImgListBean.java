/*
 * Holds one notice entry with a notice id, title, content URL and remark, all required and fixed
 * at construction. The null checks in the constructor let equals, hashCode and toString work on
 * the fields directly, and equality and hashing both use the four fields in declaration order.
 */
package com.ls.android.models;

final class AutoParcel_HomeMsgLoadingResult_HomeNoticeAdvImgListBean extends HomeMsgLoadingResult.HomeNoticeAdvImgListBean {

  private final String noticeId;
  private final String noticeTitle;
  private final String contentUrl;
  private final String remark;

  /**
   * Validates the arguments in order, and the first null one aborts construction with a
   * NullPointerException naming that field.
   */
  AutoParcel_HomeMsgLoadingResult_HomeNoticeAdvImgListBean(
      String noticeId,
      String noticeTitle,
      String contentUrl,
      String remark) {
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
  public String toString() {
    return "HomeNoticeAdvImgListBean{"
        + "noticeId=" + noticeId
        + ", noticeTitle=" + noticeTitle
        + ", contentUrl=" + contentUrl
        + ", remark=" + remark
        + "}";
  }

  /**
   * Accepts any HomeNoticeAdvImgListBean, not just this class, and reads the other side through
   * its accessors. All four strings must match exactly, and a null argument returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeMsgLoadingResult.HomeNoticeAdvImgListBean) {
      HomeMsgLoadingResult.HomeNoticeAdvImgListBean that = (HomeMsgLoadingResult.HomeNoticeAdvImgListBean) o;
      return (this.noticeId.equals(that.noticeId()))
           && (this.noticeTitle.equals(that.noticeTitle()))
           && (this.contentUrl.equals(that.contentUrl()))
           && (this.remark.equals(that.remark()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR chain as equals' field order, so objects that are
   * equal get equal hashes. Reordering these steps changes every hash but keeps them consistent
   * with each other.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.noticeId.hashCode();
    h *= 1000003;
    h ^= this.noticeTitle.hashCode();
    h *= 1000003;
    h ^= this.contentUrl.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    return h;
  }

}
