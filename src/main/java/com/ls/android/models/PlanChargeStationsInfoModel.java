/*
 * Holds one charging station's response data (status, identity, position and the dcNums,
 * dcFreeNums, acNums, acFreeNums and freeNums values) as a mutable bean that can be passed between
 * Android components through Parcel. Every value except the status code is text, so callers parse
 * coordinates and counts themselves. writeToParcel and the Parcel constructor must list the fields
 * in the same order.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanChargeStationsInfoModel implements Parcelable {

    private int ret;
    private String msg;
    private String stationId;
    /**
     * Longitude and latitude arrive as strings; convert them, for instance with
     * Double.parseDouble, before map use, expecting NumberFormatException on malformed text.
     */
    private String stationLon;
    private String stationLat;
    private String stationName;
    /**
     * These values are text, so any comparison or sum needs parsing first; a null value parcels
     * and unparcels as null.
     */
    private String dcNums;
    private String dcFreeNums;
    private String acNums;
    private String acFreeNums;
    private String freeNums;

    /**
     * Public no-arg constructor lets an instance be created empty and filled through the setters.
     */
    public PlanChargeStationsInfoModel() {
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

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationLon() {
        return stationLon;
    }

    public void setStationLon(String stationLon) {
        this.stationLon = stationLon;
    }

    public String getStationLat() {
        return stationLat;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDcNums() {
        return dcNums;
    }

    public void setDcNums(String dcNums) {
        this.dcNums = dcNums;
    }

    public String getDcFreeNums() {
        return dcFreeNums;
    }

    public void setDcFreeNums(String dcFreeNums) {
        this.dcFreeNums = dcFreeNums;
    }

    public String getAcNums() {
        return acNums;
    }

    public void setAcNums(String acNums) {
        this.acNums = acNums;
    }

    public String getAcFreeNums() {
        return acFreeNums;
    }

    public void setAcFreeNums(String acFreeNums) {
        this.acFreeNums = acFreeNums;
    }

    public String getFreeNums() {
        return freeNums;
    }

    public void setFreeNums(String freeNums) {
        this.freeNums = freeNums;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * Writes one int then ten strings; the Parcel constructor reads them back in the same order,
     * so reordering either side shifts every later field into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        dest.writeString(this.stationId);
        dest.writeString(this.stationLon);
        dest.writeString(this.stationLat);
        dest.writeString(this.stationName);
        dest.writeString(this.dcNums);
        dest.writeString(this.dcFreeNums);
        dest.writeString(this.acNums);
        dest.writeString(this.acFreeNums);
        dest.writeString(this.freeNums);
    }

    /**
     * Called from CREATOR; reads each value in the order writeToParcel wrote it.
     */
    protected PlanChargeStationsInfoModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        this.stationId = in.readString();
        this.stationLon = in.readString();
        this.stationLat = in.readString();
        this.stationName = in.readString();
        this.dcNums = in.readString();
        this.dcFreeNums = in.readString();
        this.acNums = in.readString();
        this.acFreeNums = in.readString();
        this.freeNums = in.readString();
    }

    /**
     * Static CREATOR that the Parcel machinery looks up to rebuild instances and arrays of this
     * model.
     */
    public static final Creator<PlanChargeStationsInfoModel> CREATOR = new Creator<PlanChargeStationsInfoModel>() {
        @Override
        public PlanChargeStationsInfoModel createFromParcel(Parcel source) {
            return new PlanChargeStationsInfoModel(source);
        }

        @Override
        public PlanChargeStationsInfoModel[] newArray(int size) {
            return new PlanChargeStationsInfoModel[size];
        }
    };
}
