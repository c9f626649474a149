/*
 * Mutable holder for four Strings: orderNo, licenseNo, carModelId and carModelName. They are set
 * together in the constructor and changed one by one through setters, and no value is validated,
 * so any field may be null.
 */
package com.ls.android.models;

public class CarInfoOrderChangeInput {

    private String orderNo;
    private String licenseNo;
    private String carModelId;
    private String carModelName;

    public CarInfoOrderChangeInput(String orderNo, String licenseNo, String carModelId, String carModelName) {
        this.orderNo = orderNo;
        this.licenseNo = licenseNo;
        this.carModelId = carModelId;
        this.carModelName = carModelName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Writes the orderNo field, the same field getOrderNo returns; there is no separate orderId
     * field.
     */
    public void setOrderId(String orderId) {
        this.orderNo = orderId;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }
}
