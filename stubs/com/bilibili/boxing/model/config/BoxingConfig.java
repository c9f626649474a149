// Replacement for Boxing's BoxingConfig: how the picker runs (mode, camera entry, crop, placeholder).
package com.bilibili.boxing.model.config;

import java.io.Serializable;

/**
 * Serializable here, where the library's BoxingConfig is a Parcelable.
 */
public class BoxingConfig implements Serializable {
    public enum Mode { SINGLE_IMG }

    private final Mode mode;
    private int cameraRes;
    private int placeHolderRes;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig needCamera(int cameraRes) {
        this.cameraRes = cameraRes;
        return this;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int placeHolderRes) {
        this.placeHolderRes = placeHolderRes;
        return this;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }
}
