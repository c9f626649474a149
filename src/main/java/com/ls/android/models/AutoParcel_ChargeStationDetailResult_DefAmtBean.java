/*
 * Immutable value type holding two lists and four strings, any of which may be null, that travels
 * through an Android Parcel. The package-private constructor stores the values as given. CREATOR
 * rebuilds an instance by reading the six values back in the same order writeToParcel wrote them.
 * equals and hashCode work on field values read through the base type's accessors, so two
 * DefAmtBean objects with the same contents match whichever class implements them.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationDetailResult_DefAmtBean extends ChargeStationDetailResult.DefAmtBean {

    /**
     * Android looks up this public static field by name when unparceling; createFromParcel hands
     * off to the private Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_DefAmtBean> CREATOR = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_DefAmtBean>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_DefAmtBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_DefAmtBean(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_DefAmtBean[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_DefAmtBean[size];
        }
    };
    /**
     * Passed to every readValue so that Parcelable list elements, recorded by class name in the
     * parcel, can be resolved through this app's class loader.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_DefAmtBean.class.getClassLoader();
    private final List<ChargeStationDetailResult.IncrementItemBean> incrementItemList;
    private final List<ChargeStationDetailResult.ChargeItemBean> chargeItemList;
    private final String serviceAmt;
    private final String chargeAmt;
    private final String chargeMode;
    private final String priceRemark;

    /**
     * Keeps the references as passed, with no null checks, so the lists stay shared with the
     * caller.
     */
    AutoParcel_ChargeStationDetailResult_DefAmtBean(
            List<ChargeStationDetailResult.IncrementItemBean> incrementItemList,
            List<ChargeStationDetailResult.ChargeItemBean> chargeItemList,
            String serviceAmt,
            String chargeAmt,
            String chargeMode,
            String priceRemark) {
        this.incrementItemList = incrementItemList;
        this.chargeItemList = chargeItemList;
        this.serviceAmt = serviceAmt;
        this.chargeAmt = chargeAmt;
        this.chargeMode = chargeMode;
        this.priceRemark = priceRemark;
    }

    @Nullable
    @Override
    public List<ChargeStationDetailResult.IncrementItemBean> incrementItemList() {
        return incrementItemList;
    }

    @Nullable
    @Override
    public List<ChargeStationDetailResult.ChargeItemBean> chargeItemList() {
        return chargeItemList;
    }

    @Nullable
    @Override
    public String serviceAmt() {
        return serviceAmt;
    }

    @Nullable
    @Override
    public String chargeAmt() {
        return chargeAmt;
    }

    @Nullable
    @Override
    public String chargeMode() {
        return chargeMode;
    }

    @Nullable
    @Override
    public String priceRemark() {
        return priceRemark;
    }

    @Override
    public String toString() {
        return "DefAmtBean{" +
                "incrementItemList=" + incrementItemList +
                ", chargeItemList=" + chargeItemList +
                ", serviceAmt=" + serviceAmt +
                ", chargeAmt=" + chargeAmt +
                ", chargeMode=" + chargeMode +
                ", priceRemark=" + priceRemark +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Tests against the abstract base type rather than this class. Each field matches when
        // both sides are null or equals() agrees, and the lists compare element by element in
        // order.
        if (o instanceof ChargeStationDetailResult.DefAmtBean) {
            ChargeStationDetailResult.DefAmtBean that = (ChargeStationDetailResult.DefAmtBean) o;
            return (this.incrementItemList == null ? that.incrementItemList() == null : this.incrementItemList.equals(that.incrementItemList()))
                    && (this.chargeItemList == null ? that.chargeItemList() == null : this.chargeItemList.equals(that.chargeItemList()))
                    && (this.serviceAmt == null ? that.serviceAmt() == null : this.serviceAmt.equals(that.serviceAmt()))
                    && (this.chargeAmt == null ? that.chargeAmt() == null : this.chargeAmt.equals(that.chargeAmt()))
                    && (this.chargeMode == null ? that.chargeMode() == null : this.chargeMode.equals(that.chargeMode()))
                    && (this.priceRemark == null ? that.priceRemark() == null : this.priceRemark.equals(that.priceRemark()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, in the order equals checks them, h is multiplied by 1000003 and then
        // XORed with the field's hash, where null gives 0. With all six fields null the result is
        // 1000003 to the sixth power, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (incrementItemList == null) ? 0 : this.incrementItemList.hashCode();
        h *= 1000003;
        h ^= (chargeItemList == null) ? 0 : this.chargeItemList.hashCode();
        h *= 1000003;
        h ^= (serviceAmt == null) ? 0 : this.serviceAmt.hashCode();
        h *= 1000003;
        h ^= (chargeAmt == null) ? 0 : this.chargeAmt.hashCode();
        h *= 1000003;
        h ^= (chargeMode == null) ? 0 : this.chargeMode.hashCode();
        h *= 1000003;
        h ^= (priceRemark == null) ? 0 : this.priceRemark.hashCode();
        return h;
    }

    /**
     * Reads the values in writeToParcel's exact order; a mismatch would put values in the wrong
     * fields or fail on the casts. A stored null comes back as null.
     */
    private AutoParcel_ChargeStationDetailResult_DefAmtBean(Parcel in) {
        this(
                (List<ChargeStationDetailResult.IncrementItemBean>) in.readValue(CL),
                (List<ChargeStationDetailResult.ChargeItemBean>) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    /**
     * writeValue tags each value with its kind, so the reader can restore nulls, strings and
     * lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(incrementItemList);
            dest.writeValue(chargeItemList);
            dest.writeValue(serviceAmt);
            dest.writeValue(chargeAmt);
            dest.writeValue(chargeMode);
            dest.writeValue(priceRemark);
    }

    /**
     * No field holds a file descriptor, so no flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
