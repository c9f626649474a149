/*
 * Holds one order of an invoice request as an immutable value of InvoiceHistory.Invoice.Order. The
 * constructor null-checks the six String properties and stores them together with the double
 * amount. equals, hashCode and toString cover all seven properties in declaration order.
 */
package com.ls.android.models;

/**
 * One order of an invoice request; every property is required.
 */
final class AutoParcel_InvoiceHistory_Invoice_Order extends InvoiceHistory.Invoice.Order {

    private final String orderTypeName;
    /**
     * The only primitive property: it can never be null and is stored without any range check, so
     * negative or NaN amounts are kept as given.
     */
    private final double invoiceAmt;
    private final String successTime;
    private final String orderNo;
    private final String orderType;
    private final String invoiceAppNo;
    private final String appNo;

    AutoParcel_InvoiceHistory_Invoice_Order(
            String orderTypeName,
            double invoiceAmt,
            String successTime,
            String orderNo,
            String orderType,
            String invoiceAppNo,
            String appNo) {
        // Checks run in parameter order and stop at the first null; invoiceAmt is skipped because
        // a double cannot be null.
        if (orderTypeName == null) {
            throw new NullPointerException("Null orderTypeName");
        }
        this.orderTypeName = orderTypeName;
        this.invoiceAmt = invoiceAmt;
        if (successTime == null) {
            throw new NullPointerException("Null successTime");
        }
        this.successTime = successTime;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        if (invoiceAppNo == null) {
            throw new NullPointerException("Null invoiceAppNo");
        }
        this.invoiceAppNo = invoiceAppNo;
        if (appNo == null) {
            throw new NullPointerException("Null appNo");
        }
        this.appNo = appNo;
    }

    @Override
    public String orderTypeName() {
        return orderTypeName;
    }

    @Override
    public double invoiceAmt() {
        return invoiceAmt;
    }

    @Override
    public String successTime() {
        return successTime;
    }

    @Override
    public String orderNo() {
        return orderNo;
    }

    @Override
    public String orderType() {
        return orderType;
    }

    @Override
    public String invoiceAppNo() {
        return invoiceAppNo;
    }

    @Override
    public String appNo() {
        return appNo;
    }

    @Override
    public String toString() {
        // The amount goes through double-to-string concatenation, so 12.5 prints as 12.5 and 10
        // prints as 10.0.
        return "Order{"
                + "orderTypeName=" + orderTypeName
                + ", invoiceAmt=" + invoiceAmt
                + ", successTime=" + successTime
                + ", orderNo=" + orderNo
                + ", orderType=" + orderType
                + ", invoiceAppNo=" + invoiceAppNo
                + ", appNo=" + appNo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvoiceHistory.Invoice.Order) {
            InvoiceHistory.Invoice.Order that = (InvoiceHistory.Invoice.Order) o;
            return (this.orderTypeName.equals(that.orderTypeName()))
                    && (Double.doubleToLongBits(this.invoiceAmt) == Double.doubleToLongBits(that.invoiceAmt()))
                    && (this.successTime.equals(that.successTime()))
                    && (this.orderNo.equals(that.orderNo()))
                    && (this.orderType.equals(that.orderType()))
                    && (this.invoiceAppNo.equals(that.invoiceAppNo()))
                    && (this.appNo.equals(that.appNo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h starts at 1; before each property it is multiplied by 1000003 and XORed with that
        // property's hash, with int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= this.orderTypeName.hashCode();
        h *= 1000003;
        // Same folding as Double.hashCode: the upper 32 bits of the amount's bit pattern XOR the
        // lower 32. For 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000 = 1072693248.
        h ^= (int) ((Double.doubleToLongBits(this.invoiceAmt) >>> 32) ^ Double.doubleToLongBits(this.invoiceAmt));
        h *= 1000003;
        h ^= this.successTime.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        h *= 1000003;
        h ^= this.orderType.hashCode();
        h *= 1000003;
        h ^= this.invoiceAppNo.hashCode();
        h *= 1000003;
        h ^= this.appNo.hashCode();
        return h;
    }

}
