/*
 * Holds one immutable entry with a nickname, a type, text content, a publication date string and a
 * list of reply images, and rejects null for every field at construction. Equality and hashing use
 * the values of all five fields, read through the other object's accessors, so any Question.Item
 * with matching values compares equal whatever its concrete class.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_Question_Item extends Question.Item {

  private final String custNickName;
  private final String custType;
  private final String content;
  private final String pubDate;
  private final List<Image> replyImageList;

  AutoParcel_Question_Item(
      String custNickName,
      String custType,
      String content,
      String pubDate,
      List<Image> replyImageList) {
    // Each check runs before its assignment, so the first null argument in parameter order is the
    // one named in the exception message, and no instance is created.
    if (custNickName == null) {
      throw new NullPointerException("Null custNickName");
    }
    this.custNickName = custNickName;
    if (custType == null) {
      throw new NullPointerException("Null custType");
    }
    this.custType = custType;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (pubDate == null) {
      throw new NullPointerException("Null pubDate");
    }
    this.pubDate = pubDate;
    // Only the list reference must be non-null; an empty list is accepted and its elements are not
    // checked here.
    if (replyImageList == null) {
      throw new NullPointerException("Null replyImageList");
    }
    this.replyImageList = replyImageList;
  }

  @Override
  public String custNickName() {
    return custNickName;
  }

  @Override
  public String custType() {
    return custType;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String pubDate() {
    return pubDate;
  }

  @Override
  public List<Image> replyImageList() {
    return replyImageList;
  }

  @Override
  public String toString() {
    return "Item{"
        + "custNickName=" + custNickName
        + ", custType=" + custType
        + ", content=" + content
        + ", pubDate=" + pubDate
        + ", replyImageList=" + replyImageList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question.Item) {
      Question.Item that = (Question.Item) o;
      // The list comparison uses List.equals, which compares element by element and in order, so
      // the same images in a different order make two items unequal.
      return (this.custNickName.equals(that.custNickName()))
           && (this.custType.equals(that.custType()))
           && (this.content.equals(that.content()))
           && (this.pubDate.equals(that.pubDate()))
           && (this.replyImageList.equals(that.replyImageList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash; int overflow wraps silently, which does no harm to a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.custNickName.hashCode();
    h *= 1000003;
    h ^= this.custType.hashCode();
    h *= 1000003;
    h ^= this.content.hashCode();
    h *= 1000003;
    h ^= this.pubDate.hashCode();
    h *= 1000003;
    h ^= this.replyImageList.hashCode();
    return h;
  }

}
