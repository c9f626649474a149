/*
 * Holds the order-list answer as an immutable value of InvoiceOrders. ret is a plain int, while
 * msg and queryList must be non-null. equals and hashCode compare and fold all three properties in
 * order.
 */
package com.ls.android.models;

import java.util.List;

/**
 * Order list answer of the invoice screen; msg and queryList are required.
 */
final class AutoParcel_InvoiceOrders extends InvoiceOrders {

    private final int ret;
    private final String msg;
    private final List<InvoiceOrders.Order> queryList;

    AutoParcel_InvoiceOrders(
            int ret,
            String msg,
            List<InvoiceOrders.Order> queryList) {
        // ret is primitive, so it is stored without a check ahead of the null checks on msg and
        // queryList; an empty queryList is accepted.
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (queryList == null) {
            throw new NullPointerException("Null queryList");
        }
        // The list is kept by reference, so later changes to it show up in queryList(), equals and
        // hashCode.
        this.queryList = queryList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public List<InvoiceOrders.Order> queryList() {
        return queryList;
    }

    @Override
    public String toString() {
        return "InvoiceOrders{"
                + "ret=" + ret
                + ", msg=" + msg
                + ", queryList=" + queryList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvoiceOrders) {
            InvoiceOrders that = (InvoiceOrders) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.queryList.equals(that.queryList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // An int is its own hash, so ret is XORed in directly; for example, ret 200 turns 1000003
        // into 1000075.
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.queryList.hashCode();
        return h;
    }

}
