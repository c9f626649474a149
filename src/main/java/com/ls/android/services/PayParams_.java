/*
 * Groups an order number, an amount, a position and coupon info as abstract accessors, created
 * only through create(), which forwards the four values in the same order.
 */
package com.ls.android.services;

import com.ls.android.models.MyAllCouponModel;

public abstract class PayParams_ {
    public abstract String no();

    public abstract String money();

    public abstract Integer position();

    public abstract MyAllCouponModel.QueryListBean couponInfo();

    public static PayParams_ create(String no, String money, Integer position, MyAllCouponModel.QueryListBean couponInfo) {
        return new AutoParcel_PayParams_(no, money, position, couponInfo);
    }
}
