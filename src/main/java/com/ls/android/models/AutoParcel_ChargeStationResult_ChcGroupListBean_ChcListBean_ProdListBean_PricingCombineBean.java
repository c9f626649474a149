/*
 * An immutable value with one optional String, pricingSectName, exposed through an accessor that
 * overrides PricingCombineBean. It provides value equality, a matching hash, a readable toString
 * and a round trip through a Parcel: writeToParcel writes the single field, and CREATOR rebuilds
 * the object through the private Parcel constructor.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean extends ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean {

    private final String pricingSectName;

    /**
     * There is no null check, so pricingSectName may be null.
     */
    AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean(
            @Nullable String pricingSectName) {
        this.pricingSectName = pricingSectName;
    }

    @Override
    @Nullable
    public String pricingSectName() {
        return pricingSectName;
    }

    @Override
    public String toString() {
        return "PricingCombineBean{"
                + "pricingSectName=" + pricingSectName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PricingCombineBean, of any subclass, is equal to this one when its pricingSectName
        // is equal, or when both are null.
        if (o instanceof ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean) {
            ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean that = (ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean) o;
            return ((this.pricingSectName == null) ? (that.pricingSectName() == null) : this.pricingSectName.equals(that.pricingSectName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example: with a null name, h is 1 * 1000003 XOR 0 = 1000003. With the name "a",
        // whose String hash is 97, h is 1000003 XOR 97 = 999970, because only the low byte
        // changes, from 0x43 to 0x22.
        int h = 1;
        h *= 1000003;
        h ^= (pricingSectName == null) ? 0 : pricingSectName.hashCode();
        return h;
    }

    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean.class.getClassLoader();

    /**
     * Reads back the single String written by writeToParcel. A null that was written comes back as
     * null.
     */
    private AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean(Parcel in) {
        this(
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pricingSectName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR, both when reading an instance directly and
     * when a list containing this type is read with readValue.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean_PricingCombineBean[size];
        }
    };
}
