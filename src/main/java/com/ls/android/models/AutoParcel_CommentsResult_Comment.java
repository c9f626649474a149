/*
 * Holds one immutable comment record with twelve values. Seven are required and are checked for
 * null in the constructor: time, score, user id, user type, remark and both lists. The other five
 * strings may be null. equals and hashCode cover all twelve values and use a null-safe comparison
 * only for the optional ones, so the two methods stay consistent with each other.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_CommentsResult_Comment extends CommentsResult.Comment {

  private final String evaTime;
  private final String imageUrl;
  private final String evaScore;
  private final String evaUserName;
  private final String orderNo;
  private final String evaObjectName;
  private final String evaUserId;
  private final String stationName;
  private final String evaUserType;
  private final String evaRemark;
  private final List<CommentsResult.Comment.OderEvaPic> oderEvaPicList;
  /**
   * The element type is left open, so code that reads items must cast them. equals and hashCode
   * still work through each element's own equals and hashCode.
   */
  private final List<?> orderEvaItemList;

  /**
   * Checks run in parameter order, so when several required values are null the exception names
   * the first one. For example, a null evaScore together with a null evaRemark reports "Null
   * evaScore". Both lists are stored as passed, without a copy.
   */
  AutoParcel_CommentsResult_Comment(
      String evaTime,
      @Nullable String imageUrl,
      String evaScore,
      @Nullable String evaUserName,
      @Nullable String orderNo,
      @Nullable String evaObjectName,
      String evaUserId,
      @Nullable String stationName,
      String evaUserType,
      String evaRemark,
      List<CommentsResult.Comment.OderEvaPic> oderEvaPicList,
      List<?> orderEvaItemList) {
    if (evaTime == null) {
      throw new NullPointerException("Null evaTime");
    }
    this.evaTime = evaTime;
    this.imageUrl = imageUrl;
    if (evaScore == null) {
      throw new NullPointerException("Null evaScore");
    }
    this.evaScore = evaScore;
    this.evaUserName = evaUserName;
    this.orderNo = orderNo;
    this.evaObjectName = evaObjectName;
    if (evaUserId == null) {
      throw new NullPointerException("Null evaUserId");
    }
    this.evaUserId = evaUserId;
    this.stationName = stationName;
    if (evaUserType == null) {
      throw new NullPointerException("Null evaUserType");
    }
    this.evaUserType = evaUserType;
    if (evaRemark == null) {
      throw new NullPointerException("Null evaRemark");
    }
    this.evaRemark = evaRemark;
    if (oderEvaPicList == null) {
      throw new NullPointerException("Null oderEvaPicList");
    }
    this.oderEvaPicList = oderEvaPicList;
    if (orderEvaItemList == null) {
      throw new NullPointerException("Null orderEvaItemList");
    }
    this.orderEvaItemList = orderEvaItemList;
  }

  @Override
  public String evaTime() {
    return evaTime;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String evaScore() {
    return evaScore;
  }

  @Nullable
  @Override
  public String evaUserName() {
    return evaUserName;
  }

  @Nullable
  @Override
  public String orderNo() {
    return orderNo;
  }

  @Nullable
  @Override
  public String evaObjectName() {
    return evaObjectName;
  }

  @Override
  public String evaUserId() {
    return evaUserId;
  }

  @Nullable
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

  @Override
  public List<CommentsResult.Comment.OderEvaPic> oderEvaPicList() {
    return oderEvaPicList;
  }

  @Override
  public List<?> orderEvaItemList() {
    return orderEvaItemList;
  }

  /**
   * Prints every field, shows nulls as "null" and prints the lists through their own toString, so
   * comments with many pictures give long output.
   */
  @Override
  public String toString() {
    return "Comment{"
         + "evaTime=" + evaTime + ", "
         + "imageUrl=" + imageUrl + ", "
         + "evaScore=" + evaScore + ", "
         + "evaUserName=" + evaUserName + ", "
         + "orderNo=" + orderNo + ", "
         + "evaObjectName=" + evaObjectName + ", "
         + "evaUserId=" + evaUserId + ", "
         + "stationName=" + stationName + ", "
         + "evaUserType=" + evaUserType + ", "
         + "evaRemark=" + evaRemark + ", "
         + "oderEvaPicList=" + oderEvaPicList + ", "
         + "orderEvaItemList=" + orderEvaItemList
        + "}";
  }

  /**
   * Matches any CommentsResult.Comment through its accessors. The five optional strings count as
   * equal when both are null, and the seven required values are compared directly because the
   * constructor forbids null for them. The list fields are equal only when they hold equal
   * elements in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentsResult.Comment) {
      CommentsResult.Comment that = (CommentsResult.Comment) o;
      return (this.evaTime.equals(that.evaTime()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && (this.evaScore.equals(that.evaScore()))
           && ((this.evaUserName == null) ? (that.evaUserName() == null) : this.evaUserName.equals(that.evaUserName()))
           && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
           && ((this.evaObjectName == null) ? (that.evaObjectName() == null) : this.evaObjectName.equals(that.evaObjectName()))
           && (this.evaUserId.equals(that.evaUserId()))
           && ((this.stationName == null) ? (that.stationName() == null) : this.stationName.equals(that.stationName()))
           && (this.evaUserType.equals(that.evaUserType()))
           && (this.evaRemark.equals(that.evaRemark()))
           && (this.oderEvaPicList.equals(that.oderEvaPicList()))
           && (this.orderEvaItemList.equals(that.orderEvaItemList()));
    }
    return false;
  }

  /**
   * Uses the same field order as equals: for each of the twelve values, multiply by 1000003 and
   * XOR in its hash, with a null optional value adding 0. Comments that are equal by equals
   * therefore always get the same hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.evaTime.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.evaScore.hashCode();
    h *= 1000003;
    h ^= (evaUserName == null) ? 0 : this.evaUserName.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= (evaObjectName == null) ? 0 : this.evaObjectName.hashCode();
    h *= 1000003;
    h ^= this.evaUserId.hashCode();
    h *= 1000003;
    h ^= (stationName == null) ? 0 : this.stationName.hashCode();
    h *= 1000003;
    h ^= this.evaUserType.hashCode();
    h *= 1000003;
    h ^= this.evaRemark.hashCode();
    h *= 1000003;
    h ^= this.oderEvaPicList.hashCode();
    h *= 1000003;
    h ^= this.orderEvaItemList.hashCode();
    return h;
  }

}
