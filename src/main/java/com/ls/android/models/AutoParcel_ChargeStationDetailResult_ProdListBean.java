/*
 * Immutable value type of two nullable strings and one required list that can be sent through an
 * Android Parcel. The constructor accepts the strings as given but rejects a null list. Because of
 * this, pricingCombine is never null afterwards, which lets equals and hashCode use it without
 * null guards. CREATOR rebuilds an instance by reading the three values in writeToParcel's order
 * and passing them through that same constructor, so the non-null rule also holds for instances
 * read from a parcel.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationDetailResult_ProdListBean extends ChargeStationDetailResult.ProdListBean {

    /**
     * Android looks up this public static field by name when unparceling.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ProdListBean> CREATOR = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ProdListBean>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_ProdListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_ProdListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_ProdListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_ProdListBean[size];
        }
    };
    /**
     * Lets readValue resolve the list's Parcelable elements by class name.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_ProdListBean.class.getClassLoader();
    private final String prodName;
    private final String prodId;
    private final List<ChargeStationDetailResult.ProdListBean.PricingCombineBean> pricingCombine;

    AutoParcel_ChargeStationDetailResult_ProdListBean(
            String prodName,
            String prodId,
            List<ChargeStationDetailResult.ProdListBean.PricingCombineBean> pricingCombine) {
        this.prodName = prodName;
        this.prodId = prodId;
        // This check is what makes pricingCombine non-null. A parcel holding null in the third
        // slot therefore makes createFromParcel throw NullPointerException.
        if (pricingCombine == null) {
            throw new NullPointerException("Null pricingCombine");
        }
        this.pricingCombine = pricingCombine;
    }

    @Nullable
    @Override
    public String prodName() {
        return prodName;
    }

    @Nullable
    @Override
    public String prodId() {
        return prodId;
    }

    @Override
    public List<ChargeStationDetailResult.ProdListBean.PricingCombineBean> pricingCombine() {
        return pricingCombine;
    }

    @Override
    public String toString() {
        return "ProdListBean{" +
                "prodName=" + prodName +
                ", prodId=" + prodId +
                ", pricingCombine=" + pricingCombine +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The strings match when both are null or equals() agrees. The list is compared element by
        // element in order.
        if (o instanceof ChargeStationDetailResult.ProdListBean) {
            ChargeStationDetailResult.ProdListBean that = (ChargeStationDetailResult.ProdListBean) o;
            return (this.prodName == null ? that.prodName() == null : this.prodName.equals(that.prodName()))
                    && (this.prodId == null ? that.prodId() == null : this.prodId.equals(that.prodId()))
                    && (this.pricingCombine.equals(that.pricingCombine()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003 then XOR pattern as the other fields, but the list's
        // hash is taken directly because the constructor has already ruled out null.
        int h = 1;
        h *= 1000003;
        h ^= (prodName == null) ? 0 : this.prodName.hashCode();
        h *= 1000003;
        h ^= (prodId == null) ? 0 : this.prodId.hashCode();
        h *= 1000003;
        h ^= this.pricingCombine.hashCode();
        return h;
    }

    /**
     * Values are read in the same order they were written, and the list is cast without checking
     * its element types.
     */
    private AutoParcel_ChargeStationDetailResult_ProdListBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List<ChargeStationDetailResult.ProdListBean.PricingCombineBean>) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(prodName);
            dest.writeValue(prodId);
            dest.writeValue(pricingCombine);
    }

    /**
     * No file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
