/*
 * Immutable holder of a single nullable string that can be sent through an Android Parcel. Writing
 * and reading go through writeValue and readValue on that one value. equals compares the value
 * through the base type's accessor, so any ImgListBean with the same string is equal.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_ImgListBean extends ChargeStationDetailResult.ImgListBean {

    /**
     * Android reads this public static field when unparceling; createFromParcel delegates to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ImgListBean> CREATOR = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_ImgListBean>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_ImgListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_ImgListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_ImgListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_ImgListBean[size];
        }
    };
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_ImgListBean.class.getClassLoader();
    private final String stationImgUrl;

    AutoParcel_ChargeStationDetailResult_ImgListBean(
            String stationImgUrl) {
        this.stationImgUrl = stationImgUrl;
    }

    @Nullable
    @Override
    public String stationImgUrl() {
        return stationImgUrl;
    }

    @Override
    public String toString() {
        return "ImgListBean{" +
                "stationImgUrl=" + stationImgUrl +
                "}";
    }

    /**
     * A null field equals only a null on the other side.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChargeStationDetailResult.ImgListBean) {
            ChargeStationDetailResult.ImgListBean that = (ChargeStationDetailResult.ImgListBean) o;
            return (this.stationImgUrl == null ? that.stationImgUrl() == null : this.stationImgUrl.equals(that.stationImgUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies 1 by 1000003, then XORs in the string's hash. A null string leaves the result
        // at exactly 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (stationImgUrl == null) ? 0 : this.stationImgUrl.hashCode();
        return h;
    }

    /**
     * A null written by writeToParcel is read back as null.
     */
    private AutoParcel_ChargeStationDetailResult_ImgListBean(Parcel in) {
        this(
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(stationImgUrl);
    }

    /**
     * No file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
