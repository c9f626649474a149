/*
 * Immutable WalletLog.Logger record of eight String fields, such as amt, orderType, createTime and
 * orderNo. Every field is required, so later code never sees a null in any of them. equals,
 * hashCode and toString all walk the eight fields in the same order, which keeps equality and
 * hashing consistent.
 */
package com.ls.android.models;

@SuppressWarnings("ALL")
final class AutoParcel_WalletLog_Logger extends WalletLog.Logger {

    private final String amt;
    private final String reconciliationNo;
    private final String orderTypeName;
    private final String orderType;
    private final String createTime;
    private final String remark;
    private final String appType;
    private final String orderNo;

    AutoParcel_WalletLog_Logger(
            String amt,
            String reconciliationNo,
            String orderTypeName,
            String orderType,
            String createTime,
            String remark,
            String appType,
            String orderNo) {
        // Checks run in parameter order and stop at the first failure, so when several arguments
        // are null the message names only the first, e.g. "Null amt" even if orderNo is null too.
        if (amt == null) {
            throw new NullPointerException("Null amt");
        }
        this.amt = amt;
        if (reconciliationNo == null) {
            throw new NullPointerException("Null reconciliationNo");
        }
        this.reconciliationNo = reconciliationNo;
        if (orderTypeName == null) {
            throw new NullPointerException("Null orderTypeName");
        }
        this.orderTypeName = orderTypeName;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        if (createTime == null) {
            throw new NullPointerException("Null createTime");
        }
        this.createTime = createTime;
        if (remark == null) {
            throw new NullPointerException("Null remark");
        }
        this.remark = remark;
        if (appType == null) {
            throw new NullPointerException("Null appType");
        }
        this.appType = appType;
        if (orderNo == null) {
            throw new NullPointerException("Null orderNo");
        }
        this.orderNo = orderNo;
    }

    @Override
    public String amt() {
        return amt;
    }

    @Override
    public String reconciliationNo() {
        return reconciliationNo;
    }

    @Override
    public String orderTypeName() {
        return orderTypeName;
    }

    @Override
    public String orderType() {
        return orderType;
    }

    @Override
    public String createTime() {
        return createTime;
    }

    @Override
    public String remark() {
        return remark;
    }

    @Override
    public String appType() {
        return appType;
    }

    @Override
    public String orderNo() {
        return orderNo;
    }

    /**
     * Prints every field as name=value under the label "Logger", with nothing masked or shortened.
     */
    @Override
    public String toString() {
        return "Logger{"
                + "amt=" + amt
                + ", reconciliationNo=" + reconciliationNo
                + ", orderTypeName=" + orderTypeName
                + ", orderType=" + orderType
                + ", createTime=" + createTime
                + ", remark=" + remark
                + ", appType=" + appType
                + ", orderNo=" + orderNo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any WalletLog.Logger and reads it through its accessors. Matching is exact
        // String equality on all eight fields with no parsing, so amt values "1.0" and "1.00" are
        // unequal.
        if (o instanceof WalletLog.Logger) {
            WalletLog.Logger that = (WalletLog.Logger) o;
            return (this.amt.equals(that.amt()))
                    && (this.reconciliationNo.equals(that.reconciliationNo()))
                    && (this.orderTypeName.equals(that.orderTypeName()))
                    && (this.orderType.equals(that.orderType()))
                    && (this.createTime.equals(that.createTime()))
                    && (this.remark.equals(that.remark()))
                    && (this.appType.equals(that.appType()))
                    && (this.orderNo.equals(that.orderNo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other models, over the fields
        // in the order equals checks them. Example: after amt, h is (1 * 1000003) ^
        // amt.hashCode(), and that result is multiplied again before reconciliationNo is folded
        // in.
        int h = 1;
        h *= 1000003;
        h ^= this.amt.hashCode();
        h *= 1000003;
        h ^= this.reconciliationNo.hashCode();
        h *= 1000003;
        h ^= this.orderTypeName.hashCode();
        h *= 1000003;
        h ^= this.orderType.hashCode();
        h *= 1000003;
        h ^= this.createTime.hashCode();
        h *= 1000003;
        h ^= this.remark.hashCode();
        h *= 1000003;
        h ^= this.appType.hashCode();
        h *= 1000003;
        h ^= this.orderNo.hashCode();
        return h;
    }

}
