/*
 * Holds one entry of an order comment result as an immutable record: eleven string fields, from
 * evaTime through evaRemark, plus orderEvaItemList, a list of Data items. Every field is required
 * and is returned exactly as stored, so values such as evaScore stay strings and are not parsed
 * here. Equality, hashing and the toString text each walk the twelve fields in declaration order,
 * which keeps hashCode consistent with equals.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_OrderCommentResult_Eva extends OrderCommentResult.Eva {
  private final String evaTime;
  private final String evaScore;
  private final String evaUserName;
  private final String imageId;
  private final String orderNo;
  private final String imageUrl;
  private final String evaObjectName;
  private final String evaUserId;
  private final String stationName;
  private final String evaUserType;
  private final String evaRemark;
  /**
   * The only collection field. It is compared with List.equals, so the order of items counts for
   * equality and hashing.
   */
  private final List<Data> orderEvaItemList;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names the
   * earliest one, for example evaTime before evaRemark. Empty strings and an empty
   * orderEvaItemList are accepted.
   */
  AutoParcel_OrderCommentResult_Eva(
      String evaTime,
      String evaScore,
      String evaUserName,
      String imageId,
      String orderNo,
      String imageUrl,
      String evaObjectName,
      String evaUserId,
      String stationName,
      String evaUserType,
      String evaRemark,
      List<Data> orderEvaItemList) {
    if (evaTime == null) {
      throw new NullPointerException("Null evaTime");
    }
    this.evaTime = evaTime;
    if (evaScore == null) {
      throw new NullPointerException("Null evaScore");
    }
    this.evaScore = evaScore;
    if (evaUserName == null) {
      throw new NullPointerException("Null evaUserName");
    }
    this.evaUserName = evaUserName;
    if (imageId == null) {
      throw new NullPointerException("Null imageId");
    }
    this.imageId = imageId;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (evaObjectName == null) {
      throw new NullPointerException("Null evaObjectName");
    }
    this.evaObjectName = evaObjectName;
    if (evaUserId == null) {
      throw new NullPointerException("Null evaUserId");
    }
    this.evaUserId = evaUserId;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (evaUserType == null) {
      throw new NullPointerException("Null evaUserType");
    }
    this.evaUserType = evaUserType;
    if (evaRemark == null) {
      throw new NullPointerException("Null evaRemark");
    }
    this.evaRemark = evaRemark;
    if (orderEvaItemList == null) {
      throw new NullPointerException("Null orderEvaItemList");
    }
    this.orderEvaItemList = orderEvaItemList;
  }

  @Override
  public String evaTime() {
    return evaTime;
  }

  @Override
  public String evaScore() {
    return evaScore;
  }

  @Override
  public String evaUserName() {
    return evaUserName;
  }

  @Override
  public String imageId() {
    return imageId;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String evaObjectName() {
    return evaObjectName;
  }

  @Override
  public String evaUserId() {
    return evaUserId;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String evaUserType() {
    return evaUserType;
  }

  @Override
  public String evaRemark() {
    return evaRemark;
  }

  /**
   * Returns the stored list itself, not a copy. If the list allows changes, a change made through
   * it shows up in this entry's equality and hash.
   */
  @Override
  public List<Data> orderEvaItemList() {
    return orderEvaItemList;
  }

  /**
   * Prints every field, including orderEvaItemList through its own toString, so the text grows
   * with the number of items.
   */
  @Override
  public String toString() {
    return "Eva{"
        + "evaTime=" + evaTime + ", "
        + "evaScore=" + evaScore + ", "
        + "evaUserName=" + evaUserName + ", "
        + "imageId=" + imageId + ", "
        + "orderNo=" + orderNo + ", "
        + "imageUrl=" + imageUrl + ", "
        + "evaObjectName=" + evaObjectName + ", "
        + "evaUserId=" + evaUserId + ", "
        + "stationName=" + stationName + ", "
        + "evaUserType=" + evaUserType + ", "
        + "evaRemark=" + evaRemark + ", "
        + "orderEvaItemList=" + orderEvaItemList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OrderCommentResult.Eva. The chained && stops at the first unequal field, so two
    // entries that differ in evaTime are rejected without comparing the rest or touching the list.
    if (o instanceof OrderCommentResult.Eva) {
      OrderCommentResult.Eva that = (OrderCommentResult.Eva) o;
      return (this.evaTime.equals(that.evaTime()))
           && (this.evaScore.equals(that.evaScore()))
           && (this.evaUserName.equals(that.evaUserName()))
           && (this.imageId.equals(that.imageId()))
           && (this.orderNo.equals(that.orderNo()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.evaObjectName.equals(that.evaObjectName()))
           && (this.evaUserId.equals(that.evaUserId()))
           && (this.stationName.equals(that.stationName()))
           && (this.evaUserType.equals(that.evaUserType()))
           && (this.evaRemark.equals(that.evaRemark()))
           && (this.orderEvaItemList.equals(that.orderEvaItemList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs twelve rounds of multiply by 1000003 then XOR. int overflow wraps silently: by the
    // second round an intermediate near one million times 1000003 is far past Integer.MAX_VALUE,
    // and only the low 32 bits are kept.
    int h = 1;
    h *= 1000003;
    h ^= this.evaTime.hashCode();
    h *= 1000003;
    h ^= this.evaScore.hashCode();
    h *= 1000003;
    h ^= this.evaUserName.hashCode();
    h *= 1000003;
    h ^= this.imageId.hashCode();
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.evaObjectName.hashCode();
    h *= 1000003;
    h ^= this.evaUserId.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.evaUserType.hashCode();
    h *= 1000003;
    h ^= this.evaRemark.hashCode();
    h *= 1000003;
    h ^= this.orderEvaItemList.hashCode();
    return h;
  }
}
