/*
 * Holds an immutable question record: an int ret, four required strings and two required lists,
 * one of reply items and one of Avatar images. The constructor rejects null for every reference
 * field, which lets equals and hashCode call methods on them without null checks. Both delegate to
 * the lists' own equality, so the order of replies and images matters.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_Question extends Question {

  private final int ret;
  private final String content;
  private final String faqPubDate;
  private final String title;
  private final String state;
  private final List<Item> replyList;
  private final List<Avatar> faqImageList;

  /**
   * Lists are stored by reference, not copied, so a caller that keeps and changes a list also
   * changes this object's contents and hash code.
   */
  AutoParcel_Question(
      int ret,
      String content,
      String faqPubDate,
      String title,
      String state,
      List<Item> replyList,
      List<Avatar> faqImageList) {
    this.ret = ret;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (faqPubDate == null) {
      throw new NullPointerException("Null faqPubDate");
    }
    this.faqPubDate = faqPubDate;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    // An empty list passes; only null is refused.
    if (replyList == null) {
      throw new NullPointerException("Null replyList");
    }
    this.replyList = replyList;
    if (faqImageList == null) {
      throw new NullPointerException("Null faqImageList");
    }
    this.faqImageList = faqImageList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String faqPubDate() {
    return faqPubDate;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public List<Item> replyList() {
    return replyList;
  }

  @Override
  public List<Avatar> faqImageList() {
    return faqImageList;
  }

  @Override
  public String toString() {
    return "Question{"
        + "ret=" + ret + ", "
        + "content=" + content + ", "
        + "faqPubDate=" + faqPubDate + ", "
        + "title=" + title + ", "
        + "state=" + state + ", "
        + "replyList=" + replyList + ", "
        + "faqImageList=" + faqImageList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question) {
      Question that = (Question) o;
      // The comparison goes through the Question accessors, so any Question with equal values
      // matches, not just instances of this class.
      return (this.ret == that.ret())
          && (this.content.equals(that.content()))
          && (this.faqPubDate.equals(that.faqPubDate()))
          && (this.title.equals(that.title()))
          && (this.state.equals(that.state()))
          && (this.replyList.equals(that.replyList()))
          && (this.faqImageList.equals(that.faqImageList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiplying by 1000003 and then XORing, one per field in declaration order,
    // keep hashCode consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.content.hashCode();
    h *= 1000003;
    h ^= this.faqPubDate.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.replyList.hashCode();
    h *= 1000003;
    h ^= this.faqImageList.hashCode();
    return h;
  }

}
