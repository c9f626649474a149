/*
 * Represents an image response with a result code, a required message, an optional image URL and
 * an optional list of URL entries. Only msg is checked for null at construction, so equals and
 * hashCode treat imageUrl and list as possibly null, and both accessors are marked Nullable.
 * Equality and hashing use ret, imageUrl, msg and list in that order.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Image extends Image {

  private final int ret;
  private final String imageUrl;
  private final String msg;
  private final List<Image.Url> list;

  /**
   * imageUrl and list are stored even when null, and only a null msg throws.
   */
  AutoParcel_Image(
      int ret,
      String imageUrl,
      String msg,
      List<Image.Url> list) {
    this.ret = ret;
    this.imageUrl = imageUrl;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.list = list;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @Override
  public List<Image.Url> list() {
    return list;
  }

  @Override
  public String toString() {
    return "Image{"
        + "ret=" + ret
        + ", imageUrl=" + imageUrl
        + ", msg=" + msg
        + ", list=" + list
        + "}";
  }

  /**
   * The nullable fields count as equal when both sides are null, otherwise String.equals or
   * List.equals decides. msg needs no null guard because the constructor forbids null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image) {
      Image that = (Image) o;
      return (this.ret == that.ret())
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && (this.msg.equals(that.msg()))
           && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()));
    }
    return false;
  }

  /**
   * A null imageUrl or list contributes 0 to the XOR. Example: with ret 0 and a null imageUrl, h
   * after the second multiply is 1000003 * 1000003 wrapped to an int, XORed with 0.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (list == null) ? 0 : this.list.hashCode();
    return h;
  }

}
