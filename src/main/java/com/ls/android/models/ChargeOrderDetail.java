/*
 * Models the parsed detail of one charge order: a top-level ret/msg status, order, payment,
 * customer and vehicle fields, plus three nested lists holding charging sessions, priced line
 * items and payment records. Each type is an abstract accessor-only class marked @AutoGson. Almost
 * every value, including amounts and times, is a nullable String, so callers must null-check and
 * parse it themselves. The static pieType helper works on a raw gun type code and uses no instance
 * state.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * 充电订单详情
 */
@AutoGson
public abstract class ChargeOrderDetail {
    public abstract int ret();

    @Nullable
    public abstract String msg();

    @Nullable
    public abstract String orderId();

    @Nullable
    public abstract String orderNo();

    @Nullable
    public abstract String applyMode();

    @Nullable
    public abstract String applyTime();

    @Nullable
    public abstract String orderStatus();

    @Nullable
    public abstract String orderStatusName();

    @Nullable
    public abstract String orderTBal();

    @Nullable
    public abstract String orderEarnestBal();

    @Nullable
    public abstract String useReasonCode();

    @Nullable
    public abstract String changeFlag();

    @Nullable
    public abstract String cancelTime();

    @Nullable
    public abstract String cpnMoney();

    @Nullable
    public abstract String cpnTBal();

    @Nullable
    public abstract String earnestBal();

    @Nullable
    public abstract String orgCode();

    @Nullable
    public abstract String tenantId();

    @Nullable
    public abstract String custId();

    @Nullable
    public abstract String custName();

    @Nullable
    public abstract String mobile();

    @Nullable
    public abstract String payCustName();

    @Nullable
    public abstract String otherBal();

    @Nullable
    public abstract String payFlag();

    @Nullable
    public abstract String payTimeList();

    @Nullable
    public abstract String publicAffFlag();

    @Nullable
    public abstract String shareType();

    @Nullable
    public abstract String invoiceFlag();

    @Nullable
    public abstract String successTime();

    @Nullable
    public abstract String prepayBal();

    @Nullable
    public abstract String prepayTBal();

    @Nullable
    public abstract String carModelName();

    @Nullable
    public abstract String licenseNo();

    @Nullable
    public abstract String approvalFlag();//审核结果

    /**
     * The list itself may be null. Each element describes one charging session of this order.
     */
    @Nullable
    public abstract List<ChargeOrderListBean> chargeOrderList();

    @Nullable
    public abstract List<PrcChargeDetListBean> prcChargeDetList();

    @Nullable
    public abstract List<PayDetListBean> payDetList();

    /**
     * One charging session. It carries pile, gun and station identifiers, start and end times,
     * planned targets (times, quantity, amount) and coordinates. Unlike the station model, lon and
     * lat here are nullable Strings rather than doubles.
     */
    @AutoGson
    public static abstract class ChargeOrderListBean {

        @Nullable
        public abstract String chargeStatus();

        @Nullable
        public abstract String chargeStatusName();

        @Nullable
        public abstract String chargeTimes();

        @Nullable
        public abstract String chargePq();

        @Nullable
        public abstract String modelId();

        @Nullable
        public abstract String modelName();

        @Nullable
        public abstract String subType();

        @Nullable
        public abstract String pileNo();

        @Nullable
        public abstract String equipId();

        @Nullable
        public abstract String pileName();

        @Nullable
        public abstract String gunNo();

        @Nullable
        public abstract String bgnTime();

        @Nullable
        public abstract String endTime();

        @Nullable
        public abstract String planChargeTimes();

        @Nullable
        public abstract String planChargePq();

        @Nullable
        public abstract String planChargeAmt();

        @Nullable
        public abstract String qrCode();

        @Nullable
        public abstract String gunName();

        @Nullable
        public abstract String stationId();

        @Nullable
        public abstract String stationNo();

        @Nullable
        public abstract String stationName();

        @Nullable
        public abstract String vin();

        @Nullable
        public abstract String equipName();


        @Nullable
        public abstract String lon();

        @Nullable
        public abstract String lat();

        @Nullable
        public abstract String operImgUrl();

        @Nullable
        public abstract String displayGunName();

        @Nullable
        public abstract String rtrcModeName();

        @Nullable
        public abstract String stationAddr();

        @Nullable
        public abstract String tariffType();
    }

    /**
     * One priced line item of the order. price, pricingAmt and amount are Strings and are never
     * parsed in this class.
     */
    @AutoGson
    public static abstract class PrcChargeDetListBean {
        @Nullable
        public abstract String itemCode();

        @Nullable
        public abstract String itemName();

        @Nullable
        public abstract String itemUnits();

        @Nullable
        public abstract String price();

        @Nullable
        public abstract String pricingAmt();

        @Nullable
        public abstract String amount();

        @Nullable
        public abstract String needFlag();

        @Nullable
        public abstract String itemDesc();
    }

    /**
     * One payment record: the payment type and its display name, the use, the amount and the
     * operation time.
     */
    @AutoGson
    public static abstract class PayDetListBean {
        @Nullable
        public abstract String payType();

        @Nullable
        public abstract String payTypeName();

        @Nullable
        public abstract String payUse();

        @Nullable
        public abstract String payAmt();

        @Nullable
        public abstract String operTime();

        @Nullable
        public abstract String remark();
    }

    /**
     * 枪类型
     */
    @Nullable
    public static String pieType(String gunType){
        // The default is an empty string, so a missing or unrecognised code yields "" and this
        // method never actually returns null.
        String type = "";
        // TextUtils.isEmpty covers both null and "". This check has to come before the switch,
        // because switching on a null String throws a NullPointerException.
        if(TextUtils.isEmpty(gunType)){
            return type;
        }
        // Only the exact codes "01" (slow charging label) and "02" (fast charging label) are
        // mapped. For example, pieType("02") returns "快充", while "2" or "03" fall through to
        // default and return "".
        switch (gunType){
            case "01":
                type = "慢充";
                break;
            case "02":
                type = "快充";
                break;
            default:
                break;
        }
        return type;
    }
}
