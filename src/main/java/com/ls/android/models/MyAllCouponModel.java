/*
 * Holds a coupon-list response (a status code, a message and coupon entries) as mutable beans that
 * can cross Android component boundaries through Parcel. The outer model parcels its code, message
 * and list, and each list entry parcels itself through its own CREATOR. For that reason every
 * writeToParcel must stay in step with the Parcel constructor that reads it back. Entries also
 * order themselves by expiry day, parsed with a per-entry yyyy-MM-dd formatter, so a list of them
 * can be passed to Collections.sort.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyAllCouponModel implements Parcelable {
    private int ret;
    private String msg;
    /**
     * Coupon entries; may be null when set from outside, but always a non-null list after
     * unparceling because the Parcel constructor allocates it before reading.
     */
    private List<QueryListBean> queryList;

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

    public List<QueryListBean> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<QueryListBean> queryList) {
        this.queryList = queryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is int, string, list; the Parcel constructor reads in exactly this order, so
     * adding or moving a field means changing both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        // writeList stores each element as a Parcelable value, which works because QueryListBean
        // implements Parcelable.
        dest.writeList(this.queryList);
    }

    protected MyAllCouponModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        this.queryList = new ArrayList<QueryListBean>();
        // Passing the QueryListBean class loader lets readList find the nested CREATOR for each
        // element; readList appends into the list created on the line above.
        in.readList(this.queryList, QueryListBean.class.getClassLoader());
    }

    /**
     * Static CREATOR required by the Parcelable contract; Android looks it up to rebuild instances
     * and typed arrays of this model.
     */
    public static final Creator<MyAllCouponModel> CREATOR = new Creator<MyAllCouponModel>() {
        @Override
        public MyAllCouponModel createFromParcel(Parcel source) {
            return new MyAllCouponModel(source);
        }

        @Override
        public MyAllCouponModel[] newArray(int size) {
            return new MyAllCouponModel[size];
        }
    };

    /**
     * One coupon entry. Comparable is used raw, so compareTo takes Object and casts it; comparing
     * against anything other than a QueryListBean throws ClassCastException.
     */
    public static class QueryListBean implements Parcelable, Comparable {
        private String getTime;

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        private String getSource;

        public String getGetSource() {
            return getSource;
        }

        public void setGetSource(String getSource) {
            this.getSource = getSource;
        }

        /**
         * Used only by compareTo, which reads expDate on both entries with this entry's formatter;
         * a setFormat change therefore affects how this entry parses the other entry's date too.
         */
        private  DateTimeFormatter format = DateTimeFormat
                .forPattern("yyyy-MM-dd");

        public DateTimeFormatter getFormat() {
            return format;
        }

        public void setFormat(DateTimeFormatter format) {
            this.format = format;
        }

        private String eftDate;// 生效日
        private String expDate;// 到期日

        public String getEftDate() {
            return eftDate;
        }

        public void setEftDate(String eftDate) {
            this.eftDate = eftDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        private String cpnId;
        private String cpnName;
        private String cpnType;
        private String prodBusiType;
        private String cpnAmt;
        private String cpnMarks;
        private String effectTime;
        private String useStatus;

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

        public String getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(String effectTime) {
            this.effectTime = effectTime;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        public QueryListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All twelve string fields are written; the formatter is not and keeps its default.
            dest.writeString(this.cpnId);
            dest.writeString(this.cpnName);
            dest.writeString(this.cpnType);
            dest.writeString(this.prodBusiType);
            dest.writeString(this.cpnAmt);
            dest.writeString(this.cpnMarks);
            dest.writeString(this.effectTime);
            dest.writeString(this.useStatus);
            dest.writeString(this.getTime);
            dest.writeString(this.getSource);
            dest.writeString(this.eftDate);
            dest.writeString(this.expDate);
        }

        protected QueryListBean(Parcel in) {
            this.cpnId = in.readString();
            this.cpnName = in.readString();
            this.cpnType = in.readString();
            this.prodBusiType = in.readString();
            this.cpnAmt = in.readString();
            this.cpnMarks = in.readString();
            this.effectTime = in.readString();
            this.useStatus = in.readString();
            this.getTime = in.readString();
            this.getSource = in.readString();
            this.eftDate = in.readString();
            this.expDate = in.readString();
        }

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

        /**
         * Orders entries by expiry day, earliest first: an entry expiring on an earlier day
         * returns -1 against a later one, 1 the other way round, and 0 for the same day. eftDate
         * plays no part in the order.
         */
        @Override
        public int compareTo(@NonNull Object another) {
            QueryListBean another1 = (QueryListBean) another;
            // Text that does not fit the yyyy-MM-dd pattern makes Joda throw
            // IllegalArgumentException, which aborts any sort in progress.
            DateTime thistime = DateTime.parse(expDate, format);
            DateTime anotherTime = DateTime.parse(another1.expDate, format);

            // Epoch milliseconds are compared through explicit branches instead of returning their
            // difference, which cast to int could overflow for days far apart.
            long here = thistime.toDate().getTime();
            long other = anotherTime.toDate().getTime();
            if (here < other) {
                return -1;
            } else if (here > other) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
