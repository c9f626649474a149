/*
 * Holds the four required text fields of one pile list entry as an immutable value. The
 * constructor rejects null for each field, so the accessors, toString, equals and hashCode use the
 * fields without null checks. equals and hashCode walk the same four fields in the same order, so
 * equal objects always hash alike.
 */
package com.ls.android.models;

final class AutoParcel_FaultStation_DataBean_PileListBean extends FaultStation.DataBean.PileListBean {

  private final String pileType;
  private final String equipId;
  private final String equipName;
  private final String equipNo;

  AutoParcel_FaultStation_DataBean_PileListBean(
    String pileType,
    String equipId,
    String equipName,
    String equipNo) {
    // Each argument is checked in parameter order, and the first null one throws with that field
    // named in the message.
    if (pileType == null) {
      throw new NullPointerException("Null pileType");
    }
    this.pileType = pileType;
    if (equipId == null) {
      throw new NullPointerException("Null equipId");
    }
    this.equipId = equipId;
    if (equipName == null) {
      throw new NullPointerException("Null equipName");
    }
    this.equipName = equipName;
    if (equipNo == null) {
      throw new NullPointerException("Null equipNo");
    }
    this.equipNo = equipNo;
  }

  @Override
  public String pileType() {
    return pileType;
  }

  @Override
  public String equipId() {
    return equipId;
  }

  @Override
  public String equipName() {
    return equipName;
  }

  @Override
  public String equipNo() {
    return equipNo;
  }

  @Override
  public String toString() {
    return "PileListBean{"
      + "pileType=" + pileType
      + ", equipId=" + equipId
      + ", equipName=" + equipName
      + ", equipNo=" + equipNo
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any PileListBean, not only this class, so another subclass
    // holding the same four values counts as equal.
    if (o instanceof FaultStation.DataBean.PileListBean) {
      FaultStation.DataBean.PileListBean that = (FaultStation.DataBean.PileListBean) o;
      return (this.pileType.equals(that.pileType()))
           && (this.equipId.equals(that.equipId()))
           && (this.equipName.equals(that.equipName()))
           && (this.equipNo.equals(that.equipNo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's String hash.
    // Int overflow wraps by Java rules, so the result can be negative.
    int h = 1;
    h *= 1000003;
    h ^= this.pileType.hashCode();
    h *= 1000003;
    h ^= this.equipId.hashCode();
    h *= 1000003;
    h ^= this.equipName.hashCode();
    h *= 1000003;
    h ^= this.equipNo.hashCode();
    return h;
  }

}
