/*
 * Wraps a single required picture string from a comment, rejects null at construction, and is
 * equal to any OderEvaPic holding an equal string. For example, evaPic "a" hashes to 1000003 XOR
 * 97, which is 999970.
 */
package com.ls.android.models;

final class AutoParcel_CommentsResult_Comment_OderEvaPic extends CommentsResult.Comment.OderEvaPic {

  private final String evaPic;

  AutoParcel_CommentsResult_Comment_OderEvaPic(
      String evaPic) {
    if (evaPic == null) {
      throw new NullPointerException("Null evaPic");
    }
    this.evaPic = evaPic;
  }

  @Override
  public String evaPic() {
    return evaPic;
  }

  @Override
  public String toString() {
    return "OderEvaPic{"
         + "evaPic=" + evaPic
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentsResult.Comment.OderEvaPic) {
      CommentsResult.Comment.OderEvaPic that = (CommentsResult.Comment.OderEvaPic) o;
      return (this.evaPic.equals(that.evaPic()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.evaPic.hashCode();
    return h;
  }

}
