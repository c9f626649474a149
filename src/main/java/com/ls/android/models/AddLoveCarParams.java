/*
 * Carries four strings from the constructor to the getters; with no setters they are fixed once
 * built, and since no equals or hashCode is defined, two instances are equal only if they are the
 * same object.
 */
package com.ls.android.models;

/**
 * The car sent to addLoveCarPref: licence number, VIN, model id and model name.
 */
public class AddLoveCarParams {

    private String licenseNo;
    private String vin;
    private String modelId;
    private String modelName;

    /**
     * Stores the arguments as given, with no null or format checks.
     */
    public AddLoveCarParams(String licenseNo, String vin, String modelId, String modelName) {
        this.licenseNo = licenseNo;
        this.vin = vin;
        this.modelId = modelId;
        this.modelName = modelName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getVin() {
        return vin;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }
}
