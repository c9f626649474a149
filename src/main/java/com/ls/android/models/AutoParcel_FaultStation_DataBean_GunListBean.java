/*
 * Represents one element of a FaultStation.DataBean gunList as an immutable value of eight strings
 * and one double, power. The constructor rejects null for every string. equals, hashCode and
 * toString cover all nine fields, which lets a containing gunList compare and hash element by
 * element.
 */
package com.ls.android.models;

final class AutoParcel_FaultStation_DataBean_GunListBean extends FaultStation.DataBean.GunListBean {

    private final String gunName;
    private final String operStatus;
    private final String gunSubtype;
    private final String gunNo;
    private final String gunType;
    private final String qrCode;
    private final String gunId;
    private final double power;
    private final String gunStatus;

    /**
     * Nulls are checked in parameter order, and the first one found aborts with a
     * NullPointerException naming it; power is a primitive and needs no check. Seven of the eight
     * String parameters sit next to each other, so swapping gunNo and gunId, for example, compiles
     * without warning.
     */
    AutoParcel_FaultStation_DataBean_GunListBean(
            String gunName,
            String operStatus,
            String gunSubtype,
            String gunNo,
            String gunType,
            String qrCode,
            String gunId,
            double power,
            String gunStatus) {
        if (gunName == null) {
            throw new NullPointerException("Null gunName");
        }
        this.gunName = gunName;
        if (operStatus == null) {
            throw new NullPointerException("Null operStatus");
        }
        this.operStatus = operStatus;
        if (gunSubtype == null) {
            throw new NullPointerException("Null gunSubtype");
        }
        this.gunSubtype = gunSubtype;
        if (gunNo == null) {
            throw new NullPointerException("Null gunNo");
        }
        this.gunNo = gunNo;
        if (gunType == null) {
            throw new NullPointerException("Null gunType");
        }
        this.gunType = gunType;
        if (qrCode == null) {
            throw new NullPointerException("Null qrCode");
        }
        this.qrCode = qrCode;
        if (gunId == null) {
            throw new NullPointerException("Null gunId");
        }
        this.gunId = gunId;
        this.power = power;
        if (gunStatus == null) {
            throw new NullPointerException("Null gunStatus");
        }
        this.gunStatus = gunStatus;
    }

    @Override
    public String gunName() {
        return gunName;
    }

    @Override
    public String operStatus() {
        return operStatus;
    }

    @Override
    public String gunSubtype() {
        return gunSubtype;
    }

    @Override
    public String gunNo() {
        return gunNo;
    }

    @Override
    public String gunType() {
        return gunType;
    }

    @Override
    public String qrCode() {
        return qrCode;
    }

    @Override
    public String gunId() {
        return gunId;
    }

    @Override
    public double power() {
        return power;
    }

    @Override
    public String gunStatus() {
        return gunStatus;
    }

    /**
     * String fields print without quotes, so an empty qrCode appears as "qrCode=, ".
     */
    @Override
    public String toString() {
        return "GunListBean{"
                + "gunName=" + gunName + ", "
                + "operStatus=" + operStatus + ", "
                + "gunSubtype=" + gunSubtype + ", "
                + "gunNo=" + gunNo + ", "
                + "gunType=" + gunType + ", "
                + "qrCode=" + qrCode + ", "
                + "gunId=" + gunId + ", "
                + "power=" + power + ", "
                + "gunStatus=" + gunStatus
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any GunListBean through its accessors. power uses bit-pattern equality, so
        // NaN equals NaN and 0.0 differs from -0.0, matching the hash below.
        if (o instanceof FaultStation.DataBean.GunListBean) {
            FaultStation.DataBean.GunListBean that = (FaultStation.DataBean.GunListBean) o;
            return (this.gunName.equals(that.gunName()))
                    && (this.operStatus.equals(that.operStatus()))
                    && (this.gunSubtype.equals(that.gunSubtype()))
                    && (this.gunNo.equals(that.gunNo()))
                    && (this.gunType.equals(that.gunType()))
                    && (this.qrCode.equals(that.qrCode()))
                    && (this.gunId.equals(that.gunId()))
                    && (Double.doubleToLongBits(this.power) == Double.doubleToLongBits(that.power()))
                    && (this.gunStatus.equals(that.gunStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= gunName.hashCode();
        h *= 1000003;
        h ^= operStatus.hashCode();
        h *= 1000003;
        h ^= gunSubtype.hashCode();
        h *= 1000003;
        h ^= gunNo.hashCode();
        h *= 1000003;
        h ^= gunType.hashCode();
        h *= 1000003;
        h ^= qrCode.hashCode();
        h *= 1000003;
        h ^= gunId.hashCode();
        h *= 1000003;
        // For power = 0.0 the bit pattern is 0, so this step adds nothing beyond the multiply. For
        // -0.0 the bits are 0x8000000000000000 and the fold gives 0x80000000, so the two zeros
        // hash differently, just as equals treats them differently.
        h ^= (Double.doubleToLongBits(power) >>> 32) ^ Double.doubleToLongBits(power);
        h *= 1000003;
        h ^= gunStatus.hashCode();
        return h;
    }

}
