/*
 * Immutable snapshot of one charging order with nineteen optional string properties, from start
 * time and order number to output power. Every value stays as the text it was given, including
 * ones that read like amounts, times or voltages, so equality and hashing are textual. The
 * package-private constructor is the only place values are set. toString, equals and hashCode each
 * walk the nineteen fields in the same declared order.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.models.Charging.ChargeOrderListBean;

final class AutoParcel_Charging_ChargeOrderListBean extends ChargeOrderListBean {

    /**
     * Each field holds its constructor argument unchanged; null is allowed for every one, and
     * every accessor is marked Nullable.
     */
    private final String bgnTime;
    private final String orderNo;
    private final String remainTimes;
    /**
     * Stored independently of chargeStatusName; nothing here checks that the two agree.
     */
    private final String chargeStatus;
    private final String chargeProgress;
    private final String alreadyTimes;
    private final String alreadyElecs;
    private final String chargeStatusName;
    /**
     * Kept as text, so "10" and "10.00" are different values for equals and hashCode.
     */
    private final String planChargeAmt;
    private final String chargeVolt;
    private final String alreadyAmounts;
    private final String maxCurrent;
    private final String pileControlStatus;
    private final String controlFailPrompt;
    private final String carModelName;
    private final String licenseNo;
    private final String ifRecharge;
    private final String available;
    private final String outputPower;

    /**
     * Takes nineteen positional String parameters. Swapping any two still compiles, stores each
     * value under the wrong name, and makes equals and hashCode treat it as the wrong property.
     * Match the field order when calling.
     */
    AutoParcel_Charging_ChargeOrderListBean(
            String bgnTime,
            String orderNo,
            String remainTimes,
            String chargeStatus,
            String chargeProgress,
            String alreadyTimes,
            String alreadyElecs,
            String chargeStatusName,
            String planChargeAmt,
            String chargeVolt,
            String alreadyAmounts,
            String maxCurrent,
            String pileControlStatus,
            String controlFailPrompt,
            String carModelName,
            String licenseNo,
            String ifRecharge,
            String available,
            String outputPower) {
        // Only assigns, with no argument checked. An all-null call builds an instance that equals
        // any other all-null ChargeOrderListBean and whose toString shows nineteen nulls.
        this.bgnTime = bgnTime;
        this.orderNo = orderNo;
        this.remainTimes = remainTimes;
        this.chargeStatus = chargeStatus;
        this.chargeProgress = chargeProgress;
        this.alreadyTimes = alreadyTimes;
        this.alreadyElecs = alreadyElecs;
        this.chargeStatusName = chargeStatusName;
        this.planChargeAmt = planChargeAmt;
        this.chargeVolt = chargeVolt;
        this.alreadyAmounts = alreadyAmounts;
        this.maxCurrent = maxCurrent;
        this.pileControlStatus = pileControlStatus;
        this.controlFailPrompt = controlFailPrompt;
        this.carModelName = carModelName;
        this.licenseNo = licenseNo;
        this.ifRecharge = ifRecharge;
        this.available = available;
        this.outputPower = outputPower;
    }

    /**
     * Each accessor returns the stored reference with no default, so callers get null wherever the
     * value was absent.
     */
    @Override
    @Nullable
    public String bgnTime() {
        return bgnTime;
    }

    @Override
    @Nullable
    public String orderNo() {
        return orderNo;
    }

    @Override
    @Nullable
    public String remainTimes() {
        return remainTimes;
    }

    @Override
    @Nullable
    public String chargeStatus() {
        return chargeStatus;
    }

    @Override
    @Nullable
    public String chargeProgress() {
        return chargeProgress;
    }

    @Override
    @Nullable
    public String alreadyTimes() {
        return alreadyTimes;
    }

    @Override
    @Nullable
    public String alreadyElecs() {
        return alreadyElecs;
    }

    @Override
    @Nullable
    public String chargeStatusName() {
        return chargeStatusName;
    }

    @Override
    @Nullable
    public String planChargeAmt() {
        return planChargeAmt;
    }

    @Override
    @Nullable
    public String chargeVolt() {
        return chargeVolt;
    }

    @Override
    @Nullable
    public String alreadyAmounts() {
        return alreadyAmounts;
    }

    @Override
    @Nullable
    public String maxCurrent() {
        return maxCurrent;
    }

    @Override
    @Nullable
    public String pileControlStatus() {
        return pileControlStatus;
    }

    @Override
    @Nullable
    public String controlFailPrompt() {
        return controlFailPrompt;
    }

    @Override
    @Nullable
    public String carModelName() {
        return carModelName;
    }

    @Override
    @Nullable
    public String licenseNo() {
        return licenseNo;
    }

    @Override
    @Nullable
    public String ifRecharge() {
        return ifRecharge;
    }

    @Override
    @Nullable
    public String available() {
        return available;
    }

    @Override
    @Nullable
    public String outputPower() {
        return outputPower;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declared order, with null values printed as "null". The
        // output includes licenseNo, carModelName and the other values, so any log that prints
        // this object carries them.
        return "ChargeOrderListBean{"
                + "bgnTime=" + bgnTime
                + ", orderNo=" + orderNo
                + ", remainTimes=" + remainTimes
                + ", chargeStatus=" + chargeStatus
                + ", chargeProgress=" + chargeProgress
                + ", alreadyTimes=" + alreadyTimes
                + ", alreadyElecs=" + alreadyElecs
                + ", chargeStatusName=" + chargeStatusName
                + ", planChargeAmt=" + planChargeAmt
                + ", chargeVolt=" + chargeVolt
                + ", alreadyAmounts=" + alreadyAmounts
                + ", maxCurrent=" + maxCurrent
                + ", pileControlStatus=" + pileControlStatus
                + ", controlFailPrompt=" + controlFailPrompt
                + ", carModelName=" + carModelName
                + ", licenseNo=" + licenseNo
                + ", ifRecharge=" + ifRecharge
                + ", available=" + available
                + ", outputPower=" + outputPower
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any ChargeOrderListBean and compares it through its accessors, field by field in
        // declared order, stopping at the first mismatch. A pair matches when both are null or
        // String.equals holds, so the comparison is exact and case-sensitive. For example, a
        // chargeProgress of "50" differs from "50.0" and from null.
        return o == this
                || o instanceof ChargeOrderListBean
                && (bgnTime == null ? ((ChargeOrderListBean) o).bgnTime() == null : bgnTime.equals(((ChargeOrderListBean) o).bgnTime()))
                && (orderNo == null ? ((ChargeOrderListBean) o).orderNo() == null : orderNo.equals(((ChargeOrderListBean) o).orderNo()))
                && (remainTimes == null ? ((ChargeOrderListBean) o).remainTimes() == null : remainTimes.equals(((ChargeOrderListBean) o).remainTimes()))
                && (chargeStatus == null ? ((ChargeOrderListBean) o).chargeStatus() == null : chargeStatus.equals(((ChargeOrderListBean) o).chargeStatus()))
                && (chargeProgress == null ? ((ChargeOrderListBean) o).chargeProgress() == null : chargeProgress.equals(((ChargeOrderListBean) o).chargeProgress()))
                && (alreadyTimes == null ? ((ChargeOrderListBean) o).alreadyTimes() == null : alreadyTimes.equals(((ChargeOrderListBean) o).alreadyTimes()))
                && (alreadyElecs == null ? ((ChargeOrderListBean) o).alreadyElecs() == null : alreadyElecs.equals(((ChargeOrderListBean) o).alreadyElecs()))
                && (chargeStatusName == null ? ((ChargeOrderListBean) o).chargeStatusName() == null : chargeStatusName.equals(((ChargeOrderListBean) o).chargeStatusName()))
                && (planChargeAmt == null ? ((ChargeOrderListBean) o).planChargeAmt() == null : planChargeAmt.equals(((ChargeOrderListBean) o).planChargeAmt()))
                && (chargeVolt == null ? ((ChargeOrderListBean) o).chargeVolt() == null : chargeVolt.equals(((ChargeOrderListBean) o).chargeVolt()))
                && (alreadyAmounts == null ? ((ChargeOrderListBean) o).alreadyAmounts() == null : alreadyAmounts.equals(((ChargeOrderListBean) o).alreadyAmounts()))
                && (maxCurrent == null ? ((ChargeOrderListBean) o).maxCurrent() == null : maxCurrent.equals(((ChargeOrderListBean) o).maxCurrent()))
                && (pileControlStatus == null ? ((ChargeOrderListBean) o).pileControlStatus() == null : pileControlStatus.equals(((ChargeOrderListBean) o).pileControlStatus()))
                && (controlFailPrompt == null ? ((ChargeOrderListBean) o).controlFailPrompt() == null : controlFailPrompt.equals(((ChargeOrderListBean) o).controlFailPrompt()))
                && (carModelName == null ? ((ChargeOrderListBean) o).carModelName() == null : carModelName.equals(((ChargeOrderListBean) o).carModelName()))
                && (licenseNo == null ? ((ChargeOrderListBean) o).licenseNo() == null : licenseNo.equals(((ChargeOrderListBean) o).licenseNo()))
                && (ifRecharge == null ? ((ChargeOrderListBean) o).ifRecharge() == null : ifRecharge.equals(((ChargeOrderListBean) o).ifRecharge()))
                && (available == null ? ((ChargeOrderListBean) o).available() == null : available.equals(((ChargeOrderListBean) o).available()))
                && (outputPower == null ? ((ChargeOrderListBean) o).outputPower() == null : outputPower.equals(((ChargeOrderListBean) o).outputPower()));
    }

    @Override
    public int hashCode() {
        // Folds the nineteen fields in declared order: multiply by 1000003, then XOR the field's
        // String hash, or 0 for null. The products wrap around in int arithmetic without error.
        // After the first round h is 1000003 XOR the hash of bgnTime, so two orders that differ
        // only in bgnTime already diverge there. Reordering the rounds changes the numbers but
        // keeps the result consistent with equals, as long as the same nineteen fields are used.
        int h = 1;
        h *= 1000003;
        h ^= bgnTime == null ? 0 : bgnTime.hashCode();
        h *= 1000003;
        h ^= orderNo == null ? 0 : orderNo.hashCode();
        h *= 1000003;
        h ^= remainTimes == null ? 0 : remainTimes.hashCode();
        h *= 1000003;
        h ^= chargeStatus == null ? 0 : chargeStatus.hashCode();
        h *= 1000003;
        h ^= chargeProgress == null ? 0 : chargeProgress.hashCode();
        h *= 1000003;
        h ^= alreadyTimes == null ? 0 : alreadyTimes.hashCode();
        h *= 1000003;
        h ^= alreadyElecs == null ? 0 : alreadyElecs.hashCode();
        h *= 1000003;
        h ^= chargeStatusName == null ? 0 : chargeStatusName.hashCode();
        h *= 1000003;
        h ^= planChargeAmt == null ? 0 : planChargeAmt.hashCode();
        h *= 1000003;
        h ^= chargeVolt == null ? 0 : chargeVolt.hashCode();
        h *= 1000003;
        h ^= alreadyAmounts == null ? 0 : alreadyAmounts.hashCode();
        h *= 1000003;
        h ^= maxCurrent == null ? 0 : maxCurrent.hashCode();
        h *= 1000003;
        h ^= pileControlStatus == null ? 0 : pileControlStatus.hashCode();
        h *= 1000003;
        h ^= controlFailPrompt == null ? 0 : controlFailPrompt.hashCode();
        h *= 1000003;
        h ^= carModelName == null ? 0 : carModelName.hashCode();
        h *= 1000003;
        h ^= licenseNo == null ? 0 : licenseNo.hashCode();
        h *= 1000003;
        h ^= ifRecharge == null ? 0 : ifRecharge.hashCode();
        h *= 1000003;
        h ^= available == null ? 0 : available.hashCode();
        h *= 1000003;
        h ^= outputPower == null ? 0 : outputPower.hashCode();
        return h;
    }

}
