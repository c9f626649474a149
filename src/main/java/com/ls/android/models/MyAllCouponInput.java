/*
 * Mutable input holder for a coupon query, keeping use status, station id, amount and city as
 * Strings.
 */
package com.ls.android.models;

public class MyAllCouponInput {


    private String useStatus;
    private String stationId;
    private String amount;
    private String city;

    /**
     * The only constructor, which takes all four values; none is checked, so null or empty Strings
     * are stored as given.
     */
    public MyAllCouponInput( String useStatus, String stationId, String amount, String city) {
        this.useStatus = useStatus;
        this.stationId = stationId;
        this.amount = amount;
        this.city = city;
    }

    /**
     * The setters allow any value to change after construction.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
