/*
 * Holds a response with a status code, a message, a description text and a list of application
 * entries, and lets it travel between Android components as a Parcelable. Values come in through
 * the setters or the no-arg constructor. The outer writeToParcel writes its own fields and hands
 * the list to Parcel.writeList, which writes each AppListBean through that nested class's own
 * writeToParcel. Rebuilding runs the other way: CREATOR calls the protected Parcel constructor,
 * which reads the fields back in the order they were written and uses the nested class's loader to
 * rebuild the list entries.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SelectRouteLineModel implements Parcelable {

	/** “定义一个实现了Parcelable接口的类,接口内部也定义了一个名叫CREATOR的常量 */
	public static final Parcelable.Creator<SelectRouteLineModel> CREATOR = new Parcelable.Creator<SelectRouteLineModel>() {
		@Override
		public SelectRouteLineModel createFromParcel(Parcel source) {
			// Delegates to the protected constructor, so the read order there must stay in step
			// with writeToParcel.
			return new SelectRouteLineModel(source);
		}

		@Override
		public SelectRouteLineModel[] newArray(int size) {
			// Used by Parcel when it unpacks arrays of this type; every slot starts out null.
			return new SelectRouteLineModel[size];
		}
	};
    /**
     * ret : 200
     * msg : 可以选择修改报装手机的时候所用的密码.
     * appList : [{"createTime":"2017-03-24","addr":"...","preAppNo":"NO_1703070020","accInfoId":"1234567","subNo":"12345678","hdlStatus":"RS_E_COMPLETE","hdlStatusName":"avfvf"}]
     * selectDescInfo : 可以选择修改报装手机的时候所用的密码
     */

    private int ret;
    private String msg;
    private String selectDescInfo;
    /**
     * Declared after selectDescInfo but parceled before it, because only the write and read order
     * matters, not the declaration order.
     */
    private List<AppListBean> appList;

    public SelectRouteLineModel() {
    }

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

    public List<AppListBean> getAppList() {
        return appList;
    }

    public void setAppList(List<AppListBean> appList) {
        this.appList = appList;
    }

    public String getSelectDescInfo() {
        return selectDescInfo;
    }

    public void setSelectDescInfo(String selectDescInfo) {
        this.selectDescInfo = selectDescInfo;
    }

    /**
     * One application entry of seven string fields, parceled on its own so the outer list can hold
     * it.
     */
    public static class AppListBean implements Parcelable {

        /** “定义一个实现了Parcelable接口的类,接口内部也定义了一个名叫CREATOR的常量 */
        public static final Parcelable.Creator<AppListBean> CREATOR = new Parcelable.Creator<AppListBean>() {
            @Override
            public AppListBean createFromParcel(Parcel source) {
                return new AppListBean(source);
            }

            @Override
            public AppListBean[] newArray(int size) {
                return new AppListBean[size];
            }
        };
        /**
         * createTime : 2017-03-24
         * preAppNo : NO_1703070020
         * accInfoId : 1234567
         * subNo : 12345678
         * hdlStatus : RS_E_COMPLETE
         * hdlStatusName : avfvf
         */

        private String createTime;
        private String addr;
        private String preAppNo;
        private String accInfoId;
        private String subNo;
        private String hdlStatus;
        private String hdlStatusName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getPreAppNo() {
            return preAppNo;
        }

        public void setPreAppNo(String preAppNo) {
            this.preAppNo = preAppNo;
        }

        public String getAccInfoId() {
            return accInfoId;
        }

        public void setAccInfoId(String accInfoId) {
            this.accInfoId = accInfoId;
        }

        public String getSubNo() {
            return subNo;
        }

        public void setSubNo(String subNo) {
            this.subNo = subNo;
        }

        public String getHdlStatus() {
            return hdlStatus;
        }

        public void setHdlStatus(String hdlStatus) {
            this.hdlStatus = hdlStatus;
        }

        public String getHdlStatusName() {
            return hdlStatusName;
        }

        public void setHdlStatusName(String hdlStatusName) {
            this.hdlStatusName = hdlStatusName;
        }

        @Override
        public int describeContents() {
            // Zero means none of the parceled contents is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the seven strings in a fixed order that the Parcel constructor below reads
            // back; swapping two writes here without the same swap there would silently put values
            // into the wrong fields.
            dest.writeString(this.createTime);
            dest.writeString(this.addr);
            dest.writeString(this.preAppNo);
            dest.writeString(this.accInfoId);
            dest.writeString(this.subNo);
            dest.writeString(this.hdlStatus);
            dest.writeString(this.hdlStatusName);
        }

        /**
         * Null strings survive the round trip, because Parcel writes a null string and reads it
         * back as null.
         */
        protected AppListBean(Parcel in) {
            this.createTime = in.readString();
            this.addr = in.readString();
            this.preAppNo = in.readString();
            this.accInfoId = in.readString();
            this.subNo = in.readString();
            this.hdlStatus = in.readString();
            this.hdlStatusName = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order ret, msg, appList, selectDescInfo, and the constructor must read in
        // this same sequence.
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        // writeList records the type of each element, so every entry must be something Parcel can
        // write; AppListBean qualifies as a Parcelable.
        dest.writeList(this.appList);
        dest.writeString(this.selectDescInfo);
    }

    protected SelectRouteLineModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        // Allocates a fresh list before readList fills it, so appList is never null after
        // unparceling, even if it was null when written.
        this.appList = new ArrayList<AppListBean>();
        // The class loader lets Parcel find AppListBean and its CREATOR when it rebuilds each
        // element.
        in.readList(this.appList, SelectRouteLineModel.AppListBean.class.getClassLoader());
        this.selectDescInfo = in.readString();
    }


}
