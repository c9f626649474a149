/*
 * Holds one charge-item record of four strings as an immutable Parcelable value. Any field may be
 * null: the constructor checks nothing, and equals, hashCode and the accessors all allow for null.
 * writeToParcel and the private Parcel constructor handle the four strings in the same order,
 * which the round trip depends on.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_ChargeItemBean extends ChargeStationDetailResult.ChargeItemBean {

    private final String startValue;
    private final String endValue;
    private final String chargePrice;
    private final String timeFlag;

    /**
     * Accepts nulls for all four values.
     */
    AutoParcel_ChargeStationDetailResult_ChargeItemBean(
            String startValue,
            String endValue,
            String chargePrice,
            String timeFlag) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.chargePrice = chargePrice;
        this.timeFlag = timeFlag;
    }

    @Nullable
    @Override
    public String startValue() {
        return startValue;
    }

    @Nullable
    @Override
    public String endValue() {
        return endValue;
    }

    @Nullable
    @Override
    public String chargePrice() {
        return chargePrice;
    }

    @Nullable
    @Override
    public String timeFlag() {
        return timeFlag;
    }

    @Override
    public String toString() {
        return "ChargeItemBean{"
                + "startValue=" + startValue + ", "
                + "endValue=" + endValue + ", "
                + "chargePrice=" + chargePrice + ", "
                + "timeFlag=" + timeFlag
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ChargeItemBean implementation through its accessors, so equality depends on
        // values, not on the concrete class.
        if (o instanceof ChargeStationDetailResult.ChargeItemBean) {
            ChargeStationDetailResult.ChargeItemBean that = (ChargeStationDetailResult.ChargeItemBean) o;
            return ((this.startValue == null) ? (that.startValue() == null) : this.startValue.equals(that.startValue()))
                    && ((this.endValue == null) ? (that.endValue() == null) : this.endValue.equals(that.endValue()))
                    && ((this.chargePrice == null) ? (that.chargePrice() == null) : this.chargePrice.equals(that.chargePrice()))
                    && ((this.timeFlag == null) ? (that.timeFlag() == null) : this.timeFlag.equals(that.timeFlag()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With all four fields null, every XOR adds 0, so all such beans share one hash. Swapping
        // startValue and endValue usually changes the hash, because each step multiplies before
        // mixing.
        int h = 1;
        h *= 1000003;
        h ^= (startValue == null) ? 0 : this.startValue.hashCode();
        h *= 1000003;
        h ^= (endValue == null) ? 0 : this.endValue.hashCode();
        h *= 1000003;
        h ^= (chargePrice == null) ? 0 : this.chargePrice.hashCode();
        h *= 1000003;
        h ^= (timeFlag == null) ? 0 : this.timeFlag.hashCode();
        return h;
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds a bean through the private Parcel
     * constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ChargeItemBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ChargeItemBean>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_ChargeItemBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_ChargeItemBean(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_ChargeItemBean[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_ChargeItemBean[size];
        }
    };

    /**
     * Reads the four strings in the same order writeToParcel writes them; a null written there
     * comes back as null.
     */
    private AutoParcel_ChargeStationDetailResult_ChargeItemBean(Parcel in) {
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startValue);
        dest.writeValue(endValue);
        dest.writeValue(chargePrice);
        dest.writeValue(timeFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Class loader handed to readValue; for plain strings it is not needed to resolve a type.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_ChargeItemBean.class.getClassLoader();
}
