/*
 * Immutable holder for OrderCommentParams.EvaEntry with three required strings, each checked for
 * null in the constructor. equals accepts any EvaEntry through its accessors, and hashCode
 * combines the three hashes in the same order, so equal entries get equal hashes.
 */
package com.ls.android.services;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_OrderCommentParams_EvaEntry extends OrderCommentParams.EvaEntry {

  private final String evaItemCode;
  // evaScore is text, so "5" and "5.0" make two entries unequal even though they read as the same
  // number.
  private final String evaScore;
  private final String evaRemark;

  AutoParcel_OrderCommentParams_EvaEntry(
      String evaItemCode,
      String evaScore,
      String evaRemark) {
    if (evaItemCode == null) {
      throw new NullPointerException("Null evaItemCode");
    }
    this.evaItemCode = evaItemCode;
    if (evaScore == null) {
      throw new NullPointerException("Null evaScore");
    }
    this.evaScore = evaScore;
    if (evaRemark == null) {
      // evaRemark is required as well: an entry with no remark needs some non-null string, such as
      // an empty one, or construction fails here.
      throw new NullPointerException("Null evaRemark");
    }
    this.evaRemark = evaRemark;
  }

  @Override
  public String evaItemCode() {
    return evaItemCode;
  }

  @Override
  public String evaScore() {
    return evaScore;
  }

  @Override
  public String evaRemark() {
    return evaRemark;
  }

  @Override
  public String toString() {
    return "EvaEntry{"
        + "evaItemCode=" + evaItemCode + ", "
        + "evaScore=" + evaScore + ", "
        + "evaRemark=" + evaRemark
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCommentParams.EvaEntry) {
      OrderCommentParams.EvaEntry that = (OrderCommentParams.EvaEntry) o;
      return (this.evaItemCode.equals(that.evaItemCode()))
           && (this.evaScore.equals(that.evaScore()))
           && (this.evaRemark.equals(that.evaRemark()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.evaItemCode.hashCode();
    h *= 1000003;
    h ^= this.evaScore.hashCode();
    h *= 1000003;
    h ^= this.evaRemark.hashCode();
    return h;
  }

}
