/*
 * Parcelable response model listing cars, with a customer type and a list of CarInfo entries whose
 * properties are all @Nullable.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class LoveCarResult implements Parcelable {


    @Nullable
    public abstract String custType();

    public abstract int ret();

    @Nullable
    public abstract String msg();

    public abstract List<CarInfo> carList();

    @AutoGson
    public static abstract class CarInfo  implements Parcelable {
        @Nullable
        public abstract String licenseNo();
        @Nullable
        public abstract String brandName();
        @Nullable
        public abstract String modelName();
        @Nullable
        public abstract String brandImg();
        @Nullable
        public abstract String modelImg();
        @Nullable
        public abstract String vin();
        /**
         * Capacity, mileage and the default flag are Strings, so numeric or flag use needs a null
         * check and parsing first.
         */
        @Nullable
        public abstract String batCapacity();
        @Nullable
        public abstract String defaultFlag();
        @Nullable
        public abstract String contMileage();
        @Nullable
        public abstract String prefId();
        @Nullable
        public abstract String modelId();
    }


}
