/*
 * Holds one news item as an immutable record: createTime, title, contentUrl, infoType and digest
 * as strings, plus a list of Image entries. Every field is required, and the constructor throws
 * NullPointerException naming the first null argument it meets. Values are returned exactly as
 * stored, with no parsing of the time or URL text. Equality, hashing and the toString text all
 * cover the six fields in the same order.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_News_New extends News.New {
  private final String createTime;
  private final String title;
  private final String contentUrl;
  private final String infoType;
  private final String digest;
  private final List<Image> imgList;

  /**
   * Empty strings and an empty imgList pass these checks; only null is rejected.
   */
  AutoParcel_News_New(
      String createTime,
      String title,
      String contentUrl,
      String infoType,
      String digest,
      List<Image> imgList) {
    if (createTime == null) {
      throw new NullPointerException("Null createTime");
    }
    this.createTime = createTime;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (contentUrl == null) {
      throw new NullPointerException("Null contentUrl");
    }
    this.contentUrl = contentUrl;
    if (infoType == null) {
      throw new NullPointerException("Null infoType");
    }
    this.infoType = infoType;
    if (digest == null) {
      throw new NullPointerException("Null digest");
    }
    this.digest = digest;
    if (imgList == null) {
      throw new NullPointerException("Null imgList");
    }
    this.imgList = imgList;
  }

  @Override
  public String createTime() {
    return createTime;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String contentUrl() {
    return contentUrl;
  }

  @Override
  public String infoType() {
    return infoType;
  }

  @Override
  public String digest() {
    return digest;
  }

  @Override
  public List<Image> imgList() {
    return imgList;
  }

  @Override
  public String toString() {
    return "New{"
        + "createTime=" + createTime + ", "
        + "title=" + title + ", "
        + "contentUrl=" + contentUrl + ", "
        + "infoType=" + infoType + ", "
        + "digest=" + digest + ", "
        + "imgList=" + imgList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any News.New. Because && short-circuits, the comparison stops at the first field
    // that differs, and imgList is compared element by element in order.
    if (o instanceof News.New) {
      News.New that = (News.New) o;
      return (this.createTime.equals(that.createTime()))
           && (this.title.equals(that.title()))
           && (this.contentUrl.equals(that.contentUrl()))
           && (this.infoType.equals(that.infoType()))
           && (this.digest.equals(that.digest()))
           && (this.imgList.equals(that.imgList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs six rounds of multiply-by-1000003 then XOR, one per field. Changing the order of the
    // rounds changes the hash values but not equality.
    int h = 1;
    h *= 1000003;
    h ^= this.createTime.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.contentUrl.hashCode();
    h *= 1000003;
    h ^= this.infoType.hashCode();
    h *= 1000003;
    h ^= this.digest.hashCode();
    h *= 1000003;
    h ^= this.imgList.hashCode();
    return h;
  }
}
