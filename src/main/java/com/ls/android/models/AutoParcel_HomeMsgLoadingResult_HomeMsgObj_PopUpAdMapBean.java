/*
 * Holds one pop-up notice entry as seven required strings: an image URL, notice id and title,
 * content URL, remark, width and height. The constructor rejects null for each of them, so the
 * accessors, equals, hashCode and toString can use the fields without null checks. Instances never
 * change after construction, and equality and hashing cover all seven fields in the same order.
 */
package com.ls.android.models;

final class AutoParcel_HomeMsgLoadingResult_HomeMsgObj_PopUpAdMapBean extends HomeMsgLoadingResult.HomeMsgObj.PopUpAdMapBean {

  private final String imgUrl;
  private final String noticeId;
  private final String noticeTitle;
  private final String contentUrl;
  private final String remark;
  private final String width;
  private final String height;

  /**
   * Checks each argument in parameter order and throws NullPointerException naming the first null
   * one; because the throw happens inside the constructor, a partly filled instance never reaches
   * a caller.
   */
  AutoParcel_HomeMsgLoadingResult_HomeMsgObj_PopUpAdMapBean(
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

  /**
   * Field values are joined in as they are, without quotes or escaping, so a value containing a
   * comma or brace makes the output ambiguous.
   */
  @Override
  public String toString() {
    return "PopUpAdMapBean{"
        + "imgUrl=" + imgUrl
        + ", noticeId=" + noticeId
        + ", noticeTitle=" + noticeTitle
        + ", contentUrl=" + contentUrl
        + ", remark=" + remark
        + ", width=" + width
        + ", height=" + height
        + "}";
  }

  /**
   * Compares through the other object's accessors rather than its fields, so any PopUpAdMapBean
   * implementation with the same seven strings counts as equal. The width and height strings are
   * compared by text, not by numeric value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and falls through to false. Since this side's fields are
    // never null, a null accessor result on the other side also yields false rather than an
    // exception.
    if (o instanceof HomeMsgLoadingResult.HomeMsgObj.PopUpAdMapBean) {
      HomeMsgLoadingResult.HomeMsgObj.PopUpAdMapBean that = (HomeMsgLoadingResult.HomeMsgObj.PopUpAdMapBean) o;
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

  /**
   * Each field folds in as multiply-then-XOR, so field order matters. Example: after the first
   * step h is 1000003, and an imgUrl of "a" (hash 97) gives 1000003 ^ 97 = 999970. The next
   * multiply by 1000003 wraps around in int arithmetic, which is expected.
   */
  @Override
  public int hashCode() {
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
