/*
 * Holds a coupon response (a status code, a message and coupon entries) as mutable beans that
 * travel through Parcel. The outer model writes its code, message and list; each entry writes its
 * seven string fields. Every writeToParcel must stay in step with the Parcel constructor that
 * reads it back, or fields land in the wrong slots.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCouponModel implements Parcelable {

    private int ret;
    private String msg;
    /**
     * Null until set or unparceled; the Parcel constructor always replaces it with a fresh list.
     */
    private List<QueryListBean> cpnList;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<QueryListBean> getCpnList() {
        return cpnList;
    }

    public void setCpnList(List<QueryListBean> cpnList) {
        this.cpnList = cpnList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order int, string, list matches the constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeList(this.cpnList);
    }

    protected ReceiveCouponModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        // readList fills this new list, using the entry class's loader so each element is rebuilt
        // through QueryListBean.CREATOR.
        this.cpnList = new ArrayList<QueryListBean>();
        in.readList(this.cpnList, QueryListBean.class.getClassLoader());
    }

    public static final Creator<ReceiveCouponModel> CREATOR = new Creator<ReceiveCouponModel>() {
        @Override
        public ReceiveCouponModel createFromParcel(Parcel source) {
            return new ReceiveCouponModel(source);
        }

        @Override
        public ReceiveCouponModel[] newArray(int size) {
            return new ReceiveCouponModel[size];
        }
    };

    /**
     * A different class from MyAllCouponModel.QueryListBean despite the same simple name: it
     * carries timeLimit in place of dates and is not Comparable, so code that uses both must
     * qualify them.
     */
    public static class QueryListBean implements Parcelable {
        private String cpnId;
        private String cpnName;
        private String cpnType;
        private String prodBusiType;
        private String cpnAmt;
        private String cpnMarks;
        /**
         * Kept as raw text; nothing here parses it.
         */
        private String timeLimit;

        public String getCpnId() {
            return cpnId;
        }

        public void setCpnId(String cpnId) {
            this.cpnId = cpnId;
        }

        public String getCpnName() {
            return cpnName;
        }

        public void setCpnName(String cpnName) {
            this.cpnName = cpnName;
        }

        public String getCpnType() {
            return cpnType;
        }

        public void setCpnType(String cpnType) {
            this.cpnType = cpnType;
        }

        public String getProdBusiType() {
            return prodBusiType;
        }

        public void setProdBusiType(String prodBusiType) {
            this.prodBusiType = prodBusiType;
        }

        public String getCpnAmt() {
            return cpnAmt;
        }

        public void setCpnAmt(String cpnAmt) {
            this.cpnAmt = cpnAmt;
        }

        public String getCpnMarks() {
            return cpnMarks;
        }

        public void setCpnMarks(String cpnMarks) {
            this.cpnMarks = cpnMarks;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Seven strings in field order; the constructor below reads them back in the same order,
         * and null values come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cpnId);
            dest.writeString(this.cpnName);
            dest.writeString(this.cpnType);
            dest.writeString(this.prodBusiType);
            dest.writeString(this.cpnAmt);
            dest.writeString(this.cpnMarks);
            dest.writeString(this.timeLimit);
        }

        protected QueryListBean(Parcel in) {
            this.cpnId = in.readString();
            this.cpnName = in.readString();
            this.cpnType = in.readString();
            this.prodBusiType = in.readString();
            this.cpnAmt = in.readString();
            this.cpnMarks = in.readString();
            this.timeLimit = in.readString();
        }

        /**
         * Lets the outer readList, or any Bundle, rebuild entries and arrays of them.
         */
        public static final Creator<QueryListBean> CREATOR = new Creator<QueryListBean>() {
            @Override
            public QueryListBean createFromParcel(Parcel source) {
                return new QueryListBean(source);
            }

            @Override
            public QueryListBean[] newArray(int size) {
                return new QueryListBean[size];
            }
        };
    }
}
