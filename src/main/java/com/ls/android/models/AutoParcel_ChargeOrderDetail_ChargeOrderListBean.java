/*
 * Holds one immutable charge-order list entry of thirty string values and gives value semantics to
 * ChargeOrderDetail.ChargeOrderListBean. The package-private constructor takes every value once,
 * the overridden accessors return them unchanged, and toString, equals and hashCode each walk the
 * fields in the same declaration order. No state is shared and nothing changes after construction,
 * so an instance can be used as a map key or set member for as long as it lives.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

/**
 * Final, so no subclass can add fields that equals and hashCode would ignore; callers see it only
 * through the ChargeOrderListBean type.
 */
final class AutoParcel_ChargeOrderDetail_ChargeOrderListBean extends ChargeOrderDetail.ChargeOrderListBean {
  /**
   * Each field is final and set only in the constructor, and any of them may be null; equals,
   * hashCode and toString all read these same thirty fields.
   */
  private final String bgnTime;
  private final String stationNo;
  private final String equipName;
  private final String stationId;
  private final String endTime;
  private final String chargePq;
  private final String gunName;
  private final String equipId;
  private final String pileNo;
  private final String rtrcModeName;
  private final String chargeStatus;
  private final String vin;
  private final String pileName;
  private final String stationName;
  private final String lat;
  private final String chargeStatusName;
  private final String lon;
  private final String gunNo;
  private final String operImgUrl;
  private final String planChargePq;
  private final String qrCode;
  private final String displayGunName;
  private final String modelId;
  private final String planChargeTimes;
  private final String modelName;
  private final String stationAddr;
  private final String subType;
  private final String chargeTimes;
  private final String planChargeAmt;
  private final String tariffType;

  /**
   * Parameters are positional and all of type String, so swapping two arguments compiles silently;
   * the order here must match the call site in this package.
   */
  AutoParcel_ChargeOrderDetail_ChargeOrderListBean(
      String bgnTime,
      String stationNo,
      String equipName,
      String stationId,
      String endTime,
      String chargePq,
      String gunName,
      String equipId,
      String pileNo,
      String rtrcModeName,
      String chargeStatus,
      String vin,
      String pileName,
      String stationName,
      String lat,
      String chargeStatusName,
      String lon,
      String gunNo,
      String operImgUrl,
      String planChargePq,
      String qrCode,
      String displayGunName,
      String modelId,
      String planChargeTimes,
      String modelName,
      String stationAddr,
      String subType,
      String chargeTimes,
      String planChargeAmt,
      String tariffType) {
    // References are stored exactly as passed, with no null check, trimming or parsing, so a null
    // argument comes back from the matching accessor as null.
    this.bgnTime = bgnTime;
    this.stationNo = stationNo;
    this.equipName = equipName;
    this.stationId = stationId;
    this.endTime = endTime;
    this.chargePq = chargePq;
    this.gunName = gunName;
    this.equipId = equipId;
    this.pileNo = pileNo;
    this.rtrcModeName = rtrcModeName;
    this.chargeStatus = chargeStatus;
    this.vin = vin;
    this.pileName = pileName;
    this.stationName = stationName;
    this.lat = lat;
    this.chargeStatusName = chargeStatusName;
    this.lon = lon;
    this.gunNo = gunNo;
    this.operImgUrl = operImgUrl;
    this.planChargePq = planChargePq;
    this.qrCode = qrCode;
    this.displayGunName = displayGunName;
    this.modelId = modelId;
    this.planChargeTimes = planChargeTimes;
    this.modelName = modelName;
    this.stationAddr = stationAddr;
    this.subType = subType;
    this.chargeTimes = chargeTimes;
    this.planChargeAmt = planChargeAmt;
    this.tariffType = tariffType;
  }

  @Nullable
  @Override
  public String bgnTime() {
    return bgnTime;
  }

  @Nullable
  @Override
  public String stationNo() {
    return stationNo;
  }

  @Nullable
  @Override
  public String equipName() {
    return equipName;
  }

  @Nullable
  @Override
  public String stationId() {
    return stationId;
  }

  @Nullable
  @Override
  public String endTime() {
    return endTime;
  }

  @Nullable
  @Override
  public String chargePq() {
    return chargePq;
  }

  @Nullable
  @Override
  public String gunName() {
    return gunName;
  }

  @Nullable
  @Override
  public String equipId() {
    return equipId;
  }

  @Nullable
  @Override
  public String pileNo() {
    return pileNo;
  }

  @Nullable
  @Override
  public String rtrcModeName() {
    return rtrcModeName;
  }

  @Nullable
  @Override
  public String chargeStatus() {
    return chargeStatus;
  }

  @Nullable
  @Override
  public String vin() {
    return vin;
  }

  @Nullable
  @Override
  public String pileName() {
    return pileName;
  }

  @Nullable
  @Override
  public String stationName() {
    return stationName;
  }

  /**
   * Coordinates stay as text; nothing here parses or range-checks lat or lon, so callers that need
   * numbers must convert and handle bad input themselves.
   */
  @Nullable
  @Override
  public String lat() {
    return lat;
  }

  @Nullable
  @Override
  public String chargeStatusName() {
    return chargeStatusName;
  }

  @Nullable
  @Override
  public String lon() {
    return lon;
  }

  @Nullable
  @Override
  public String gunNo() {
    return gunNo;
  }

  @Nullable
  @Override
  public String operImgUrl() {
    return operImgUrl;
  }

  @Nullable
  @Override
  public String planChargePq() {
    return planChargePq;
  }

  @Nullable
  @Override
  public String qrCode() {
    return qrCode;
  }

  @Nullable
  @Override
  public String displayGunName() {
    return displayGunName;
  }

  @Nullable
  @Override
  public String modelId() {
    return modelId;
  }

  @Nullable
  @Override
  public String planChargeTimes() {
    return planChargeTimes;
  }

  @Nullable
  @Override
  public String modelName() {
    return modelName;
  }

  @Nullable
  @Override
  public String stationAddr() {
    return stationAddr;
  }

  @Nullable
  @Override
  public String subType() {
    return subType;
  }

  @Nullable
  @Override
  public String chargeTimes() {
    return chargeTimes;
  }

  @Nullable
  @Override
  public String planChargeAmt() {
    return planChargeAmt;
  }

  @Nullable
  @Override
  public String tariffType() {
    return tariffType;
  }

  /**
   * Builds a readable dump of every field in declaration order; a null field is printed as the
   * text null by string concatenation.
   */
  @Override
  public String toString() {
    // For example, a bean with bgnTime "a" and every other field null starts as
    // ChargeOrderListBean{bgnTime=a, stationNo=null, ... and ends with tariffType=null}.
    return "ChargeOrderListBean{"
        + "bgnTime=" + bgnTime
        + ", stationNo=" + stationNo
        + ", equipName=" + equipName
        + ", stationId=" + stationId
        + ", endTime=" + endTime
        + ", chargePq=" + chargePq
        + ", gunName=" + gunName
        + ", equipId=" + equipId
        + ", pileNo=" + pileNo
        + ", rtrcModeName=" + rtrcModeName
        + ", chargeStatus=" + chargeStatus
        + ", vin=" + vin
        + ", pileName=" + pileName
        + ", stationName=" + stationName
        + ", lat=" + lat
        + ", chargeStatusName=" + chargeStatusName
        + ", lon=" + lon
        + ", gunNo=" + gunNo
        + ", operImgUrl=" + operImgUrl
        + ", planChargePq=" + planChargePq
        + ", qrCode=" + qrCode
        + ", displayGunName=" + displayGunName
        + ", modelId=" + modelId
        + ", planChargeTimes=" + planChargeTimes
        + ", modelName=" + modelName
        + ", stationAddr=" + stationAddr
        + ", subType=" + subType
        + ", chargeTimes=" + chargeTimes
        + ", planChargeAmt=" + planChargeAmt
        + ", tariffType=" + tariffType
        + "}";
  }

  /**
   * Two beans are equal when all thirty values match pairwise, compared with String.equals, with
   * null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut that skips the thirty comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any ChargeOrderListBean, not only this class, and reads the other side through its
    // accessors; a null argument fails instanceof and falls through to false.
    if (o instanceof ChargeOrderDetail.ChargeOrderListBean) {
      ChargeOrderDetail.ChargeOrderListBean that = (ChargeOrderDetail.ChargeOrderListBean) o;
      // The && chain stops at the first differing field, so beans that differ early in declaration
      // order are rejected quickly.
      return ((this.bgnTime == null) ? (that.bgnTime() == null) : this.bgnTime.equals(that.bgnTime()))
           && ((this.stationNo == null) ? (that.stationNo() == null) : this.stationNo.equals(that.stationNo()))
           && ((this.equipName == null) ? (that.equipName() == null) : this.equipName.equals(that.equipName()))
           && ((this.stationId == null) ? (that.stationId() == null) : this.stationId.equals(that.stationId()))
           && ((this.endTime == null) ? (that.endTime() == null) : this.endTime.equals(that.endTime()))
           && ((this.chargePq == null) ? (that.chargePq() == null) : this.chargePq.equals(that.chargePq()))
           && ((this.gunName == null) ? (that.gunName() == null) : this.gunName.equals(that.gunName()))
           && ((this.equipId == null) ? (that.equipId() == null) : this.equipId.equals(that.equipId()))
           && ((this.pileNo == null) ? (that.pileNo() == null) : this.pileNo.equals(that.pileNo()))
           && ((this.rtrcModeName == null) ? (that.rtrcModeName() == null) : this.rtrcModeName.equals(that.rtrcModeName()))
           && ((this.chargeStatus == null) ? (that.chargeStatus() == null) : this.chargeStatus.equals(that.chargeStatus()))
           && ((this.vin == null) ? (that.vin() == null) : this.vin.equals(that.vin()))
           && ((this.pileName == null) ? (that.pileName() == null) : this.pileName.equals(that.pileName()))
           && ((this.stationName == null) ? (that.stationName() == null) : this.stationName.equals(that.stationName()))
           && ((this.lat == null) ? (that.lat() == null) : this.lat.equals(that.lat()))
           && ((this.chargeStatusName == null) ? (that.chargeStatusName() == null) : this.chargeStatusName.equals(that.chargeStatusName()))
           && ((this.lon == null) ? (that.lon() == null) : this.lon.equals(that.lon()))
           && ((this.gunNo == null) ? (that.gunNo() == null) : this.gunNo.equals(that.gunNo()))
           && ((this.operImgUrl == null) ? (that.operImgUrl() == null) : this.operImgUrl.equals(that.operImgUrl()))
           && ((this.planChargePq == null) ? (that.planChargePq() == null) : this.planChargePq.equals(that.planChargePq()))
           && ((this.qrCode == null) ? (that.qrCode() == null) : this.qrCode.equals(that.qrCode()))
           && ((this.displayGunName == null) ? (that.displayGunName() == null) : this.displayGunName.equals(that.displayGunName()))
           && ((this.modelId == null) ? (that.modelId() == null) : this.modelId.equals(that.modelId()))
           && ((this.planChargeTimes == null) ? (that.planChargeTimes() == null) : this.planChargeTimes.equals(that.planChargeTimes()))
           && ((this.modelName == null) ? (that.modelName() == null) : this.modelName.equals(that.modelName()))
           && ((this.stationAddr == null) ? (that.stationAddr() == null) : this.stationAddr.equals(that.stationAddr()))
           && ((this.subType == null) ? (that.subType() == null) : this.subType.equals(that.subType()))
           && ((this.chargeTimes == null) ? (that.chargeTimes() == null) : this.chargeTimes.equals(that.chargeTimes()))
           && ((this.planChargeAmt == null) ? (that.planChargeAmt() == null) : this.planChargeAmt.equals(that.planChargeAmt()))
           && ((this.tariffType == null) ? (that.tariffType() == null) : this.tariffType.equals(that.tariffType()));
    }
    // Reached for null and for objects that are not a ChargeOrderListBean.
    return false;
  }

  /**
   * Combines the field hashes in declaration order so that beans which are equal under equals give
   * the same hash, as hash-based collections require.
   */
  @Override
  public int hashCode() {
    // Starting from 1 means a bean with all fields null still gets a non-trivial value through the
    // repeated multiplication.
    int h = 1;
    // Multiplying by 1000003 before each XOR shifts earlier fields' contributions, so the same
    // strings in different fields give different hashes; int overflow wraps silently and is
    // harmless here.
    h *= 1000003;
    // A null field contributes 0, matching equals, where null is equal only to null.
    h ^= (bgnTime == null) ? 0 : this.bgnTime.hashCode();
    h *= 1000003;
    h ^= (stationNo == null) ? 0 : this.stationNo.hashCode();
    h *= 1000003;
    h ^= (equipName == null) ? 0 : this.equipName.hashCode();
    h *= 1000003;
    h ^= (stationId == null) ? 0 : this.stationId.hashCode();
    h *= 1000003;
    h ^= (endTime == null) ? 0 : this.endTime.hashCode();
    h *= 1000003;
    h ^= (chargePq == null) ? 0 : this.chargePq.hashCode();
    h *= 1000003;
    h ^= (gunName == null) ? 0 : this.gunName.hashCode();
    h *= 1000003;
    h ^= (equipId == null) ? 0 : this.equipId.hashCode();
    h *= 1000003;
    h ^= (pileNo == null) ? 0 : this.pileNo.hashCode();
    h *= 1000003;
    h ^= (rtrcModeName == null) ? 0 : this.rtrcModeName.hashCode();
    h *= 1000003;
    h ^= (chargeStatus == null) ? 0 : this.chargeStatus.hashCode();
    h *= 1000003;
    h ^= (vin == null) ? 0 : this.vin.hashCode();
    h *= 1000003;
    h ^= (pileName == null) ? 0 : this.pileName.hashCode();
    h *= 1000003;
    // For example, after the first two steps with bgnTime and stationNo both null, h is 1000003
    // and then 1000003 × 1000003 wrapped to int, which is -721379959.
    h ^= (stationName == null) ? 0 : this.stationName.hashCode();
    h *= 1000003;
    h ^= (lat == null) ? 0 : this.lat.hashCode();
    h *= 1000003;
    h ^= (chargeStatusName == null) ? 0 : this.chargeStatusName.hashCode();
    h *= 1000003;
    h ^= (lon == null) ? 0 : this.lon.hashCode();
    h *= 1000003;
    h ^= (gunNo == null) ? 0 : this.gunNo.hashCode();
    h *= 1000003;
    h ^= (operImgUrl == null) ? 0 : this.operImgUrl.hashCode();
    h *= 1000003;
    h ^= (planChargePq == null) ? 0 : this.planChargePq.hashCode();
    h *= 1000003;
    h ^= (qrCode == null) ? 0 : this.qrCode.hashCode();
    h *= 1000003;
    h ^= (displayGunName == null) ? 0 : this.displayGunName.hashCode();
    h *= 1000003;
    h ^= (modelId == null) ? 0 : this.modelId.hashCode();
    h *= 1000003;
    h ^= (planChargeTimes == null) ? 0 : this.planChargeTimes.hashCode();
    h *= 1000003;
    h ^= (modelName == null) ? 0 : this.modelName.hashCode();
    h *= 1000003;
    h ^= (stationAddr == null) ? 0 : this.stationAddr.hashCode();
    h *= 1000003;
    h ^= (subType == null) ? 0 : this.subType.hashCode();
    h *= 1000003;
    h ^= (chargeTimes == null) ? 0 : this.chargeTimes.hashCode();
    h *= 1000003;
    h ^= (planChargeAmt == null) ? 0 : this.planChargeAmt.hashCode();
    h *= 1000003;
    h ^= (tariffType == null) ? 0 : this.tariffType.hashCode();
    // The result depends on field order, so reordering the steps changes every hash but keeps the
    // equals contract.
    return h;
  }

}
