/*
 * Immutable result holding an int ret, an optional msg and a required list of RecordItem entries.
 * The constructor rejects a null list, so equals and hashCode use the list without null checks.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargingRecordResult extends ChargingRecordResult {

    private final int ret;
    private final String msg;
    private final List<RecordItem> list;

    AutoParcel_ChargingRecordResult(
            int ret,
            String msg,
            List<RecordItem> list) {
        this.ret = ret;
        this.msg = msg;
        // Rejects null before the field is set, so no instance ever holds a null list; an empty
        // list is accepted.
        if (list == null) {
            throw new NullPointerException("Null list");
        }
        this.list = list;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    @Nullable
    public String msg() {
        return msg;
    }

    @Override
    public List<RecordItem> list() {
        return list;
    }

    @Override
    public String toString() {
        return "ChargingRecordResult{"
                + "ret=" + ret
                + ", msg=" + msg
                + ", list=" + list
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // msg is compared null-safely, but the list is compared directly, which relies on the
        // constructor check. List.equals needs equal RecordItem elements in the same order.
        return o == this
                || o instanceof ChargingRecordResult
                && ret == ((ChargingRecordResult) o).ret()
                && (msg == null
                ? ((ChargingRecordResult) o).msg() == null
                : msg.equals(((ChargingRecordResult) o).msg()))
                && list.equals(((ChargingRecordResult) o).list());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= list.hashCode();
        return h;
    }

}
