/*
 * Holds one evaluation item's eight values as an immutable object. The constructor rejects null
 * for every one of them, the accessors return the stored values, and equals, hashCode and toString
 * all work from the same eight values. Because no field can be null after construction, the
 * comparison and hashing code calls methods on the fields directly, with no null guards.
 */
package com.ls.android.models;

final class AutoParcel_OrderCommentResult_Eva_Data extends OrderCommentResult.Eva.Data {

  private final String evaItemId;
  private final String evaId;
  private final String orderId;
  private final String orderNo;
  private final String evaItemCode;
  private final Object evaItemCodeName;
  private final String evaScore;
  private final String evaRemark;

  AutoParcel_OrderCommentResult_Eva_Data(
      String evaItemId,
      String evaId,
      String orderId,
      String orderNo,
      String evaItemCode,
      Object evaItemCodeName,
      String evaScore,
      String evaRemark) {
    // Each argument is checked in parameter order, so when several are null the exception names
    // the first: "Null evaItemId" is thrown even if evaRemark is also null. No instance is
    // produced in either case.
    if (evaItemId == null) {
      throw new NullPointerException("Null evaItemId");
    }
    this.evaItemId = evaItemId;
    if (evaId == null) {
      throw new NullPointerException("Null evaId");
    }
    this.evaId = evaId;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (evaItemCode == null) {
      throw new NullPointerException("Null evaItemCode");
    }
    this.evaItemCode = evaItemCode;
    // evaItemCodeName is typed Object, so equals and hashCode below depend on whatever equals and
    // hashCode the runtime object supplies.
    if (evaItemCodeName == null) {
      throw new NullPointerException("Null evaItemCodeName");
    }
    this.evaItemCodeName = evaItemCodeName;
    if (evaScore == null) {
      throw new NullPointerException("Null evaScore");
    }
    this.evaScore = evaScore;
    if (evaRemark == null) {
      throw new NullPointerException("Null evaRemark");
    }
    this.evaRemark = evaRemark;
  }

  @Override
  public String evaItemId() {
    return evaItemId;
  }

  @Override
  public String evaId() {
    return evaId;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String evaItemCode() {
    return evaItemCode;
  }

  @Override
  public Object evaItemCodeName() {
    return evaItemCodeName;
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
    return "Data{"
        + "evaItemId=" + evaItemId
        + ", evaId=" + evaId
        + ", orderId=" + orderId
        + ", orderNo=" + orderNo
        + ", evaItemCode=" + evaItemCode
        + ", evaItemCodeName=" + evaItemCodeName
        + ", evaScore=" + evaScore
        + ", evaRemark=" + evaRemark
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the abstract type, not only this class, and reads the other side
    // through its accessors. A different implementation holding the same eight values therefore
    // compares equal.
    if (o instanceof OrderCommentResult.Eva.Data) {
      OrderCommentResult.Eva.Data that = (OrderCommentResult.Eva.Data) o;
      return (this.evaItemId.equals(that.evaItemId()))
           && (this.evaId.equals(that.evaId()))
           && (this.orderId.equals(that.orderId()))
           && (this.orderNo.equals(that.orderNo()))
           && (this.evaItemCode.equals(that.evaItemCode()))
           && (this.evaItemCodeName.equals(that.evaItemCodeName()))
           && (this.evaScore.equals(that.evaScore()))
           && (this.evaRemark.equals(that.evaRemark()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. Fields are mixed in the same order equals compares them, so equal
    // objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.evaItemId.hashCode();
    h *= 1000003;
    h ^= this.evaId.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.evaItemCode.hashCode();
    h *= 1000003;
    h ^= this.evaItemCodeName.hashCode();
    h *= 1000003;
    h ^= this.evaScore.hashCode();
    h *= 1000003;
    h ^= this.evaRemark.hashCode();
    return h;
  }

}
