/*
 * Parcelable concrete form of CityModel.QueryCityListBean that holds no fields. writeToParcel
 * writes nothing, and reading back only runs the no-argument constructor, so a round trip yields
 * an empty instance. With no state to compare, equals accepts any QueryCityListBean and hashCode
 * is the constant 1, which keeps the two consistent.
 */
package com.ls.android.libs.gaode.utils;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_CityModel_QueryCityListBean extends CityModel.QueryCityListBean {

    /**
     * Parcel finds this public static final CREATOR field by name when it rebuilds instances.
     */
    public static final Parcelable.Creator<AutoParcel_CityModel_QueryCityListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_CityModel_QueryCityListBean>() {
        @Override
        public AutoParcel_CityModel_QueryCityListBean createFromParcel(Parcel in) {
            return new AutoParcel_CityModel_QueryCityListBean(in);
        }

        @Override
        public AutoParcel_CityModel_QueryCityListBean[] newArray(int size) {
            return new AutoParcel_CityModel_QueryCityListBean[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_CityModel_QueryCityListBean.class.getClassLoader();

    AutoParcel_CityModel_QueryCityListBean() {
    }

    @Override
    public String toString() {
        return "QueryCityListBean{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Any other QueryCityListBean, including other subclasses, counts as equal.
        if (!(o instanceof CityModel.QueryCityListBean)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int h$ = 1;

        return h$;
    }

    /**
     * Reads nothing, which matches writeToParcel writing nothing; any added field must be written
     * and read on both sides in the same order.
     */
    private AutoParcel_CityModel_QueryCityListBean(Parcel in) {
        this();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
