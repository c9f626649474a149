// Replacement for Boxing's BoxingCropOption: where the cropped image goes and its aspect ratio.
package com.bilibili.boxing.model.config;

import android.net.Uri;

import java.io.Serializable;

public class BoxingCropOption implements Serializable {
    private final String destination;
    private float aspectX, aspectY;

    public BoxingCropOption(Uri destination) {
        this.destination = destination.toString();
    }

    public BoxingCropOption aspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public Uri getDestination() {
        return Uri.parse(destination);
    }

    /** Width over height, or 0 for none. */
    public float getAspectRatio() {
        return aspectX > 0 && aspectY > 0 ? aspectX / aspectY : 0;
    }
}
