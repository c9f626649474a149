/*
 * Getter and setter pairs for a route record: an id, start and end location names, a description,
 * total length and time as ints, and three lists of RouteLocInfoRealm items for the start, the end
 * and the way stations.
 */
package io.realm;

public interface RouteLineInfoRealmRealmProxyInterface {
    public int realmGet$allLength();
    public int realmGet$allTime();
    public RealmList realmGet$endList();
    public String realmGet$endLocName();
    public String realmGet$id();
    public RealmList realmGet$startList();
    public String realmGet$startLocName();
    public String realmGet$wayDesc();
    public RealmList realmGet$wayStationList();
    public void realmSet$allLength(int allLength);
    public void realmSet$allTime(int allTime);
    /**
     * The getters return a raw RealmList while the setters take RealmList<RouteLocInfoRealm>, so
     * read elements are untyped.
     */
    public void realmSet$endList(RealmList<com.ls.android.models.RouteLocInfoRealm> endList);
    public void realmSet$endLocName(String endLocName);
    public void realmSet$id(String id);
    public void realmSet$startList(RealmList<com.ls.android.models.RouteLocInfoRealm> startList);
    public void realmSet$startLocName(String startLocName);
    public void realmSet$wayDesc(String wayDesc);
    public void realmSet$wayStationList(RealmList<com.ls.android.models.RouteLocInfoRealm> wayStationList);
}
