/*
 * Stores one location point as a Realm object: an id, latitude and longitude, a description, the
 * station id and name, DC, AC and total pile counts, and an int type. RouteLineInfoRealm and
 * RouteLineInfoModel keep these points in their start, end and way-station lists and parcel them
 * through this class's writeToParcel and CREATOR. As in the other Realm models, every accessor and
 * constructor goes through realmGet$/realmSet$, which here touch the fields. The constructors
 * inject the object context first when this is a RealmObjectProxy.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RouteLocInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RouteLocInfoRealm extends RealmObject implements Parcelable, RouteLocInfoRealmRealmProxyInterface {
    private String id;//id，用于区分各个位置
    /**
     * Latitude and longitude are doubles written with writeDouble, so they keep full precision
     * across parceling.
     */
    private double lat;//地址的纬度
    private double lon;//地址的经度

    private String info;//地址的详细描述
    private String stationId;//拥有的充电站编号
    private String stationName;//拥有的充电站名称

    /**
     * The pile counts are Strings, not ints, so any comparison or sum needs parsing and must
     * handle values that are not numbers.
     */
    private String dcNums;//站内直流充电桩个数
    private String dcFreeNums;//站内空闲直流充电桩个数
    private String acNums;//站内交流充电桩个数
    private String acFreeNums;//站内空闲交流充电桩个数
    private String freeNums;//站内空闲充电桩个数

    private int type;//位置类型

    public RouteLocInfoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Takes all twelve values in field order and sets each one through its realmSet$ method, so a
     * subclass that overrides those methods receives them.
     */
    public RouteLocInfoRealm(String id, double lat, double lon, String info,
                             String stationId, String stationName, String dcNums, String dcFreeNums,
                             String acNums, String acFreeNums, String freeNums, int type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$lat(lat);
        realmSet$lon(lon);
        realmSet$info(info);
        realmSet$stationId(stationId);
        realmSet$stationName(stationName);
        realmSet$dcNums(dcNums);
        realmSet$dcFreeNums(dcFreeNums);
        realmSet$acNums(acNums);
        realmSet$acFreeNums(acFreeNums);
        realmSet$freeNums(freeNums);
        realmSet$type(type);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Getters return realmGet$ results rather than the fields, so a proxy subclass can supply the
     * stored value.
     */
    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLon() {
        return realmGet$lon();
    }

    public void setLon(double lon) {
        realmSet$lon(lon);
    }

    public String getInfo() {
        return realmGet$info();
    }

    public void setInfo(String info) {
        realmSet$info(info);
    }

    public String getStationId() {
        return realmGet$stationId();
    }

    public void setStationId(String stationId) {
        realmSet$stationId(stationId);
    }

    public String getStationName() {
        return realmGet$stationName();
    }

    public void setStationName(String stationName) {
        realmSet$stationName(stationName);
    }

    public String getDcNums() {
        return realmGet$dcNums();
    }

    public void setDcNums(String dcNums) {
        realmSet$dcNums(dcNums);
    }

    public String getDcFreeNums() {
        return realmGet$dcFreeNums();
    }

    public void setDcFreeNums(String dcFreeNums) {
        realmSet$dcFreeNums(dcFreeNums);
    }

    public String getAcNums() {
        return realmGet$acNums();
    }

    public void setAcNums(String acNums) {
        realmSet$acNums(acNums);
    }

    public String getAcFreeNums() {
        return realmGet$acFreeNums();
    }

    public void setAcFreeNums(String acFreeNums) {
        realmSet$acFreeNums(acFreeNums);
    }

    public String getFreeNums() {
        return realmGet$freeNums();
    }

    public void setFreeNums(String freeNums) {
        realmSet$freeNums(freeNums);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve values: the id, two doubles for lat and lon, eight strings, then the type int.
     * The Parcel constructor must read them in the same order and with the same types, or every
     * later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeDouble(realmGet$lat());
        dest.writeDouble(realmGet$lon());
        dest.writeString(realmGet$info());
        dest.writeString(realmGet$stationId());
        dest.writeString(realmGet$stationName());
        dest.writeString(realmGet$dcNums());
        dest.writeString(realmGet$dcFreeNums());
        dest.writeString(realmGet$acNums());
        dest.writeString(realmGet$acFreeNums());
        dest.writeString(realmGet$freeNums());
        dest.writeInt(realmGet$type());
    }

    /**
     * Restores the twelve values in writeToParcel's order. The new object is unmanaged and not
     * attached to any Realm.
     */
    protected RouteLocInfoRealm(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$lat(in.readDouble());
        realmSet$lon(in.readDouble());
        realmSet$info(in.readString());
        realmSet$stationId(in.readString());
        realmSet$stationName(in.readString());
        realmSet$dcNums(in.readString());
        realmSet$dcFreeNums(in.readString());
        realmSet$acNums(in.readString());
        realmSet$acFreeNums(in.readString());
        realmSet$freeNums(in.readString());
        realmSet$type(in.readInt());
    }

    /**
     * Creator resolves to Parcelable.Creator because the nested interface is inherited through
     * implements Parcelable. RouteLineInfoRealm's readParcelable and RouteLineInfoModel's readList
     * both rely on this field to rebuild each point.
     */
    public static final Creator<RouteLocInfoRealm> CREATOR = new Creator<RouteLocInfoRealm>() {
        @Override
        public RouteLocInfoRealm createFromParcel(Parcel source) {
            return new RouteLocInfoRealm(source);
        }

        @Override
        public RouteLocInfoRealm[] newArray(int size) {
            return new RouteLocInfoRealm[size];
        }
    };

    /**
     * These realmGet$ methods implement the proxy interface and read only this object's fields;
     * the public getters above delegate to them.
     */
    @Override
    public String realmGet$acFreeNums() {
        return acFreeNums;
    }

    @Override
    public String realmGet$acNums() {
        return acNums;
    }

    @Override
    public String realmGet$dcFreeNums() {
        return dcFreeNums;
    }

    @Override
    public String realmGet$dcNums() {
        return dcNums;
    }

    @Override
    public String realmGet$freeNums() {
        return freeNums;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lon() {
        return lon;
    }

    @Override
    public String realmGet$stationId() {
        return stationId;
    }

    @Override
    public String realmGet$stationName() {
        return stationName;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * The realmSet$ methods assign straight to the fields with no checks, so null strings and any
     * coordinate values are accepted.
     */
    @Override
    public void realmSet$acFreeNums(String acFreeNums) {
        this.acFreeNums = acFreeNums;
    }

    @Override
    public void realmSet$acNums(String acNums) {
        this.acNums = acNums;
    }

    @Override
    public void realmSet$dcFreeNums(String dcFreeNums) {
        this.dcFreeNums = dcFreeNums;
    }

    @Override
    public void realmSet$dcNums(String dcNums) {
        this.dcNums = dcNums;
    }

    @Override
    public void realmSet$freeNums(String freeNums) {
        this.freeNums = freeNums;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lon(double lon) {
        this.lon = lon;
    }

    @Override
    public void realmSet$stationId(String stationId) {
        this.stationId = stationId;
    }

    @Override
    public void realmSet$stationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * The type is stored as given; nothing here restricts its range.
     */
    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
