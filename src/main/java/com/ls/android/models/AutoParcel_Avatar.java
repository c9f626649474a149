/*
 * Immutable value holder for the three avatar image strings exposed by Avatar's accessors, any of
 * which may be null. It gives field-by-field equals, hashCode and toString.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

final class AutoParcel_Avatar extends Avatar {

    private final String small;
    private final String thumb;
    private final String medium;

    AutoParcel_Avatar(
            String small,
            String thumb,
            String medium) {
        this.small = small;
        this.thumb = thumb;
        this.medium = medium;
    }

    @Nullable
    @Override
    public String small() {
        return this.small;
    }

    @Nullable
    @Override
    public String thumb() {
        return this.thumb;
    }

    @Nullable
    @Override
    public String medium() {
        return this.medium;
    }

    @Override
    public String toString() {
        return "Avatar{"
                + "small=" + small + ", "
                + "thumb=" + thumb + ", "
                + "medium=" + medium + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Avatar, not only this class, and reads the other object through its
        // accessors. A null field matches only null.
        if (o instanceof Avatar) {
            Avatar that = (Avatar) o;
            return ((this.small == null) ? (that.small() == null) : this.small.equals(that.small()))
                    && ((this.thumb == null) ? (that.thumb() == null) : this.thumb.equals(that.thumb()))
                    && ((this.medium == null) ? (that.medium() == null) : this.medium.equals(that.medium()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed in after multiplying by 1000003, so field order changes the
        // result. A null field adds 0, so an all-null Avatar hashes to 1000003 cubed, wrapped to
        // int.
        int h = 1;
        h *= 1000003;
        h ^= (small == null) ? 0 : this.small.hashCode();
        h *= 1000003;
        h ^= (thumb == null) ? 0 : this.thumb.hashCode();
        h *= 1000003;
        h ^= (medium == null) ? 0 : this.medium.hashCode();
        return h;
    }
}
