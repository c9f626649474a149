/*
 * Immutable AutoParcel value that pairs a pile type string with whether it is selected. create
 * fills both properties through the builder returned by builder().
 */
package com.ls.android.ui.data;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class PileType {

    public abstract String type();

    public abstract boolean select();

    public static PileType create(String type, boolean select) {
        return builder()
                .type(type)
                .select(select)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_PileType.Builder();
    }

    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder type(String shit);

        public abstract Builder select(boolean shit);

        public abstract PileType build();
    }
}
