/*
 * Holds a warning report's fault map, image map and description, created only through create(),
 * which forwards the three values in order.
 */
package com.ls.android.services;

import java.util.Map;

public abstract class WarnParams {
    public abstract Map<String, String> faultList();

    public abstract Map<String, String> imagesList();

    public abstract String faultDesc();

    public static WarnParams create(Map<String, String> list, Map<String, String> images, String desc) {
        return new AutoParcel_WarnParams(list, images, desc);
    }
}
