/*
 * Immutable value type of thirteen nullable strings and one primitive long id that can be sent
 * through an Android Parcel. The package-private constructor stores the fields as given. The
 * private Parcel constructor, reached through CREATOR, reads them back in the order writeToParcel
 * writes them, and it unboxes the id from a Long. equals and hashCode both cover all fourteen
 * fields and read the other object through the base type's accessors, so equality does not depend
 * on the implementing class. Only gunId can never be null, because it is a primitive.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationDetailResult_Gun extends ChargeStationDetailResult.Gun {

    /**
     * Android finds this public static field by name when reading a Gun from a Parcel.
     * createFromParcel delegates to the private Parcel constructor, and newArray only allocates an
     * empty typed array for bulk reads.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult_Gun> CREATOR = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult_Gun>() {
        @Override
        public AutoParcel_ChargeStationDetailResult_Gun createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult_Gun(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult_Gun[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult_Gun[size];
        }
    };
    /**
     * Used for every readValue call. Only the class loader of this class is used, so types stored
     * in the parcel resolve against this app's classes.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult_Gun.class.getClassLoader();
    private final String gunName;
    private final String operStatus;
    private final String gunSubtype;
    private final String gunBusiStatusName;
    private final String gunType;
    private final String qrCode;
    private final long gunId;
    private final String power;
    private final String gunBusiStatus;
    private final String gunStatus;
    private final String displayGunName;
    private final String soc;
    private final String ldTime;
    private final String lastUpTime;

    /**
     * Assigns every argument unchanged with no null checks. Argument order matters: it must match
     * the order the Parcel constructor reads values in, or fields end up swapped.
     */
    AutoParcel_ChargeStationDetailResult_Gun(
            String gunName,
            String operStatus,
            String gunSubtype,
            String gunBusiStatusName,
            String gunType,
            String qrCode,
            long gunId,
            String power,
            String gunBusiStatus,
            String gunStatus,
            String displayGunName,
            String soc,
            String ldTime,
            String lastUpTime) {
        this.gunName = gunName;
        this.operStatus = operStatus;
        this.gunSubtype = gunSubtype;
        this.gunBusiStatusName = gunBusiStatusName;
        this.gunType = gunType;
        this.qrCode = qrCode;
        this.gunId = gunId;
        this.power = power;
        this.gunBusiStatus = gunBusiStatus;
        this.gunStatus = gunStatus;
        this.displayGunName = displayGunName;
        this.soc = soc;
        this.ldTime = ldTime;
        this.lastUpTime = lastUpTime;
    }

    @Nullable
    @Override
    public String gunName() {
        return gunName;
    }

    @Nullable
    @Override
    public String operStatus() {
        return operStatus;
    }

    @Nullable
    @Override
    public String gunSubtype() {
        return gunSubtype;
    }

    @Nullable
    @Override
    public String gunBusiStatusName() {
        return gunBusiStatusName;
    }

    @Nullable
    @Override
    public String gunType() {
        return gunType;
    }

    @Nullable
    @Override
    public String qrCode() {
        return qrCode;
    }

    @Override
    public long gunId() {
        return gunId;
    }

    @Nullable
    @Override
    public String power() {
        return power;
    }

    @Nullable
    @Override
    public String gunBusiStatus() {
        return gunBusiStatus;
    }

    @Nullable
    @Override
    public String gunStatus() {
        return gunStatus;
    }

    @Nullable
    @Override
    public String displayGunName() {
        return displayGunName;
    }

    @Nullable
    @Override
    public String soc() {
        return soc;
    }

    @Nullable
    @Override
    public String ldTime() {
        return ldTime;
    }

    @Nullable
    @Override
    public String lastUpTime() {
        return lastUpTime;
    }

    @Override
    public String toString() {
        return "Gun{" +
                "gunName=" + gunName +
                ", operStatus=" + operStatus +
                ", gunSubtype=" + gunSubtype +
                ", gunBusiStatusName=" + gunBusiStatusName +
                ", gunType=" + gunType +
                ", qrCode=" + qrCode +
                ", gunId=" + gunId +
                ", power=" + power +
                ", gunBusiStatus=" + gunBusiStatus +
                ", gunStatus=" + gunStatus +
                ", displayGunName=" + displayGunName +
                ", soc=" + soc +
                ", ldTime=" + ldTime +
                ", lastUpTime=" + lastUpTime +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Gun implementation and compares through its accessors. Each string field
        // matches when both are null or equals() agrees. gunId must be numerically identical. All
        // fourteen checks must pass, and && stops at the first mismatch.
        if (o instanceof ChargeStationDetailResult.Gun) {
            ChargeStationDetailResult.Gun that = (ChargeStationDetailResult.Gun) o;
            return (this.gunName == null ? that.gunName() == null : this.gunName.equals(that.gunName()))
                    && (this.operStatus == null ? that.operStatus() == null : this.operStatus.equals(that.operStatus()))
                    && (this.gunSubtype == null ? that.gunSubtype() == null : this.gunSubtype.equals(that.gunSubtype()))
                    && (this.gunBusiStatusName == null ? that.gunBusiStatusName() == null : this.gunBusiStatusName.equals(that.gunBusiStatusName()))
                    && (this.gunType == null ? that.gunType() == null : this.gunType.equals(that.gunType()))
                    && (this.qrCode == null ? that.qrCode() == null : this.qrCode.equals(that.qrCode()))
                    && (this.gunId == that.gunId())
                    && (this.power == null ? that.power() == null : this.power.equals(that.power()))
                    && (this.gunBusiStatus == null ? that.gunBusiStatus() == null : this.gunBusiStatus.equals(that.gunBusiStatus()))
                    && (this.gunStatus == null ? that.gunStatus() == null : this.gunStatus.equals(that.gunStatus()))
                    && (this.displayGunName == null ? that.displayGunName() == null : this.displayGunName.equals(that.displayGunName()))
                    && (this.soc == null ? that.soc() == null : this.soc.equals(that.soc()))
                    && (this.ldTime == null ? that.ldTime() == null : this.ldTime.equals(that.ldTime()))
                    && (this.lastUpTime == null ? that.lastUpTime() == null : this.lastUpTime.equals(that.lastUpTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds h with 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with null contributing 0. It walks the same fields as equals, so equal objects get equal
        // hashes.
        int h = 1;
        h *= 1000003;
        h ^= (gunName == null) ? 0 : this.gunName.hashCode();
        h *= 1000003;
        h ^= (operStatus == null) ? 0 : this.operStatus.hashCode();
        h *= 1000003;
        h ^= (gunSubtype == null) ? 0 : this.gunSubtype.hashCode();
        h *= 1000003;
        h ^= (gunBusiStatusName == null) ? 0 : this.gunBusiStatusName.hashCode();
        h *= 1000003;
        h ^= (gunType == null) ? 0 : this.gunType.hashCode();
        h *= 1000003;
        h ^= (qrCode == null) ? 0 : this.qrCode.hashCode();
        h *= 1000003;
        // The compound ^= narrows the long result to int, keeping the low 32 bits, which are the
        // id's high half XORed with its low half. For example, gunId 0x100000002 folds in 1 ^ 2 =
        // 3, and gunId -1 folds in 0xFFFFFFFF ^ 0xFFFFFFFF = 0.
        h ^= (gunId >>> 32) ^ gunId;
        h *= 1000003;
        h ^= (power == null) ? 0 : this.power.hashCode();
        h *= 1000003;
        h ^= (gunBusiStatus == null) ? 0 : this.gunBusiStatus.hashCode();
        h *= 1000003;
        h ^= (gunStatus == null) ? 0 : this.gunStatus.hashCode();
        h *= 1000003;
        h ^= (displayGunName == null) ? 0 : this.displayGunName.hashCode();
        h *= 1000003;
        h ^= (soc == null) ? 0 : this.soc.hashCode();
        h *= 1000003;
        h ^= (ldTime == null) ? 0 : this.ldTime.hashCode();
        h *= 1000003;
        h ^= (lastUpTime == null) ? 0 : this.lastUpTime.hashCode();
        return h;
    }

    /**
     * Reads fourteen values in writeToParcel's order. The seventh is cast to Long and unboxed, so
     * a parcel holding null or another type there throws instead of producing a Gun.
     */
    private AutoParcel_ChargeStationDetailResult_Gun(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                ((Long) in.readValue(CL)).longValue(),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    /**
     * writeValue stores a type tag with each value, so null strings survive the round trip. The
     * autoboxed gunId is written as a Long, which matches the cast on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(gunName);
            dest.writeValue(operStatus);
            dest.writeValue(gunSubtype);
            dest.writeValue(gunBusiStatusName);
            dest.writeValue(gunType);
            dest.writeValue(qrCode);
            dest.writeValue(gunId);
            dest.writeValue(power);
            dest.writeValue(gunBusiStatus);
            dest.writeValue(gunStatus);
            dest.writeValue(displayGunName);
            dest.writeValue(soc);
            dest.writeValue(ldTime);
            dest.writeValue(lastUpTime);
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
