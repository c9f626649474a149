/*
 * Wraps a single required image URL string in an immutable value whose equality depends only on
 * that string.
 */
package com.ls.android.models;

final class AutoParcel_Question_Avatar extends Question.Avatar {

  private final String imageUrl;

  AutoParcel_Question_Avatar(
      String imageUrl) {
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Avatar{"
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question.Avatar) {
      Question.Avatar that = (Question.Avatar) o;
      return (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, for imageUrl "a" (hash 97) this yields 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    return h;
  }

}
