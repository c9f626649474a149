/*
 * Immutable value form of a Banner response: a return code and message that may be null, plus a
 * required list of QueryListBean entries. equals, hashCode and toString all work from these three
 * fields.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Banner extends Banner {

    private final String returnCode;
    private final String returnMsg;
    private final List<QueryListBean> queryList;

    AutoParcel_Banner(
            String returnCode,
            String returnMsg,
            List<QueryListBean> queryList) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
        // queryList is the only field that must not be null. This check lets equals and hashCode
        // use it without null guards. The list is kept by reference, so later changes the caller
        // makes to it show up here.
        if (queryList == null) {
            throw new NullPointerException("Null queryList");
        }
        this.queryList = queryList;
    }

    @Nullable
    @Override
    public String returnCode() {
        return this.returnCode;
    }

    @Nullable
    @Override
    public String returnMsg() {
        return this.returnMsg;
    }

    @Override
    public List<QueryListBean> queryList() {
        return this.queryList;
    }

    @Override
    public String toString() {
        return "Banner{"
                + "returnCode=" + returnCode + ", "
                + "returnMsg=" + returnMsg + ", "
                + "queryList=" + queryList + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Banner) {
            Banner that = (Banner) o;
            // Equal only when both codes and both messages match, with null matching only null,
            // and the lists hold equal entries in the same order.
            return ((this.returnCode == null) ? (that.returnCode() == null) : this.returnCode.equals(that.returnCode()))
                    && ((this.returnMsg == null) ? (that.returnMsg() == null) : this.returnMsg.equals(that.returnMsg()))
                    && (this.queryList.equals(that.queryList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (returnCode == null) ? 0 : this.returnCode.hashCode();
        h *= 1000003;
        h ^= (returnMsg == null) ? 0 : this.returnMsg.hashCode();
        h *= 1000003;
        // Needs no null test because the constructor rejects a null list. The list's hash follows
        // its entries, so changing the list also changes this hash.
        h ^= this.queryList.hashCode();
        return h;
    }
}
