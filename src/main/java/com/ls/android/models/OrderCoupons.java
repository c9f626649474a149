/*
 * Describes the coupons usable on an order; a response may fill either of two nullable lists, and
 * list() merges them.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;
import com.ls.android.libs.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class OrderCoupons {
  public abstract int ret();

  public abstract String msg();

  @Nullable public abstract List<Coupon> couponList();

  @Nullable public abstract List<Coupon> coupons();

  @AutoGson
  public abstract static class Coupon {
    public abstract String cpnId();

    public abstract String cpnName();

    public abstract String cpnAmt();

    public abstract String eftDate();

    public abstract String expDate();

    public abstract String cpnMarks();

    @Nullable public abstract String prodBusiType();

    public abstract String isUseFlag();

    public abstract String cpnSpAmt();
  }

  /**
   * Builds a fresh list with couponList entries first and coupons entries after, skipping any list
   * ListUtils.isEmpty rejects; the result is never null, is empty when both are skipped, and keeps
   * duplicates.
   */
  public List<Coupon> list() {
    List<Coupon> couponList = new ArrayList<>();
    if (!ListUtils.isEmpty(couponList()))
      couponList.addAll(couponList());
    if (!ListUtils.isEmpty(coupons()))
      couponList.addAll(coupons());
    return couponList;
  }
}
