/*
 * Declares invoice request values as abstract accessors, marked @AutoGson and created through
 * create(). create() forwards the eight values in order to AutoParcel_InvoiceParams. applist()
 * wraps the applistJson value in a one-entry map. Separately, the public orders field and the
 * Order class hold per-order data in plain mutable form, apart from the accessors.
 */
package com.ls.android.services;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoGson
public abstract class InvoiceParams {


    public abstract String title();

    public abstract String name();

    public abstract String mobile();

    public abstract String address();

    public abstract String addressCode();

    public abstract String taxNumber();

    public abstract String money();

    public abstract String applistJson();

    public List<Order> orders;

    /**
     * Mutable holder for one order's number, type, invoice amount and success time, all kept as
     * strings. Every field can be replaced through its setter after construction.
     */
    public static class Order {
        private String orderNo;

        private String orderType;

        private String invoiceAmt;

        private String successTime;

        public Order(String orderNo, String orderType, String invoiceAmt, String successTime) {
            this.orderNo = orderNo;
            this.orderType = orderType;
            this.invoiceAmt = invoiceAmt;
            this.successTime = successTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getInvoiceAmt() {
            return invoiceAmt;
        }

        public void setInvoiceAmt(String invoiceAmt) {
            this.invoiceAmt = invoiceAmt;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }
    }

    /**
     * Returns a new map with the single key appList, whose value is applistJson() unchanged. A
     * null applistJson is stored as a null value, because HashMap allows it.
     */
    public Map<String, String> applist() {
        Map<String, String> appList = new HashMap<>();
        appList.put("appList", applistJson());
        return appList;
    }

    /**
     * Arguments must follow the constructor's parameter order. Swapping two String arguments still
     * compiles but puts the values behind the wrong accessors.
     */
    public static InvoiceParams create(String title, String name, String mobile, String address, String addressCode, String taxNumber, String money, String applistJson) {
        return new AutoParcel_InvoiceParams(title, name, mobile, address, addressCode, taxNumber, money, applistJson);
    }
}
