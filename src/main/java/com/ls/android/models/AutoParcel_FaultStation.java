/*
 * Immutable value made of an int ret, a FaultStation.DataBean and a msg string; the constructor
 * rejects a null data or msg. equals, hashCode and toString each combine all three fields, and
 * data takes part through its own equals, hashCode and toString.
 */
package com.ls.android.models;

final class AutoParcel_FaultStation extends FaultStation {

    private final int ret;
    private final FaultStation.DataBean data;
    private final String msg;

    AutoParcel_FaultStation(
            int ret,
            FaultStation.DataBean data,
            String msg) {
        this.ret = ret;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public FaultStation.DataBean data() {
        return data;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String toString() {
        return "FaultStation{"
                + "ret=" + ret + ", "
                + "data=" + data + ", "
                + "msg=" + msg
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FaultStation and compares it through its accessors. The data comparison
        // delegates to the DataBean's equals, so two wrappers match only when their nested station
        // records do.
        if (o instanceof FaultStation) {
            FaultStation that = (FaultStation) o;
            return (this.ret == that.ret())
                    && (this.data.equals(that.data()))
                    && (this.msg.equals(that.msg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs, over ret, data and msg in that order.
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= msg.hashCode();
        return h;
    }

}
