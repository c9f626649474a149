/*
 * Holds one order record as eighteen required String values behind the accessors that
 * OrdersResult.Order declares. The constructor is the only place the values are set. It rejects
 * null for each argument, so every field of a built instance is non-null, and equals and hashCode
 * depend on that because they call methods on the fields directly. equals, hashCode and toString
 * all walk the fields in declaration order. The fields are final Strings, so an instance does not
 * change after construction.
 */
package com.ls.android.models;

final class AutoParcel_OrdersResult_Order extends OrdersResult.Order {

  /**
   * Times, the balance and the status codes are all kept as plain String; this class does no
   * parsing or format checks on any value.
   */
  private final String bgnTime;

  private final String equipName;

  private final String orderStatusName;

  private final String gunNo;

  private final String successTime;

  private final String applyTime;

  private final String endTime;

  private final String orderStatus;

  private final String pileNo;

  private final String orderNo;

  private final String orderTBal;

  private final String chargeStatus;

  private final String applyMode;

  private final String vin;

  private final String stationName;

  private final String tariffType;

  private final String chargeStatusName;

  private final String displayGunName;

  /**
   * Package-private, so only code in com.ls.android.models can call it. The checks run in argument
   * order, and the first null ends construction with a NullPointerException whose message is "Null
   * " plus the argument name. For example, a null gunNo throws "Null gunNo" after bgnTime,
   * equipName and orderStatusName were already assigned; the half-built object is then discarded.
   */
  AutoParcel_OrdersResult_Order(
      String bgnTime,
      String equipName,
      String orderStatusName,
      String gunNo,
      String successTime,
      String applyTime,
      String endTime,
      String orderStatus,
      String pileNo,
      String orderNo,
      String orderTBal,
      String chargeStatus,
      String applyMode,
      String vin,
      String stationName,
      String tariffType,
      String chargeStatusName,
      String displayGunName) {
    if (bgnTime == null) {
      throw new NullPointerException("Null bgnTime");
    }
    this.bgnTime = bgnTime;
    if (equipName == null) {
      throw new NullPointerException("Null equipName");
    }
    this.equipName = equipName;
    if (orderStatusName == null) {
      throw new NullPointerException("Null orderStatusName");
    }
    this.orderStatusName = orderStatusName;
    if (gunNo == null) {
      throw new NullPointerException("Null gunNo");
    }
    this.gunNo = gunNo;
    if (successTime == null) {
      throw new NullPointerException("Null successTime");
    }
    this.successTime = successTime;
    if (applyTime == null) {
      throw new NullPointerException("Null applyTime");
    }
    this.applyTime = applyTime;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    if (orderStatus == null) {
      throw new NullPointerException("Null orderStatus");
    }
    this.orderStatus = orderStatus;
    if (pileNo == null) {
      throw new NullPointerException("Null pileNo");
    }
    this.pileNo = pileNo;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderTBal == null) {
      throw new NullPointerException("Null orderTBal");
    }
    this.orderTBal = orderTBal;
    if (chargeStatus == null) {
      throw new NullPointerException("Null chargeStatus");
    }
    this.chargeStatus = chargeStatus;
    if (applyMode == null) {
      throw new NullPointerException("Null applyMode");
    }
    this.applyMode = applyMode;
    if (vin == null) {
      throw new NullPointerException("Null vin");
    }
    this.vin = vin;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (tariffType == null) {
      throw new NullPointerException("Null tariffType");
    }
    this.tariffType = tariffType;
    if (chargeStatusName == null) {
      throw new NullPointerException("Null chargeStatusName");
    }
    this.chargeStatusName = chargeStatusName;
    if (displayGunName == null) {
      throw new NullPointerException("Null displayGunName");
    }
    this.displayGunName = displayGunName;
  }

  /**
   * Every accessor returns its stored field unchanged, and none can return null because of the
   * constructor checks.
   */
  @Override
  public String bgnTime() {
    return bgnTime;
  }

  @Override
  public String equipName() {
    return equipName;
  }

  @Override
  public String orderStatusName() {
    return orderStatusName;
  }

  @Override
  public String gunNo() {
    return gunNo;
  }

  @Override
  public String successTime() {
    return successTime;
  }

  @Override
  public String applyTime() {
    return applyTime;
  }

  @Override
  public String endTime() {
    return endTime;
  }

  @Override
  public String orderStatus() {
    return orderStatus;
  }

  @Override
  public String pileNo() {
    return pileNo;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderTBal() {
    return orderTBal;
  }

  @Override
  public String chargeStatus() {
    return chargeStatus;
  }

  @Override
  public String applyMode() {
    return applyMode;
  }

  @Override
  public String vin() {
    return vin;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String tariffType() {
    return tariffType;
  }

  @Override
  public String chargeStatusName() {
    return chargeStatusName;
  }

  @Override
  public String displayGunName() {
    return displayGunName;
  }

  /**
   * Builds Order{name=value, ...} with all eighteen fields in declaration order and no quoting or
   * escaping of the values.
   */
  @Override
  public String toString() {
    return "Order{"
        + "bgnTime=" + bgnTime + ", "
        + "equipName=" + equipName + ", "
        + "orderStatusName=" + orderStatusName + ", "
        + "gunNo=" + gunNo + ", "
        + "successTime=" + successTime + ", "
        + "applyTime=" + applyTime + ", "
        + "endTime=" + endTime + ", "
        + "orderStatus=" + orderStatus + ", "
        + "pileNo=" + pileNo + ", "
        + "orderNo=" + orderNo + ", "
        + "orderTBal=" + orderTBal + ", "
        + "chargeStatus=" + chargeStatus + ", "
        + "applyMode=" + applyMode + ", "
        + "vin=" + vin + ", "
        + "stationName=" + stationName + ", "
        + "tariffType=" + tariffType + ", "
        + "chargeStatusName=" + chargeStatusName + ", "
        + "displayGunName=" + displayGunName
        + "}";
  }

  /**
   * Accepts any OrdersResult.Order, not only this class, and reads the other side through its
   * accessors. Another implementation holding the same eighteen values therefore compares equal.
   * this.field.equals cannot throw here because own fields are never null. If the other side
   * returns null, String.equals gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The && chain stops at the first field that differs, so later fields are not compared.
    if (o instanceof OrdersResult.Order) {
      OrdersResult.Order that = (OrdersResult.Order) o;
      return (this.bgnTime.equals(that.bgnTime()))
           && (this.equipName.equals(that.equipName()))
           && (this.orderStatusName.equals(that.orderStatusName()))
           && (this.gunNo.equals(that.gunNo()))
           && (this.successTime.equals(that.successTime()))
           && (this.applyTime.equals(that.applyTime()))
           && (this.endTime.equals(that.endTime()))
           && (this.orderStatus.equals(that.orderStatus()))
           && (this.pileNo.equals(that.pileNo()))
           && (this.orderNo.equals(that.orderNo()))
           && (this.orderTBal.equals(that.orderTBal()))
           && (this.chargeStatus.equals(that.chargeStatus()))
           && (this.applyMode.equals(that.applyMode()))
           && (this.vin.equals(that.vin()))
           && (this.stationName.equals(that.stationName()))
           && (this.tariffType.equals(that.tariffType()))
           && (this.chargeStatusName.equals(that.chargeStatusName()))
           && (this.displayGunName.equals(that.displayGunName()));
    }
    // Reached for null too, since instanceof is false for null.
    return false;
  }

  /**
   * Folds the fields in the same order equals compares them: multiply the running value by
   * 1000003, then XOR in the next field's hash. Int overflow wraps and does not throw. Worked
   * start: h = 1 becomes 1000003 after the first multiply; if bgnTime were "a" (hash 97), the XOR
   * gives 999970, and equipName is folded in next. It uses exactly the fields equals uses, so
   * equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.bgnTime.hashCode();
    h *= 1000003;
    h ^= this.equipName.hashCode();
    h *= 1000003;
    h ^= this.orderStatusName.hashCode();
    h *= 1000003;
    h ^= this.gunNo.hashCode();
    h *= 1000003;
    h ^= this.successTime.hashCode();
    h *= 1000003;
    h ^= this.applyTime.hashCode();
    h *= 1000003;
    h ^= this.endTime.hashCode();
    h *= 1000003;
    h ^= this.orderStatus.hashCode();
    h *= 1000003;
    h ^= this.pileNo.hashCode();
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.orderTBal.hashCode();
    h *= 1000003;
    h ^= this.chargeStatus.hashCode();
    h *= 1000003;
    h ^= this.applyMode.hashCode();
    h *= 1000003;
    h ^= this.vin.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.tariffType.hashCode();
    h *= 1000003;
    h ^= this.chargeStatusName.hashCode();
    h *= 1000003;
    h ^= this.displayGunName.hashCode();
    return h;
  }

}
