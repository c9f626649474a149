/*
 * An immutable value holding an optional prodName and prodId plus a required pricingCombine list,
 * exposed through accessors that override ProdListBean. It follows the same scheme as the
 * ChcListBean class above. equals, hashCode and toString cover all three fields in declaration
 * order, and writeToParcel writes them in the order the Parcel constructor reads them back through
 * CREATOR.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean extends ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean {

    private final String prodName;
    private final String prodId;
    private final List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean> pricingCombine;

    /**
     * prodName and prodId may be null. pricingCombine must not be null, though an empty list is
     * accepted.
     */
    AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean(
            @Nullable String prodName,
            @Nullable String prodId,
            List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean> pricingCombine) {
        this.prodName = prodName;
        this.prodId = prodId;
        if (pricingCombine == null) {
            throw new NullPointerException("Null pricingCombine");
        }
        this.pricingCombine = pricingCombine;
    }

    @Override
    @Nullable
    public String prodName() {
        return prodName;
    }

    @Override
    @Nullable
    public String prodId() {
        return prodId;
    }

    @Override
    public List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean> pricingCombine() {
        return pricingCombine;
    }

    @Override
    public String toString() {
        return "ProdListBean{"
                + "prodName=" + prodName + ", "
                + "prodId=" + prodId + ", "
                + "pricingCombine=" + pricingCombine
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ProdListBean and reads it through its accessors, with null-safe comparison
        // for the two Strings. The list comparison relies on List.equals, which compares the
        // elements pair by pair with their own equals.
        if (o instanceof ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean) {
            ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean that = (ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean) o;
            return ((this.prodName == null) ? (that.prodName() == null) : this.prodName.equals(that.prodName()))
                    && ((this.prodId == null) ? (that.prodId() == null) : this.prodId.equals(that.prodId()))
                    && (this.pricingCombine.equals(that.pricingCombine()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR fold as equals' field order. With both
        // Strings null and an empty list, the String terms add 0 and the list term adds 1, because
        // an empty List hashes to 1.
        int h = 1;
        h *= 1000003;
        h ^= (prodName == null) ? 0 : prodName.hashCode();
        h *= 1000003;
        h ^= (prodId == null) ? 0 : prodId.hashCode();
        h *= 1000003;
        h ^= pricingCombine.hashCode();
        return h;
    }

    /**
     * This class loader lets readValue resolve the list's elements by their recorded class names.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean.class.getClassLoader();

    /**
     * Reads prodName, then prodId, then the list, which is the order writeToParcel writes them. A
     * null pricingCombine in the parcel triggers the same NullPointerException as a direct
     * constructor call.
     */
    private AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean.PricingCombineBean>) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay the same as the Parcel constructor's reads.
        dest.writeValue(prodName);
        dest.writeValue(prodId);
        dest.writeValue(pricingCombine);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_ProdListBean[size];
        }
    };
}
