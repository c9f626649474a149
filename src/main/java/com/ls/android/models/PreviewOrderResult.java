/*
 * Describes a previewed order: status, message, order number, amount to pay and several status
 * flags, all text apart from the code, and Parcelable.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class PreviewOrderResult implements Parcelable{
    public abstract int ret();
    public abstract String msg();
    public abstract String orderNo();
    public abstract String payMoney();
    public abstract String chargeStatus();
    public abstract String existsUndoAppFlag();
    public abstract String orderStatus();
    public abstract String chargeManyFlag();
}
