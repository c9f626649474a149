/*
 * Wraps a single required image id string as an immutable value, where equality and hash depend
 * only on that string.
 */
package com.ls.android.models;

final class AutoParcel_Image_Url extends Image.Url {

  private final String imgId;

  AutoParcel_Image_Url(
      String imgId) {
    if (imgId == null) {
      throw new NullPointerException("Null imgId");
    }
    this.imgId = imgId;
  }

  @Override
  public String imgId() {
    return imgId;
  }

  @Override
  public String toString() {
    return "Url{"
        + "imgId=" + imgId
        + "}";
  }

  /**
   * Equal to any Image.Url whose imgId() returns an equal string; null or other types give false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image.Url) {
      Image.Url that = (Image.Url) o;
      return (this.imgId.equals(that.imgId()));
    }
    return false;
  }

  /**
   * Gives 1000003 XOR the id's String hash. Example: an id of "a" yields 999970.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.imgId.hashCode();
    return h;
  }

}
