/*
 * Immutable value for a charging status reply: an int ret, four optional strings and an optional
 * list of ChargeOrderListBean entries. Values are stored exactly as passed to the package-private
 * constructor. equals, hashCode and toString all cover the same six properties.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Charging extends Charging {

    private final int ret;
    private final String chargeStatus;
    private final String msg;
    private final String licenseNo;
    private final String carModelName;
    /**
     * Holds the caller's list reference as is, so later changes to that list show up in
     * chargeOrderList(), equals and hashCode.
     */
    private final List<ChargeOrderListBean> chargeOrderList;

    AutoParcel_Charging(
            int ret,
            String chargeStatus,
            String msg,
            String licenseNo,
            String carModelName,
            List<ChargeOrderListBean> chargeOrderList) {
        this.ret = ret;
        this.chargeStatus = chargeStatus;
        this.msg = msg;
        this.licenseNo = licenseNo;
        this.carModelName = carModelName;
        this.chargeOrderList = chargeOrderList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    @Nullable
    public String chargeStatus() {
        return chargeStatus;
    }

    @Override
    @Nullable
    public String msg() {
        return msg;
    }

    @Override
    @Nullable
    public String licenseNo() {
        return licenseNo;
    }

    @Override
    @Nullable
    public String carModelName() {
        return carModelName;
    }

    @Override
    @Nullable
    public List<ChargeOrderListBean> chargeOrderList() {
        return chargeOrderList;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", and the list prints through its own toString.
        return "Charging{"
                + "ret=" + ret
                + ", chargeStatus=" + chargeStatus
                + ", msg=" + msg
                + ", licenseNo=" + licenseNo
                + ", carModelName=" + carModelName
                + ", chargeOrderList=" + chargeOrderList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // ret is compared with ==, while the strings and the list are compared null-safely. The
        // list check uses List.equals, which needs the same elements in the same order, so two
        // replies holding the same orders in a different sequence are unequal.
        return o == this
                || o instanceof Charging
                && ret == ((Charging) o).ret()
                && (chargeStatus == null
                ? ((Charging) o).chargeStatus() == null
                : chargeStatus.equals(((Charging) o).chargeStatus()))
                && (msg == null
                ? ((Charging) o).msg() == null
                : msg.equals(((Charging) o).msg()))
                && (licenseNo == null
                ? ((Charging) o).licenseNo() == null
                : licenseNo.equals(((Charging) o).licenseNo()))
                && (carModelName == null
                ? ((Charging) o).carModelName() == null
                : carModelName.equals(((Charging) o).carModelName()))
                && (chargeOrderList == null
                ? ((Charging) o).chargeOrderList() == null
                : chargeOrderList.equals(((Charging) o).chargeOrderList()));
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each part; ret goes in directly. After the first XOR,
        // h is 1000003 for ret 0 and 1000002 for ret 1, so the results diverge from there.
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= chargeStatus == null ? 0 : chargeStatus.hashCode();
        h *= 1000003;
        h ^= msg == null ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= licenseNo == null ? 0 : licenseNo.hashCode();
        h *= 1000003;
        h ^= carModelName == null ? 0 : carModelName.hashCode();
        h *= 1000003;
        h ^= chargeOrderList == null ? 0 : chargeOrderList.hashCode();
        return h;
    }

}
