/*
 * Stores one route as a Realm object with the same fields as RouteLineInfoModel, but its three
 * point lists are RealmLists so Realm can persist them. Every public getter, setter and
 * constructor goes through the realmGet$/realmSet$ methods, which on this class read and write the
 * fields directly. Realm proxy subclasses can override those methods, so the constructors first
 * inject the object context when this is a RealmObjectProxy. The Parcelable form writes each list
 * as a count followed by its elements, a layout unlike RouteLineInfoModel's writeList, so parcels
 * of the two types cannot be read as each other.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RouteLineInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RouteLineInfoRealm extends RealmObject implements Parcelable, RouteLineInfoRealmRealmProxyInterface {
    /**
     * The id is a String here, while SearchRouteLineInfoRealm uses an int id.
     */
    private String id;//本地路线id

    private String startLocName;//起点位置名称
    private String endLocName;//终点位置名称
    private String wayDesc;//途经地点描述
    private int allLength;//全程距离
    private int allTime;//全程耗时

    private RealmList<RouteLocInfoRealm> startList;//起点
    private RealmList<RouteLocInfoRealm> endList;//终点
    private RealmList<RouteLocInfoRealm> wayStationList;//充电站点

    /**
     * Realm requires a no-argument constructor. On a proxy instance, the context is injected
     * before anything else so that the accessors work.
     */
    public RouteLineInfoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets every field through the realmSet$ methods rather than by assignment, so a subclass that
     * overrides them receives the values.
     */
    public RouteLineInfoRealm(String id, String startLocName, String endLocName, String wayDesc, int allLength,
                              int allTime, RealmList<RouteLocInfoRealm> startList,
                              RealmList<RouteLocInfoRealm> endList, RealmList<RouteLocInfoRealm> wayStationList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$startLocName(startLocName);
        realmSet$endLocName(endLocName);
        realmSet$wayDesc(wayDesc);
        realmSet$allLength(allLength);
        realmSet$allTime(allTime);
        realmSet$startList(startList);
        realmSet$endList(endList);
        realmSet$wayStationList(wayStationList);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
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

    public String getWayDesc() {
        return realmGet$wayDesc();
    }

    public void setWayDesc(String wayDesc) {
        realmSet$wayDesc(wayDesc);
    }

    public int getAllLength() {
        return realmGet$allLength();
    }

    public void setAllLength(int allLength) {
        realmSet$allLength(allLength);
    }

    public int getAllTime() {
        return realmGet$allTime();
    }

    public void setAllTime(int allTime) {
        realmSet$allTime(allTime);
    }

    public RealmList<RouteLocInfoRealm> getStartList() {
        return realmGet$startList();
    }

    public void setStartList(RealmList<RouteLocInfoRealm> startList) {
        realmSet$startList(startList);
    }

    public RealmList<RouteLocInfoRealm> getEndList() {
        return realmGet$endList();
    }

    public void setEndList(RealmList<RouteLocInfoRealm> endList) {
        realmSet$endList(endList);
    }

    public RealmList<RouteLocInfoRealm> getWayStationList() {
        return realmGet$wayStationList();
    }

    public void setWayStationList(RealmList<RouteLocInfoRealm> wayStationList) {
        realmSet$wayStationList(wayStationList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The scalar fields go first, four strings and then two ints, matching the read order in
        // the Parcel constructor.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$startLocName());
        dest.writeString(realmGet$endLocName());
        dest.writeString(realmGet$wayDesc());
        dest.writeInt(realmGet$allLength());
        dest.writeInt(realmGet$allTime());
        // Each list is written as its size and then its elements, and a null list is written as
        // size 0 with no elements. For example, a startList of two points, a null endList and one
        // way station yield 2, point, point, 0, 1, point.
        dest.writeInt(realmGet$startList() == null ? 0 : realmGet$startList().size());
        if (realmGet$startList() != null) {
            // realmGet$startList returns a raw RealmList, so the cast gives the loop its element
            // type.
            for (RouteLocInfoRealm element : (RealmList<RouteLocInfoRealm>) realmGet$startList()) {
                dest.writeParcelable(element, 0);
            }
        }
        dest.writeInt(realmGet$endList() == null ? 0 : realmGet$endList().size());
        if (realmGet$endList() != null) {
            for (RouteLocInfoRealm element : (RealmList<RouteLocInfoRealm>) realmGet$endList()) {
                dest.writeParcelable(element, 0);
            }
        }
        dest.writeInt(realmGet$wayStationList() == null ? 0 : realmGet$wayStationList().size());
        if (realmGet$wayStationList() != null) {
            for (RouteLocInfoRealm element : (RealmList<RouteLocInfoRealm>) realmGet$wayStationList()) {
                dest.writeParcelable(element, 0);
            }
        }
    }

    /**
     * Mirrors writeToParcel's order exactly; reading the lists in any order other than start, end,
     * way station would pair each count with the wrong elements.
     */
    protected RouteLineInfoRealm(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$startLocName(in.readString());
        realmSet$endLocName(in.readString());
        realmSet$wayDesc(in.readString());
        realmSet$allLength(in.readInt());
        realmSet$allTime(in.readInt());
        // A new empty RealmList is set before reading, so all three lists end up non-null. In the
        // earlier example, endList comes back empty rather than null.
        realmSet$startList(new RealmList<RouteLocInfoRealm>());
        int sizeS = in.readInt();
        RouteLocInfoRealm itemS;
        // Reads exactly the written count so that the next list's size sits at the right position.
        // A null element is skipped, which can leave the list shorter than sizeS.
        for (int i = 0; i < sizeS; i++) {
            itemS = in.readParcelable(RouteLocInfoRealm.class.getClassLoader());
            if (itemS != null)
                realmGet$startList().add(itemS);
        }
        realmSet$endList(new RealmList<RouteLocInfoRealm>());
        int sizeE = in.readInt();
        RouteLocInfoRealm itemE;
        for (int i = 0; i < sizeE; i++) {
            itemE = in.readParcelable(RouteLocInfoRealm.class.getClassLoader());
            if (itemE != null)
                realmGet$endList().add(itemE);
        }
        realmSet$wayStationList(new RealmList<RouteLocInfoRealm>());
        int sizeW = in.readInt();
        RouteLocInfoRealm itemW;
        for (int i = 0; i < sizeW; i++) {
            itemW = in.readParcelable(RouteLocInfoRealm.class.getClassLoader());
            if (itemW != null)
                realmGet$wayStationList().add(itemW);
        }
    }

    /**
     * Android finds this field by name to rebuild instances. Each instance comes from the Parcel
     * constructor as an unmanaged object, not attached to any Realm.
     */
    public static final Parcelable.Creator<RouteLineInfoRealm> CREATOR = new Parcelable.Creator<RouteLineInfoRealm>() {
        @Override
        public RouteLineInfoRealm createFromParcel(Parcel source) {
            return new RouteLineInfoRealm(source);
        }

        @Override
        public RouteLineInfoRealm[] newArray(int size) {
            return new RouteLineInfoRealm[size];
        }
    };

    /**
     * These realmGet$/realmSet$ methods implement the proxy interface and return raw RealmLists
     * to match it. They touch only this object's fields.
     */
    @Override
    public int realmGet$allLength() {
        return allLength;
    }

    @Override
    public int realmGet$allTime() {
        return allTime;
    }

    @Override
    public RealmList realmGet$endList() {
        return endList;
    }

    @Override
    public String realmGet$endLocName() {
        return endLocName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$startList() {
        return startList;
    }

    @Override
    public String realmGet$startLocName() {
        return startLocName;
    }

    @Override
    public String realmGet$wayDesc() {
        return wayDesc;
    }

    @Override
    public RealmList realmGet$wayStationList() {
        return wayStationList;
    }

    @Override
    public void realmSet$allLength(int allLength) {
        this.allLength = allLength;
    }

    @Override
    public void realmSet$allTime(int allTime) {
        this.allTime = allTime;
    }

    /**
     * Setters keep the given RealmList reference itself, so the caller and this object share one
     * list.
     */
    @Override
    public void realmSet$endList(RealmList<RouteLocInfoRealm> endList) {
        this.endList = endList;
    }

    @Override
    public void realmSet$endLocName(String endLocName) {
        this.endLocName = endLocName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$startList(RealmList<RouteLocInfoRealm> startList) {
        this.startList = startList;
    }

    @Override
    public void realmSet$startLocName(String startLocName) {
        this.startLocName = startLocName;
    }

    @Override
    public void realmSet$wayDesc(String wayDesc) {
        this.wayDesc = wayDesc;
    }

    @Override
    public void realmSet$wayStationList(RealmList<RouteLocInfoRealm> wayStationList) {
        this.wayStationList = wayStationList;
    }
}
