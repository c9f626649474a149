/*
 * Abstract Avatar with three nullable String properties: small, thumb and medium. create passes
 * them in that order to AutoParcel_Avatar.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Avatar {

    public static Avatar create(String small, String thumb, String medium) {
        return new AutoParcel_Avatar(small, thumb, medium);
    }

    public abstract @Nullable String small();
    public abstract @Nullable String thumb();
    public abstract @Nullable String medium();
}
