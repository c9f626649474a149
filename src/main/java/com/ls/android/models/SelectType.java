/*
 * Immutable value with an id, a selected flag and an optional name, built through the abstract
 * Builder; its concrete AutoParcel_SelectType.Builder comes from the AutoParcel library, and
 * create is a shortcut that passes all three values through that builder.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class SelectType {
    public abstract String id();
    public abstract boolean select();
    @Nullable public abstract String name();

    public static SelectType create(final String id, final boolean select, final String name){
        return builder().id(id).select(select).name(name).build();
    }

    public static Builder builder() {
        return new AutoParcel_SelectType.Builder();
    }
    @AutoParcel.Builder
    public abstract static class Builder{
        public abstract Builder id(String __);
        public abstract Builder select(boolean __);
        public abstract Builder name(String __);

        public abstract SelectType build();
    }
}
