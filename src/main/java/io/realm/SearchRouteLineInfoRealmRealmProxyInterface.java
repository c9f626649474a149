/*
 * Getter and setter pairs for a searched route: an int id plus a start and an end, each given as a
 * location name with double latitude and longitude.
 */
package io.realm;

public interface SearchRouteLineInfoRealmRealmProxyInterface {
    public double realmGet$endLat();
    public String realmGet$endLocName();
    public double realmGet$endLon();
    public int realmGet$id();
    public double realmGet$startLat();
    public String realmGet$startLocName();
    public double realmGet$startLon();
    public void realmSet$endLat(double endLat);
    public void realmSet$endLocName(String endLocName);
    public void realmSet$endLon(double endLon);
    public void realmSet$id(int id);
    public void realmSet$startLat(double startLat);
    public void realmSet$startLocName(String startLocName);
    public void realmSet$startLon(double startLon);
}
