/*
 * Immutable city-list reply with an int ret, a required msg and a required list of
 * QueryCityListBean. The constructor is private, so instances are created only through the nested
 * Builder. The builder records which setters ran in a BitSet, and build refuses to continue until
 * all three have. The constructor then rejects a null msg or list. toBuilder loads an existing
 * value back into a builder so a changed copy can be built.
 */
package com.ls.android.models;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_City extends City {

    private final int ret;
    private final String msg;
    private final List<QueryCityListBean> queryCityList;

    private AutoParcel_City(
            int ret,
            String msg,
            List<QueryCityListBean> queryCityList) {
        this.ret = ret;
        // Second guard after the builder's count: msg(null) still sets bit 1, so build passes its
        // check and the NullPointerException is thrown here instead.
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (queryCityList == null) {
            throw new NullPointerException("Null queryCityList");
        }
        this.queryCityList = queryCityList;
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
    public List<QueryCityListBean> queryCityList() {
        return queryCityList;
    }

    @Override
    public String toString() {
        return "City{"
                + "ret=" + ret
                + ", msg=" + msg
                + ", queryCityList=" + queryCityList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // msg and queryCityList are never null on this class, so they are compared directly. The
        // list must match element by element in order.
        return o == this
                || o instanceof City
                && ret == ((City) o).ret()
                && msg.equals(((City) o).msg())
                && queryCityList.equals(((City) o).queryCityList());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= msg.hashCode();
        h *= 1000003;
        h ^= queryCityList.hashCode();
        return h;
    }

    @Override
    public City.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends City.Builder {
        /**
         * Bits 0, 1 and 2 mark ret, msg and queryCityList as set. These indexes must line up with
         * propertyNames in build.
         */
        private final BitSet set$ = new BitSet();
        private int ret;
        private String msg;
        private List<QueryCityListBean> queryCityList;

        Builder() {
        }

        /**
         * Goes through the setters, so all three bits end up set and build succeeds at once on a
         * copy.
         */
        Builder(City source) {
            ret(source.ret());
            msg(source.msg());
            queryCityList(source.queryCityList());
        }

        @Override
        public City.Builder ret(int ret) {
            this.ret = ret;
            set$.set(0);
            return this;
        }

        @Override
        public City.Builder msg(String msg) {
            this.msg = msg;
            set$.set(1);
            return this;
        }

        @Override
        public City.Builder queryCityList(List<QueryCityListBean> queryCityList) {
            this.queryCityList = queryCityList;
            set$.set(2);
            return this;
        }

        @Override
        public City build() {
            // Fewer than three set bits means a setter was never called, and each unset index adds
            // its name to the message. For example, with only ret set the message is "Missing
            // required properties: msg queryCityList".
            if (set$.cardinality() < 3) {
                String[] propertyNames = {
                        "ret",
                        "msg",
                        "queryCityList",
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            City result = new AutoParcel_City(
                    this.ret,
                    this.msg,
                    this.queryCityList);
            return result;
        }
    }

}
