/*
 * Wraps a single required image address string, imgUlr, and gives it value equality and hashing on
 * that string.
 */
package com.ls.android.models;

final class AutoParcel_News_New_Image extends News.New.Image {
  private final String imgUlr;

  AutoParcel_News_New_Image(
      String imgUlr) {
    if (imgUlr == null) {
      throw new NullPointerException("Null imgUlr");
    }
    this.imgUlr = imgUlr;
  }

  @Override
  public String imgUlr() {
    return imgUlr;
  }

  @Override
  public String toString() {
    return "Image{"
        + "imgUlr=" + imgUlr
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof News.New.Image) {
      News.New.Image that = (News.New.Image) o;
      return (this.imgUlr.equals(that.imgUlr()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With only one field, the hash is simply 1000003 XOR imgUlr.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.imgUlr.hashCode();
    return h;
  }
}
