/*
 * Concrete Image holding one required URL, with value equality, a hash built from it and Parcel
 * support so it can travel in Bundles or Intents; the public constructor and the CREATOR both go
 * through the same null check.
 */
package com.ls.android.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Image extends Image {
    private static final ClassLoader CL = AutoParcel_Image.class.getClassLoader();

    private final String url;

    /**
     * Rejecting null here means url() never returns null, so equals and hashCode can dereference
     * it without checks.
     */
    AutoParcel_Image(
        String url) {
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String toString() {
        return "Image{"
             + "url=" + url
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Image) {
            Image that = (Image) o;
            // Matches any Image, not only this class, by comparing url contents.
            return this.url.equals(that.url());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: for url "a", 1 * 1000003 = 1000003, and XOR with 97 gives 999970.
        int h = 1;

        h *= 1000003;
        h ^= this.url.hashCode();

        return h;
    }

    /**
     * Reads the single value writeToParcel wrote; a null in the parcel fails the constructor's
     * check.
     */
    private AutoParcel_Image(Parcel in) {
        this(
            (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcel_Image> CREATOR = new Parcelable.Creator<AutoParcel_Image>() {
        @Override
        public AutoParcel_Image createFromParcel(Parcel in) {
            return new AutoParcel_Image(in);
        }

        @Override
        public AutoParcel_Image[] newArray(int size) {
            return new AutoParcel_Image[size];
        }
    };

}
