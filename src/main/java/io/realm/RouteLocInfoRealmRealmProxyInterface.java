/*
 * Getter and setter pairs for a route location's twelve fields: lat and lon as double, type as
 * int, and the other nine as String. RouteLocInfoRealmRealmProxy reads and writes
 * RouteLocInfoRealm objects only through these methods, choosing each by field name.
 */
package io.realm;

public interface RouteLocInfoRealmRealmProxyInterface {
    public String realmGet$acFreeNums();
    public String realmGet$acNums();
    public String realmGet$dcFreeNums();
    public String realmGet$dcNums();
    public String realmGet$freeNums();
    public String realmGet$id();
    public String realmGet$info();
    public double realmGet$lat();
    public double realmGet$lon();
    public String realmGet$stationId();
    public String realmGet$stationName();
    public int realmGet$type();
    public void realmSet$acFreeNums(String acFreeNums);
    public void realmSet$acNums(String acNums);
    public void realmSet$dcFreeNums(String dcFreeNums);
    public void realmSet$dcNums(String dcNums);
    public void realmSet$freeNums(String freeNums);
    public void realmSet$id(String id);
    public void realmSet$info(String info);
    public void realmSet$lat(double lat);
    public void realmSet$lon(double lon);
    public void realmSet$stationId(String stationId);
    public void realmSet$stationName(String stationName);
    public void realmSet$type(int type);
}
