/*
 * Holds an invoice-history response: a status code, a message and a list of invoices. The
 * constructor rejects a null message or list and stores the given list object as is, so
 * myInvoiceList returns that same list. Equality and hashing cover all three fields.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_InvoiceHistory extends InvoiceHistory {

    private final int ret;
    private final String msg;
    private final List<InvoiceHistory.Invoice> myInvoiceList;

    AutoParcel_InvoiceHistory(
            int ret,
            String msg,
            List<InvoiceHistory.Invoice> myInvoiceList) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (myInvoiceList == null) {
            throw new NullPointerException("Null myInvoiceList");
        }
        this.myInvoiceList = myInvoiceList;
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
    public List<InvoiceHistory.Invoice> myInvoiceList() {
        return myInvoiceList;
    }

    @Override
    public String toString() {
        return "InvoiceHistory{"
                + "ret=" + ret
                + ", msg=" + msg
                + ", myInvoiceList=" + myInvoiceList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InvoiceHistory) {
            InvoiceHistory that = (InvoiceHistory) o;
            // Two lists compare equal when they hold equal elements in the same order, whatever
            // List implementation each one uses.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.myInvoiceList.equals(that.myInvoiceList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR mixing per field. The list's hash comes from
        // its elements, so changing the list after construction changes this hash.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.myInvoiceList.hashCode();
        return h;
    }

}
