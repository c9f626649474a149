package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

/**
 * Invoice history response. Every Invoice field except appList is a String, amounts and times
 * included, so values must be parsed before arithmetic or date comparison.
 */
@AutoGson
public abstract class InvoiceHistory {
    /**
     * myInvoiceList : [{"taxNum":"string","invoiceNum":"string","phoneNo":"string","custName":"string","bankAccount":"string","postCode":"string","totalNum":"string","pageNum":"string","begin":"string","end":"string","mailAddr":"string","registeredMobile":"string","recipients":"string","registeredAddr":"string","appChannel":"string","postPayModeName":"string","invoiceMailAmt":"string","invoiceTypeName":"string","invoiceUser":"string","appNo":"string","invoiceMode":"string","invoiceType":"string","dataOperTime":"string","invoiceTitleType":"string","startTime":"string","remark":"string","invoiceTime":"string","invoiceAppNo":"string","invoiceStatusName":"string","invoiceTitle":"string","accId":"string","endTime":"string","appList":[{"orderTypeName":"string","invoiceAmt":0,"successTime":"string","orderNo":"string","orderType":"string","invoiceAppNo":"string","appNo":"string"}],"mobile":"string","invoiceAmt":"string","dataOperType":"string","orgCodeName":"string","orgCode":"string","postPayMode":"string","bankCode":"string","appTime":"string","invoiceStatus":"string","appStartTime":"string","appEndTime":"string"}]
     * msg : string
     * ret : 0
     */

    public abstract int ret();
    public abstract String msg();
    public abstract List<Invoice> myInvoiceList();

    @AutoGson
    public static abstract class Invoice {
        /**
         * taxNum : string
         * invoiceNum : string
         * phoneNo : string
         * custName : string
         * bankAccount : string
         * postCode : string
         * totalNum : string
         * pageNum : string
         * begin : string
         * end : string
         * mailAddr : string
         * registeredMobile : string
         * recipients : string
         * registeredAddr : string
         * appChannel : string
         * postPayModeName : string
         * invoiceMailAmt : string
         * invoiceTypeName : string
         * invoiceUser : string
         * appNo : string
         * invoiceMode : string
         * invoiceType : string
         * dataOperTime : string
         * invoiceTitleType : string
         * startTime : string
         * remark : string
         * invoiceTime : string
         * invoiceAppNo : string
         * invoiceStatusName : string
         * invoiceTitle : string
         * accId : string
         * endTime : string
         * appList : [{"orderTypeName":"string","invoiceAmt":0,"successTime":"string","orderNo":"string","orderType":"string","invoiceAppNo":"string","appNo":"string"}]
         * mobile : string
         * invoiceAmt : string
         * dataOperType : string
         * orgCodeName : string
         * orgCode : string
         * postPayMode : string
         * bankCode : string
         * appTime : string
         * invoiceStatus : string
         * appStartTime : string
         * appEndTime : string
         */

        public abstract String taxNum();
        public abstract String invoiceNum();
        public abstract String phoneNo();
        public abstract String custName();
        public abstract String bankAccount();
        public abstract String postCode();
        public abstract String totalNum();
        public abstract String pageNum();
        public abstract String begin();
        public abstract String end();
        public abstract String mailAddr();
        public abstract String registeredMobile();
        public abstract String recipients();
        /**
         * orderType is not among the invoice keys in the sample; there only the Order entries show
         * it.
         */
        @Nullable
        public abstract String orderType();
        public abstract String appChannel();
        public abstract String postPayModeName();
        public abstract String invoiceMailAmt();
        public abstract String invoiceTypeName();
        public abstract String invoiceUser();
        public abstract String appNo();
        public abstract String invoiceMode();
        public abstract String registeredAddr();
        public abstract String invoiceType();
        public abstract String dataOperTime();
        public abstract String invoiceTitleType();
        public abstract String startTime();
        public abstract String remark();
        public abstract String invoiceTime();
        public abstract String invoiceAppNo();
        public abstract String invoiceStatusName();
        public abstract String invoiceTitle();
        public abstract String accId();
        public abstract String endTime();
        public abstract List<Order> appList();
        public abstract String mobile();
        /**
         * Here invoiceAmt is a String, while Order.invoiceAmt is a double, so comparing an invoice
         * total with its orders needs a conversion.
         */
        public abstract String invoiceAmt();
        public abstract String dataOperType();
        public abstract String orgCodeName();
        public abstract String orgCode();
        public abstract String postPayMode();
        public abstract String bankCode();
        public abstract String appTime();
        public abstract String invoiceStatus();
        public abstract String appStartTime();
        public abstract String appEndTime();

        /**
         * This Order differs from InvoiceOrders.Order: it adds invoiceAppNo and appNo and has no
         * check flag. The two cannot be used interchangeably.
         */
        @AutoGson
        public static abstract class Order {
            /**
             * orderTypeName : string
             * invoiceAmt : 0
             * successTime : string
             * orderNo : string
             * orderType : string
             * invoiceAppNo : string
             * appNo : string
             */

            public abstract String orderTypeName();
            /**
             * A double, so sums can show binary rounding; for example, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            public abstract double invoiceAmt();
            public abstract String successTime();
            public abstract String orderNo();
            public abstract String orderType();
            public abstract String invoiceAppNo();
            public abstract String appNo();
        }
    }
}
