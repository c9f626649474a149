/*
 * Immutable value type of five nullable strings that can be sent through an Android Parcel. The
 * package-private constructor stores the values unchanged. The private Parcel constructor, reached
 * through CREATOR, reads the values back in the order writeToParcel writes them. equals and
 * hashCode use all five fields and compare through the base type's accessors, so instances of
 * different IncrementItemBean implementations with equal strings are equal. The list fields of
 * DefAmtBean hold values of this base type.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_IncrementItemBean extends ChargeStationDetailResult.IncrementItemBean {

    /**
     * Android looks up this public static field by name when reading an IncrementItemBean from a
     * Parcel. newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_IncrementItemBean> CREATOR = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_IncrementItemBean>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_IncrementItemBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_IncrementItemBean(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_IncrementItemBean[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_IncrementItemBean[size];
        }
    };
    /**
     * Passed to readValue; plain strings do not need it, but readValue takes it.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_IncrementItemBean.class.getClassLoader();
    private final String itemName;
    private final String itemUnitName;
    private final String itemPrice;
    private final String itemDesc;
    private final String itemCode;

    AutoParcel_ChargeStationDetailResult_IncrementItemBean(
            String itemName,
            String itemUnitName,
            String itemPrice,
            String itemDesc,
            String itemCode) {
        this.itemName = itemName;
        this.itemUnitName = itemUnitName;
        this.itemPrice = itemPrice;
        this.itemDesc = itemDesc;
        this.itemCode = itemCode;
    }

    @Nullable
    @Override
    public String itemName() {
        return itemName;
    }

    @Nullable
    @Override
    public String itemUnitName() {
        return itemUnitName;
    }

    @Nullable
    @Override
    public String itemPrice() {
        return itemPrice;
    }

    @Nullable
    @Override
    public String itemDesc() {
        return itemDesc;
    }

    @Nullable
    @Override
    public String itemCode() {
        return itemCode;
    }

    @Override
    public String toString() {
        return "IncrementItemBean{" +
                "itemName=" + itemName +
                ", itemUnitName=" + itemUnitName +
                ", itemPrice=" + itemPrice +
                ", itemDesc=" + itemDesc +
                ", itemCode=" + itemCode +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Each field matches when both sides are null or equals() agrees. A mismatch in any one of
        // the five makes the objects unequal.
        if (o instanceof ChargeStationDetailResult.IncrementItemBean) {
            ChargeStationDetailResult.IncrementItemBean that = (ChargeStationDetailResult.IncrementItemBean) o;
            return (this.itemName == null ? that.itemName() == null : this.itemName.equals(that.itemName()))
                    && (this.itemUnitName == null ? that.itemUnitName() == null : this.itemUnitName.equals(that.itemUnitName()))
                    && (this.itemPrice == null ? that.itemPrice() == null : this.itemPrice.equals(that.itemPrice()))
                    && (this.itemDesc == null ? that.itemDesc() == null : this.itemDesc.equals(that.itemDesc()))
                    && (this.itemCode == null ? that.itemCode() == null : this.itemCode.equals(that.itemCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field in equals order, h is multiplied by 1000003 and XORed with the field's
        // hash, or with 0 for null. For example, with only itemCode set, h becomes 1000003 to the
        // fifth power (wrapped to int) XOR itemCode's hash.
        int h = 1;
        h *= 1000003;
        h ^= (itemName == null) ? 0 : this.itemName.hashCode();
        h *= 1000003;
        h ^= (itemUnitName == null) ? 0 : this.itemUnitName.hashCode();
        h *= 1000003;
        h ^= (itemPrice == null) ? 0 : this.itemPrice.hashCode();
        h *= 1000003;
        h ^= (itemDesc == null) ? 0 : this.itemDesc.hashCode();
        h *= 1000003;
        h ^= (itemCode == null) ? 0 : this.itemCode.hashCode();
        return h;
    }

    /**
     * Values must be read in writeToParcel's order, because the parcel stores no field names and
     * the order is the only way to tell which value belongs to which field.
     */
    private AutoParcel_ChargeStationDetailResult_IncrementItemBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    /**
     * writeValue tags each string, so null survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(itemName);
            dest.writeValue(itemUnitName);
            dest.writeValue(itemPrice);
            dest.writeValue(itemDesc);
            dest.writeValue(itemCode);
    }

    /**
     * No file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
