/*
 * Stores one searched route as a Realm object: an int id, start and end names, and the latitude
 * and longitude of both ends. Unlike the other route models, it is not Parcelable and holds no
 * point lists. Its public accessors and constructor go through realmGet$/realmSet$, which here
 * read and write the fields. Its constructors inject the object context first when this is a
 * RealmObjectProxy.
 */
package com.ls.android.models;

import io.realm.RealmObject;
import io.realm.SearchRouteLineInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SearchRouteLineInfoRealm extends RealmObject implements SearchRouteLineInfoRealmRealmProxyInterface {
    /**
     * The id is an int here, unlike the String ids of RouteLineInfoRealm and RouteLocInfoRealm.
     */
    private int id;//本地路线id

    private String startLocName;//起点位置名称
    private String endLocName;//终点位置名称

    /**
     * Coordinates are kept as separate doubles rather than as RouteLocInfoRealm points, so each
     * end is a lat/lon pair flattened into this object.
     */
    private double startLat;//起点纬度
    private double startLon;//起点经度
    private double endLat;//终点纬度
    private double endLon;//终点经度

    public SearchRouteLineInfoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Mind the argument order: latitude comes before longitude for each end, and start before end.
     * Swapping them still compiles, because all four are doubles.
     */
    public SearchRouteLineInfoRealm(int id, String startLocName, String endLocName,
                                    double startLat, double startLon, double endLat, double endLon) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$startLocName(startLocName);
        realmSet$endLocName(endLocName);
        realmSet$startLat(startLat);
        realmSet$startLon(startLon);
        realmSet$endLat(endLat);
        realmSet$endLon(endLon);
    }

    /**
     * Getters call realmGet$ instead of reading the fields, so a proxy subclass can return its
     * stored values.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getStartLocName() {
        return realmGet$startLocName();
    }

    public void setStartLocName(String startLocName) {
        realmSet$startLocName(startLocName);
    }

    public String getEndLocName() {
        return realmGet$endLocName();
    }

    public void setEndLocName(String endLocName) {
        realmSet$endLocName(endLocName);
    }

    public double getStartLat() {
        return realmGet$startLat();
    }

    public void setStartLat(double startLat) {
        realmSet$startLat(startLat);
    }

    public double getStartLon() {
        return realmGet$startLon();
    }

    public void setStartLon(double startLon) {
        realmSet$startLon(startLon);
    }

    public double getEndLat() {
        return realmGet$endLat();
    }

    public void setEndLat(double endLat) {
        realmSet$endLat(endLat);
    }

    public double getEndLon() {
        return realmGet$endLon();
    }

    public void setEndLon(double endLon) {
        realmSet$endLon(endLon);
    }

    /**
     * The realmGet$/realmSet$ methods implement the proxy interface and touch only this object's
     * fields, with no checks on the values.
     */
    @Override
    public double realmGet$endLat() {
        return endLat;
    }

    @Override
    public String realmGet$endLocName() {
        return endLocName;
    }

    @Override
    public double realmGet$endLon() {
        return endLon;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$startLat() {
        return startLat;
    }

    @Override
    public String realmGet$startLocName() {
        return startLocName;
    }

    @Override
    public double realmGet$startLon() {
        return startLon;
    }

    @Override
    public void realmSet$endLat(double endLat) {
        this.endLat = endLat;
    }

    @Override
    public void realmSet$endLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    @Override
    public void realmSet$endLon(double endLon) {
        this.endLon = endLon;
    }

    /**
     * realmSet$id accepts any int, including duplicates; nothing here keeps ids unique.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$startLat(double startLat) {
        this.startLat = startLat;
    }

    @Override
    public void realmSet$startLocName(String startLocName) {
        this.startLocName = startLocName;
    }

    @Override
    public void realmSet$startLon(double startLon) {
        this.startLon = startLon;
    }
}
