/*
 * Wraps a single non-null image URL string as an immutable value whose equality and hash depend
 * only on that URL.
 */
package com.ls.android.models;

final class AutoParcel_Question_Item_Image extends Question.Item.Image {

  private final String imageUrl;

  AutoParcel_Question_Item_Image(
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
    return "Image{"
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Question.Item.Image) {
      Question.Item.Image that = (Question.Item.Image) o;
      return (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This is the same multiply-then-XOR scheme with one field: for imageUrl "a", whose String
    // hash is 97, h becomes 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    return h;
  }

}
