/*
 * Describes a charging-order list response: status, message and orders whose times, statuses,
 * pile, gun and tariff details are all held as text. An Order can also be built directly through
 * create, which forwards to the generated AutoParcel_OrdersResult_Order class.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class OrdersResult {
  public abstract int ret();

  public abstract String msg();

  public abstract List<Order> orderChargeList();

  @AutoGson
  public abstract static class Order {

    public abstract String bgnTime();

    public abstract String displayGunName();

    public abstract String equipName();

    public abstract String orderStatusName();

    public abstract String gunNo();

    public abstract String successTime();

    public abstract String applyTime();

    public abstract String endTime();

    public abstract String orderStatus();

    public abstract String pileNo();

    public abstract String orderNo();

    public abstract String orderTBal();

    public abstract String chargeStatus();

    public abstract String applyMode();

    public abstract String vin();

    public abstract String stationName();

    public abstract String tariffType();

    public abstract String chargeStatusName();

    /**
     * Arguments reach the generated constructor in exactly this order, with displayGunName last
     * even though its accessor is declared second; callers must follow this signature, since every
     * parameter is a String and a misplaced argument is not caught when compiling.
     */
    public static Order create(String bgnTime, String equipName, String orderStatusName, String gunNo, String successTime, String applyTime, String endTime, String orderStatus, String pileNo, String orderNo, String orderTBal, String chargeStatus, String applyMode, String vin, String stationName, String tariffType, String chargeStatusName, String displayGunName) {
      return new AutoParcel_OrdersResult_Order(bgnTime, equipName, orderStatusName, gunNo, successTime, applyTime, endTime, orderStatus, pileNo, orderNo, orderTBal, chargeStatus, applyMode, vin, stationName, tariffType, chargeStatusName, displayGunName);
    }
  }
}
