/*
 * Holds one route as a plain Parcelable bean: start and end names, a way description, total length
 * and time, and three lists of RouteLocInfoRealm points for start, end and charging stops. The
 * fields match RouteLineInfoRealm's, but the lists are ordinary List instead of RealmList.
 * writeToParcel and the Parcel constructor must handle the same nine values in the same order.
 * Android uses CREATOR to rebuild an instance from a Parcel.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteLineInfoModel implements Parcelable {

    private String id;//本地路线id

    private String startLocName;//起点位置名称
    private String endLocName;//终点位置名称
    private String wayDesc;//途经地点描述
    private int allLength;//全程距离
    private int allTime;//全程耗时

    private List<RouteLocInfoRealm> startList;//起点
    private List<RouteLocInfoRealm> endList;//终点
    private List<RouteLocInfoRealm> wayStationList;//充电站点


    public RouteLineInfoModel() {

    }

    /**
     * Stores the three list references as passed, without copying, so later changes to those lists
     * show through this object.
     */
    public RouteLineInfoModel(String id, String startLocName, String endLocName, String wayDesc,
                              int allLength, int allTime, List<RouteLocInfoRealm> startList,
                              List<RouteLocInfoRealm> endList, List<RouteLocInfoRealm> wayStationList) {
        this.id = id;
        this.startLocName = startLocName;
        this.endLocName = endLocName;
        this.wayDesc = wayDesc;
        this.allLength = allLength;
        this.allTime = allTime;
        this.startList = startList;
        this.endList = endList;
        this.wayStationList = wayStationList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartLocName() {
        return startLocName;
    }

    public void setStartLocName(String startLocName) {
        this.startLocName = startLocName;
    }

    public String getEndLocName() {
        return endLocName;
    }

    public void setEndLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    public String getWayDesc() {
        return wayDesc;
    }

    public void setWayDesc(String wayDesc) {
        this.wayDesc = wayDesc;
    }

    public int getAllLength() {
        return allLength;
    }

    public void setAllLength(int allLength) {
        this.allLength = allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public List<RouteLocInfoRealm> getStartList() {
        return startList;
    }

    public void setStartList(List<RouteLocInfoRealm> startList) {
        this.startList = startList;
    }

    public List<RouteLocInfoRealm> getEndList() {
        return endList;
    }

    public void setEndList(List<RouteLocInfoRealm> endList) {
        this.endList = endList;
    }

    public List<RouteLocInfoRealm> getWayStationList() {
        return wayStationList;
    }

    public void setWayStationList(List<RouteLocInfoRealm> wayStationList) {
        this.wayStationList = wayStationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.startLocName);
        dest.writeString(this.endLocName);
        dest.writeString(this.wayDesc);
        dest.writeInt(this.allLength);
        dest.writeInt(this.allTime);
        // writeList writes a count and then each element by value, so RouteLocInfoRealm elements
        // go through their own writeToParcel.
        dest.writeList(this.startList);
        dest.writeList(this.endList);
        dest.writeList(this.wayStationList);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: four strings, two ints, then the start,
     * end and way-station lists. Each list is created fresh before readList fills it, so after
     * unparceling none of the three list fields is null.
     */
    protected RouteLineInfoModel(Parcel in) {
        this.id = in.readString();
        this.startLocName = in.readString();
        this.endLocName = in.readString();
        this.wayDesc = in.readString();
        this.allLength = in.readInt();
        this.allTime = in.readInt();
        this.startList = new ArrayList<RouteLocInfoRealm>();
        // The RouteLocInfoRealm class loader is passed so that the element class named in the
        // Parcel can be resolved.
        in.readList(this.startList, RouteLocInfoRealm.class.getClassLoader());
        this.endList = new ArrayList<RouteLocInfoRealm>();
        in.readList(this.endList, RouteLocInfoRealm.class.getClassLoader());
        this.wayStationList = new ArrayList<RouteLocInfoRealm>();
        in.readList(this.wayStationList, RouteLocInfoRealm.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when unparceling; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Parcelable.Creator<RouteLineInfoModel> CREATOR = new Parcelable.Creator<RouteLineInfoModel>() {
        @Override
        public RouteLineInfoModel createFromParcel(Parcel source) {
            return new RouteLineInfoModel(source);
        }

        @Override
        public RouteLineInfoModel[] newArray(int size) {
            return new RouteLineInfoModel[size];
        }
    };

}
