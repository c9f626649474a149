/*
 * Holds an immutable result with an int ret, a required message and two optional fields, storeFlag
 * and a list of PrefListBean entries. The nullable fields are compared and hashed with explicit
 * null branches, so two results whose values are both null still match.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_PrefResult extends PrefResult {

    private final int ret;
    private final String storeFlag;
    private final String msg;
    private final List<PrefListBean> prefList;

    /**
     * Package-private, so only code in this package constructs it; storeFlag and prefList are
     * stored as given, and prefList is kept by reference rather than copied.
     */
    AutoParcel_PrefResult(
            int ret,
            String storeFlag,
            String msg,
            List<PrefListBean> prefList) {
        this.ret = ret;
        this.storeFlag = storeFlag;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.prefList = prefList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    @Nullable
    public String storeFlag() {
        return storeFlag;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    @Nullable
    public List<PrefListBean> prefList() {
        return prefList;
    }

    @Override
    public String toString() {
        return "PrefResult{"
                + "ret=" + ret + ", "
                + "storeFlag=" + storeFlag + ", "
                + "msg=" + msg + ", "
                + "prefList=" + prefList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrefResult) {
            PrefResult that = (PrefResult) o;
            // ret is compared first as a plain int, so a mismatched ret returns false before any
            // string or list comparison runs.
            return (this.ret == that.ret())
                    && ((this.storeFlag == null) ? (that.storeFlag() == null) : this.storeFlag.equals(that.storeFlag()))
                    && (this.msg.equals(that.msg()))
                    && ((this.prefList == null) ? (that.prefList() == null) : this.prefList.equals(that.prefList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        // A null field contributes 0 to the mix, matching the equals rule that treats two nulls as
        // equal.
        h ^= (this.storeFlag == null) ? 0 : this.storeFlag.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= (this.prefList == null) ? 0 : this.prefList.hashCode();
        return h;
    }

}
