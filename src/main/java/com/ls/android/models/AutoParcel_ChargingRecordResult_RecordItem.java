/*
 * Immutable record row of six optional strings, with equals, hashCode and toString covering all
 * six in declared order. Values are kept as given, with nothing parsed, trimmed or checked, so
 * chargingTime is compared as text.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.models.ChargingRecordResult.RecordItem;

final class AutoParcel_ChargingRecordResult_RecordItem extends RecordItem {

    private final String brandName;
    private final String modelName;
    private final String equipName;
    private final String displayGunName;
    private final String custName;
    private final String chargingTime;

    /**
     * All six parameters are String, so a call that swaps two arguments still compiles and
     * silently stores the values under the wrong names. Keep call sites in this order.
     */
    AutoParcel_ChargingRecordResult_RecordItem(
            String brandName,
            String modelName,
            String equipName,
            String displayGunName,
            String custName,
            String chargingTime) {
        this.brandName = brandName;
        this.modelName = modelName;
        this.equipName = equipName;
        this.displayGunName = displayGunName;
        this.custName = custName;
        this.chargingTime = chargingTime;
    }

    @Override
    @Nullable
    public String brandName() {
        return brandName;
    }

    @Override
    @Nullable
    public String modelName() {
        return modelName;
    }

    @Override
    @Nullable
    public String equipName() {
        return equipName;
    }

    @Override
    @Nullable
    public String displayGunName() {
        return displayGunName;
    }

    @Override
    @Nullable
    public String custName() {
        return custName;
    }

    @Override
    @Nullable
    public String chargingTime() {
        return chargingTime;
    }

    @Override
    public String toString() {
        // Each null field prints as "null".
        return "RecordItem{"
                + "brandName=" + brandName
                + ", modelName=" + modelName
                + ", equipName=" + equipName
                + ", displayGunName=" + displayGunName
                + ", custName=" + custName
                + ", chargingTime=" + chargingTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Matches any RecordItem through its accessors and stops at the first pair that differs.
        // Two rows that differ only in chargingTime are unequal, and null matches only null.
        return o == this
                || o instanceof RecordItem
                && (brandName == null ? ((RecordItem) o).brandName() == null : brandName.equals(((RecordItem) o).brandName()))
                && (modelName == null ? ((RecordItem) o).modelName() == null : modelName.equals(((RecordItem) o).modelName()))
                && (equipName == null ? ((RecordItem) o).equipName() == null : equipName.equals(((RecordItem) o).equipName()))
                && (displayGunName == null ? ((RecordItem) o).displayGunName() == null : displayGunName.equals(((RecordItem) o).displayGunName()))
                && (custName == null ? ((RecordItem) o).custName() == null : custName.equals(((RecordItem) o).custName()))
                && (chargingTime == null ? ((RecordItem) o).chargingTime() == null : chargingTime.equals(((RecordItem) o).chargingTime()));
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs the
        // field's hash, or 0 for null. A row with all six fields null is 1000003 after the first
        // round. Two equal instances of this class hash alike because both methods use the same
        // fields.
        int h = 1;
        h *= 1000003;
        h ^= (brandName == null) ? 0 : brandName.hashCode();
        h *= 1000003;
        h ^= (modelName == null) ? 0 : modelName.hashCode();
        h *= 1000003;
        h ^= (equipName == null) ? 0 : equipName.hashCode();
        h *= 1000003;
        h ^= (displayGunName == null) ? 0 : displayGunName.hashCode();
        h *= 1000003;
        h ^= (custName == null) ? 0 : custName.hashCode();
        h *= 1000003;
        h ^= (chargingTime == null) ? 0 : chargingTime.hashCode();
        return h;
    }

}
