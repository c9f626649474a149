/*
 * Holds a repair report: fault and image maps and a description, each marked nullable, plus a
 * station with no such mark. It is created through create(), which forwards the values in the same
 * order.
 */
package com.ls.android.services;

import android.support.annotation.Nullable;

import com.ls.android.models.FaultStation;

import java.util.Map;

public abstract class RepairParams {

    @Nullable
    public abstract Map<String, String> faultList();

    @Nullable
    public abstract Map<String, String> imagesList();

    @Nullable
    public abstract String faultDesc();

    public abstract FaultStation station();

    public static RepairParams create(Map<String, String> list, Map<String, String> images, String desc, FaultStation station) {
        return new AutoParcel_RepairParams(list, images, desc,station);
    }
}
