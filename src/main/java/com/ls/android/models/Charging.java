/*
 * Describes the current charging state: a result code and message, license number, car model name,
 * charge status, and a list of charge orders. Every order field is a nullable string, even the
 * numeric ones such as power, voltage, times and amounts. Callers must parse numbers themselves
 * and expect null for any of them.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson public abstract class Charging  {
    public abstract int ret();
    @Nullable public abstract String msg();
    /**
     * Marked nullable, so a response may carry no order list at all; check it before iterating.
     */
    @Nullable public abstract List<ChargeOrderListBean> chargeOrderList();
    @Nullable public abstract String licenseNo();
    @Nullable public abstract String carModelName();
    @Nullable public abstract String chargeStatus();

    /**
     * Values such as alreadyTimes 78 or planChargeAmt 50.0 in the sample arrive as strings, so any
     * arithmetic on them needs explicit parsing.
     */
    @AutoGson
    public static abstract class ChargeOrderListBean {


        /**
         * orderNo : 9999999999
         * licenseNo : 8888
         * alreadyElecs : 0
         * alreadyAmounts : 0
         * alreadyTimes : 78
         * outputPower : 0
         * chargeVolt : 0.1
         * chargeStatus : 03
         * chargeStatusName : 充电中
         * controlFailPrompt : 推荐使用APP操作
         * chargeProgress : 1
         * planChargeAmt : 50.0
         * pileControlStatus : 01
         * ifRecharge : 01
         * remainTimes : 0/72(0分钟)
         * carModelName :
         * maxCurrent : 77.7
         * available : 10
         */

        @Nullable public abstract String orderNo();
        @Nullable public abstract String licenseNo();
        @Nullable public abstract String alreadyElecs();
        @Nullable public abstract String alreadyAmounts();
        @Nullable public abstract String alreadyTimes();
        @Nullable public abstract String outputPower();
        @Nullable public abstract String chargeVolt();
        @Nullable public abstract String chargeStatus();
        @Nullable public abstract String chargeStatusName();
        @Nullable public abstract String controlFailPrompt();
        @Nullable public abstract String chargeProgress();
        @Nullable public abstract String planChargeAmt();
        @Nullable public abstract String pileControlStatus();
        @Nullable public abstract String ifRecharge();
        @Nullable public abstract String remainTimes();
        @Nullable public abstract String carModelName();
        @Nullable public abstract String maxCurrent();
        @Nullable public abstract String available();
        /**
         * Not shown in the sample above; it is nullable like every other field.
         */
        @Nullable public abstract String bgnTime();
    }
}
