/*
 * Immutable holder for AddQuestionParams: the constructor throws NullPointerException for a null
 * type, typeId, title or content, while images may be null. The accessors return the stored
 * references as they are, so the images list is shared with whoever passed it in. equals, hashCode
 * and toString all go through the five fields in declaration order. equals accepts any
 * AddQuestionParams and reads the other side through its accessors, not its fields.
 */
package com.ls.android.services;

import android.support.annotation.Nullable;

import java.util.List;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_AddQuestionParams extends AddQuestionParams {

  private final Integer type;
  private final String typeId;
  private final String title;
  private final String content;
  private final List<String> images;

  AutoParcel_AddQuestionParams(
      Integer type,
      String typeId,
      String title,
      String content,
      List<String> images) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first of them, here type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (typeId == null) {
      throw new NullPointerException("Null typeId");
    }
    this.typeId = typeId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.images = images;
  }

  @Override
  public Integer type() {
    return type;
  }

  @Override
  public String typeId() {
    return typeId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String content() {
    return content;
  }

  @Nullable
  @Override
  public List<String> images() {
    return images;
  }

  @Override
  public String toString() {
    return "AddQuestionParams{"
        + "type=" + type + ", "
        + "typeId=" + typeId + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "images=" + images
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddQuestionParams) {
      AddQuestionParams that = (AddQuestionParams) o;
      // Only images gets a null-aware comparison: two instances whose images are both null are
      // equal, but a null list and an empty list are not.
      return (this.type.equals(that.type()))
           && (this.typeId.equals(that.typeId()))
           && (this.title.equals(that.title()))
           && (this.content.equals(that.content()))
           && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.typeId.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.content.hashCode();
    h *= 1000003;
    // A null images list adds 0 to the hash, which agrees with equals, where null matches only
    // null.
    h ^= (images == null) ? 0 : this.images.hashCode();
    return h;
  }

}
