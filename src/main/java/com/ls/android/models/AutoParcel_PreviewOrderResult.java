/*
 * Holds an immutable order preview result, an int ret plus seven required strings, and lets it
 * travel between Android components as a Parcelable. Values reach the constructor either directly
 * from package code or through CREATOR, which reads them back in the order writeToParcel wrote
 * them, and both routes share the same null checks. equals and hashCode cover all eight fields
 * through the PreviewOrderResult accessors.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PreviewOrderResult extends PreviewOrderResult {

    private final int ret;
    private final String existsUndoAppFlag;
    /**
     * Stored as text rather than as a number, so equals compares it character by character; "5.0"
     * and "5.00" differ.
     */
    private final String payMoney;
    private final String orderNo;
    private final String chargeStatus;
    private final String chargeManyFlag;
    private final String msg;
    private final String orderStatus;

    /**
     * Every String parameter must be non-null; the checks run in parameter order, so the first
     * null found is the one named in the exception.
     */
    AutoParcel_PreviewOrderResult(
            int ret,
            String existsUndoAppFlag,
            String payMoney,
            String orderNo,
            String chargeStatus,
            String chargeManyFlag,
            String msg,
            String orderStatus) {
        this.ret = ret;
        if (existsUndoAppFlag == null) {
            throw new NullPointerException("Null existsUndoAppFlag");
        }
        this.existsUndoAppFlag = existsUndoAppFlag;
        if (payMoney == null) {
            throw new NullPointerException("Null payMoney");
        }
        this.payMoney = payMoney;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        if (chargeStatus == null) {
            throw new NullPointerException("Null chargeStatus");
        }
        this.chargeStatus = chargeStatus;
        if (chargeManyFlag == null) {
            throw new NullPointerException("Null chargeManyFlag");
        }
        this.chargeManyFlag = chargeManyFlag;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatus");
        }
        this.orderStatus = orderStatus;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String existsUndoAppFlag() {
        return existsUndoAppFlag;
    }

    @Override
    public String payMoney() {
        return payMoney;
    }

    @Override
    public String orderNo() {
        return orderNo;
    }

    @Override
    public String chargeStatus() {
        return chargeStatus;
    }

    @Override
    public String chargeManyFlag() {
        return chargeManyFlag;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String orderStatus() {
        return orderStatus;
    }

    @Override
    public String toString() {
        return "PreviewOrderResult{"
                + "ret=" + ret + ", "
                + "existsUndoAppFlag=" + existsUndoAppFlag + ", "
                + "payMoney=" + payMoney + ", "
                + "orderNo=" + orderNo + ", "
                + "chargeStatus=" + chargeStatus + ", "
                + "chargeManyFlag=" + chargeManyFlag + ", "
                + "msg=" + msg + ", "
                + "orderStatus=" + orderStatus
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PreviewOrderResult) {
            PreviewOrderResult that = (PreviewOrderResult) o;
            // All eight fields must match: ret as an int and the rest with String.equals, so
            // differences in case or whitespace count.
            return (this.ret == that.ret())
                    && (this.existsUndoAppFlag.equals(that.existsUndoAppFlag()))
                    && (this.payMoney.equals(that.payMoney()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.chargeStatus.equals(that.chargeStatus()))
                    && (this.chargeManyFlag.equals(that.chargeManyFlag()))
                    && (this.msg.equals(that.msg()))
                    && (this.orderStatus.equals(that.orderStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, with ret = 0 the first round gives 1 * 1000003 ^ 0 = 1000003, and each
        // string then multiplies that by 1000003 and XORs in its own hash, overflowing freely.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.existsUndoAppFlag.hashCode();
        h *= 1000003;
        h ^= this.payMoney.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        h *= 1000003;
        h ^= this.chargeStatus.hashCode();
        h *= 1000003;
        h ^= this.chargeManyFlag.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.orderStatus.hashCode();
        return h;
    }

    @SuppressWarnings("all")
    private AutoParcel_PreviewOrderResult(Parcel in) {
        // The casts follow the order of writeToParcel; the first value comes back as a boxed
        // Integer and is unboxed for ret, so a parcel with a different layout fails with
        // ClassCastException or scrambles the fields.
        this(
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Handed to every readValue call so that any value needing a class lookup is resolved with
     * this class's loader.
     */
    @SuppressWarnings("all")
    private static final ClassLoader CL = AutoParcel_PreviewOrderResult.class.getClassLoader();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when unparceling; createFromParcel delegates to
     * the private parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcel_PreviewOrderResult> CREATOR = new Parcelable.Creator<AutoParcel_PreviewOrderResult>() {

        @Override
        public AutoParcel_PreviewOrderResult createFromParcel(Parcel in) {
            return new AutoParcel_PreviewOrderResult(in);
        }

        @Override
        public AutoParcel_PreviewOrderResult[] newArray(int size) {
            return new AutoParcel_PreviewOrderResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ret is autoboxed to Integer here, which is why the reading side can cast it back to int;
        // keep this order in step with the parcel constructor.
        dest.writeValue(this.ret);
        dest.writeValue(this.existsUndoAppFlag);
        dest.writeValue(this.payMoney);
        dest.writeValue(this.orderNo);
        dest.writeValue(this.chargeStatus);
        dest.writeValue(this.chargeManyFlag);
        dest.writeValue(this.msg);
        dest.writeValue(this.orderStatus);
    }
}
