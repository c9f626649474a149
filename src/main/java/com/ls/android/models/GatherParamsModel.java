/*
 * Mutable, Parcelable holder for the fields of a gathering form, filled through setters and passed
 * between Android components in a Parcel. writeToParcel writes the twelve Strings in a fixed
 * order, and the Parcel constructor reads them back in exactly that order. The two lists must stay
 * in step, because a Parcel holds no field names: adding, removing or reordering a field on one
 * side shifts every later value into the wrong field.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GatherParamsModel implements Parcelable {

    /**
     * propName string 否   小区名称
     * phoneNum string 否   固定电话
     * proCode string 否   省份编码
     * cityCode string 否   城市编码
     * countyCode string 否   县区编码
     * streetCode string 否   街道编码
     * elecAddr string 否   用电详细地址
     * haveChecked string 否   已经有的好处
     * haveInput string 否   已经有的好处 输入框
     * needChecked string 否   还需要的好处
     * needInput string 否   还需要的好处 输入框
     * note string 否   备注
     */

    private String propName;
    private String phoneNum;
    private String proCode;
    private String cityCode;
    private String countyCode;
    private String streetCode;
    private String elecAddr;
    private String haveChecked;
    private String haveInput;
    private String needChecked;
    private String needInput;
    private String note;

    /**
     * Leaves all twelve fields null until the setters fill them; nothing validates them, so any
     * field may still be null when parceled.
     */
    public GatherParamsModel() {
    }

    /**
     * Plain accessors with no checks; values are stored and returned as given.
     */
    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getElecAddr() {
        return elecAddr;
    }

    public void setElecAddr(String elecAddr) {
        this.elecAddr = elecAddr;
    }

    public String getHaveChecked() {
        return haveChecked;
    }

    public void setHaveChecked(String haveChecked) {
        this.haveChecked = haveChecked;
    }

    public String getHaveInput() {
        return haveInput;
    }

    public void setHaveInput(String haveInput) {
        this.haveInput = haveInput;
    }

    public String getNeedChecked() {
        return needChecked;
    }

    public void setNeedChecked(String needChecked) {
        this.needChecked = needChecked;
    }

    public String getNeedInput() {
        return needInput;
    }

    public void setNeedInput(String needInput) {
        this.needInput = needInput;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so unset fields are written as null and read back as
        // null rather than failing.
        dest.writeString(this.propName);
        dest.writeString(this.phoneNum);
        dest.writeString(this.proCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.countyCode);
        dest.writeString(this.streetCode);
        dest.writeString(this.elecAddr);
        dest.writeString(this.haveChecked);
        dest.writeString(this.haveInput);
        dest.writeString(this.needChecked);
        dest.writeString(this.needInput);
        dest.writeString(this.note);
    }

    /**
     * Reads in the same order writeToParcel wrote: propName is the first String written and so the
     * first read, and note is the twelfth on both sides.
     */
    protected GatherParamsModel(Parcel in) {
        this.propName = in.readString();
        this.phoneNum = in.readString();
        this.proCode = in.readString();
        this.cityCode = in.readString();
        this.countyCode = in.readString();
        this.streetCode = in.readString();
        this.elecAddr = in.readString();
        this.haveChecked = in.readString();
        this.haveInput = in.readString();
        this.needChecked = in.readString();
        this.needInput = in.readString();
        this.note = in.readString();
    }

    /**
     * Static factory that the Android Parcel framework looks up to rebuild instances; it delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<GatherParamsModel> CREATOR = new Parcelable.Creator<GatherParamsModel>() {
        @Override
        public GatherParamsModel createFromParcel(Parcel source) {
            return new GatherParamsModel(source);
        }

        @Override
        public GatherParamsModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new GatherParamsModel[size];
        }
    };
}
