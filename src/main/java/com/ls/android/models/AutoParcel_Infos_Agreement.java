/*
 * Represents one info item with creation time, title, content URL, type, digest and an image list,
 * all required and fixed at construction. All six fields are checked for null up front, so equals
 * and hashCode call methods on them without guards. Equality and hashing take the fields in
 * declaration order, and the image list is compared by its own List.equals.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_Infos_Agreement extends Infos.Agreement {

  private final String createTime;
  private final String title;
  private final String contentUrl;
  private final String infoType;
  private final String digest;
  private final List<?> imgList;

  /**
   * Rejects a null argument in parameter order from createTime to imgList. The list reference is
   * kept as given, so changes the caller makes to it later show through imgList() and alter equals
   * and hashCode.
   */
  AutoParcel_Infos_Agreement(
      String createTime,
      String title,
      String contentUrl,
      String infoType,
      String digest,
      List<?> imgList) {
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
  public List<?> imgList() {
    return imgList;
  }

  @Override
  public String toString() {
    return "Agreement{"
        + "createTime=" + createTime
        + ", title=" + title
        + ", contentUrl=" + contentUrl
        + ", infoType=" + infoType
        + ", digest=" + digest
        + ", imgList=" + imgList
        + "}";
  }

  /**
   * createTime is compared as text, so two times that mean the same moment but are formatted
   * differently are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Infos.Agreement) {
      Infos.Agreement that = (Infos.Agreement) o;
      return (this.createTime.equals(that.createTime()))
           && (this.title.equals(that.title()))
           && (this.contentUrl.equals(that.contentUrl()))
           && (this.infoType.equals(that.infoType()))
           && (this.digest.equals(that.digest()))
           && (this.imgList.equals(that.imgList()));
    }
    return false;
  }

  /**
   * The final step hashes imgList with List.hashCode, which depends on every element and its
   * position.
   */
  @Override
  public int hashCode() {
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
