/*
 * Defines a withdrawal result as an AutoParcel value type, so the generated AutoParcel_Withdrawals
 * class supplies the storage, equality and Parcelable code. create builds a finished result
 * locally, while builder returns an empty builder for callers to fill themselves.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class Withdrawals implements Parcelable{

    /**
     * Builds a result without any server call. ret is fixed at 200 and msg at a constant text, and
     * the four arguments are passed through as given.
     */
    public static Withdrawals create(String chgNo, String time, String bank, String money) {
        return new AutoParcel_Withdrawals.Builder()
                .ret(200)
                .msg("提现成功")
                .chgNo(chgNo)
                .time(time)
                .bank(bank)
                .money(money)
                .build();
    }
    public abstract int ret();

    public abstract String msg();

    public abstract String chgNo();
    @Nullable
    public abstract String time();
    @Nullable
    public abstract String bank();
    @Nullable
    public abstract String money();

    public static Builder builder() {
        return new AutoParcel_Withdrawals.Builder();
    }

    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder ret(int ret);

        public abstract Builder msg(String msg);

        public abstract Builder chgNo(String chgNo);

        public abstract Builder time(String time);

        public abstract Builder bank(String bank);

        public abstract Builder money(String money);

        public abstract Withdrawals build();
    }

}
