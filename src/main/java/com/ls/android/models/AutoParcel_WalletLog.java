/*
 * Immutable WalletLog value pairing an int ret with a required msg and a required list of Logger
 * entries. The constructor enforces the null rules, so equals, hashCode and toString use every
 * field directly.
 */
package com.ls.android.models;

import java.util.List;

@SuppressWarnings("ALL")
final class AutoParcel_WalletLog extends WalletLog {

    private final int ret;
    private final String msg;
    private final List<Logger> queryList;

    AutoParcel_WalletLog(
            int ret,
            String msg,
            List<Logger> queryList) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (queryList == null) {
            throw new NullPointerException("Null queryList");
        }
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
    public List<Logger> queryList() {
        return queryList;
    }

    @Override
    public String toString() {
        return "WalletLog{"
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
        // Compares with any WalletLog through its accessors; queryList equality is element by
        // element, in order, via List.equals.
        if (o instanceof WalletLog) {
            WalletLog that = (WalletLog) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.queryList.equals(that.queryList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example of the mixing: 1 * 1000003 = 1000003, and with ret = 2 the XOR gives 1000001;
        // msg and queryList are then folded in the same way.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.queryList.hashCode();
        return h;
    }

}
