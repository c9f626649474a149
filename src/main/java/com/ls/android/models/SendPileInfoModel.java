/*
 * Carries a response with a status code, a message and eight more string fields for one entry, and
 * can be passed between Android components as a Parcelable. Setters or the no-arg constructor fill
 * it. writeToParcel writes ret as an int followed by the nine strings, and CREATOR rebuilds an
 * instance through the protected Parcel constructor, which reads them back in that same order.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SendPileInfoModel implements Parcelable {

	/** “定义一个实现了Parcelable接口的类,接口内部也定义了一个名叫CREATOR的常量 */
	public static final Parcelable.Creator<SendPileInfoModel> CREATOR = new Parcelable.Creator<SendPileInfoModel>() {
		@Override
		public SendPileInfoModel createFromParcel(Parcel source) {
			// Delegates to the protected constructor; field order is the only link to
			// writeToParcel, because nothing in the parcel names the fields.
			return new SendPileInfoModel(source);
		}

		@Override
		public SendPileInfoModel[] newArray(int size) {
			// Every slot of the returned array starts out null.
			return new SendPileInfoModel[size];
		}
	};

    /**
     * ret : 200
     * msg : 可以选择修改报装手机的时候所用的密码.
     * preAppNo : NO_1703070020
     * subNo : 12345678
     * createTime : 2017-03-24
     * hdlStatus : RS_E_COMPLETE
     * hdlStatusName : avfvf
     */
    private int ret;
    private String msg;
    private String preAppNo;
    private String subNo;
    private String createTime;
    /**
     * addr, mobile and propName do not appear in the sample above, but they are parceled like the
     * other fields.
     */
    private String addr;
    private String mobile;
    private String propName;
    private String hdlStatus;
    private String hdlStatusName;

    public SendPileInfoModel() {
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

    public String getPreAppNo() {
        return preAppNo;
    }

    public void setPreAppNo(String preAppNo) {
        this.preAppNo = preAppNo;
    }

    public String getSubNo() {
        return subNo;
    }

    public void setSubNo(String subNo) {
        this.subNo = subNo;
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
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
        // Nothing written here is a file descriptor, so the result is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int comes first because the constructor starts with readInt; reading a string there
        // instead would misread every field after it.
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeString(this.preAppNo);
        dest.writeString(this.subNo);
        dest.writeString(this.createTime);
        dest.writeString(this.addr);
        dest.writeString(this.mobile);
        dest.writeString(this.propName);
        dest.writeString(this.hdlStatus);
        dest.writeString(this.hdlStatusName);
    }

    /**
     * A new field must be added at the same position here and in writeToParcel.
     */
    protected SendPileInfoModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        this.preAppNo = in.readString();
        this.subNo = in.readString();
        this.createTime = in.readString();
        this.addr = in.readString();
        this.mobile = in.readString();
        this.propName = in.readString();
        this.hdlStatus = in.readString();
        this.hdlStatusName = in.readString();
    }

}
