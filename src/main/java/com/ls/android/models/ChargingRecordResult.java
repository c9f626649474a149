/*
 * Holds a result code, message and list of charging records, each record giving equipment, brand,
 * model, gun display name, customer name and charging time as nullable strings.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson public abstract class ChargingRecordResult  {
    public abstract int ret();
    @Nullable public abstract String msg();
    /**
     * Unlike the record fields, the list itself is not marked nullable.
     */
    public abstract List<RecordItem> list();

    @AutoGson public static abstract class RecordItem {


        /**
         * equipName : 中车联智一体直流桩:SF1208Z064 04號
         * brandName : 桔子车
         * modelName : 东风奕派EV02(SF7153EVGB66BEVA)
         * displayGunName : 05号
         */

        @Nullable  public abstract String equipName();
        @Nullable  public abstract String brandName();
        @Nullable  public abstract String modelName();
        @Nullable  public abstract String displayGunName();

        @Nullable public abstract String custName();
        @Nullable  public abstract String chargingTime();
    }
}
