/*
 * Concrete PayOrderData with six required strings, all checked for null in the constructor. equals
 * and hashCode combine every field in declaration order, and the Parcel path writes the six
 * accessors' values and the private Parcel constructor reads them back in that same order before
 * re-running the null checks.
 */
package com.ls.android.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PayOrderData extends PayOrderData {
    private static final ClassLoader CL = AutoParcel_PayOrderData.class.getClassLoader();

    private final String no;
    private final String title;
    private final String pileName;
    private final String gunName;
    private final String time;
    private final String displayGunName;

    AutoParcel_PayOrderData(
        String no,
        String title,
        String pileName,
        String gunName,
        String time,
        String displayGunName) {
        // Through PayOrderData.create, title, time and displayGunName are always non-null, so only
        // a null no, pileName or gunName can trigger these checks; the first null argument in
        // declaration order is the one reported.
        if (no == null) {
            throw new NullPointerException("Null no");
        }
        this.no = no;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (pileName == null) {
            throw new NullPointerException("Null pileName");
        }
        this.pileName = pileName;
        if (gunName == null) {
            throw new NullPointerException("Null gunName");
        }
        this.gunName = gunName;
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
        if (displayGunName == null) {
            throw new NullPointerException("Null displayGunName");
        }
        this.displayGunName = displayGunName;
    }

    @Override
    public String no() {
        return no;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String pileName() {
        return pileName;
    }

    @Override
    public String gunName() {
        return gunName;
    }

    @Override
    public String time() {
        return time;
    }

    @Override
    public String displayGunName() {
        return displayGunName;
    }

    @Override
    public String toString() {
        return "PayOrderData{"
             + "no=" + no + ", "
             + "title=" + title + ", "
             + "pileName=" + pileName + ", "
             + "gunName=" + gunName + ", "
             + "time=" + time + ", "
             + "displayGunName=" + displayGunName
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PayOrderData) {
            PayOrderData that = (PayOrderData) o;
            // Any PayOrderData matches when all six strings are equal; no null handling is needed
            // because the constructor rules nulls out.
            return this.no.equals(that.no())
                 && this.title.equals(that.title())
                 && this.pileName.equals(that.pileName())
                 && this.gunName.equals(that.gunName())
                 && this.time.equals(that.time())
                 && this.displayGunName.equals(that.displayGunName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 before XOR-ing the next field, so swapping two field
        // values usually changes the hash, which XOR alone would not.
        int h = 1;

        h *= 1000003;
        h ^= this.no.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.pileName.hashCode();
        h *= 1000003;
        h ^= this.gunName.hashCode();
        h *= 1000003;
        h ^= this.time.hashCode();
        h *= 1000003;
        h ^= this.displayGunName.hashCode();

        return h;
    }

    private AutoParcel_PayOrderData(Parcel in) {
        // Six reads in the order writeToParcel wrote them; the casts assume each parcelled value
        // is a String.
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor's argument order exactly, or fields come
        // back swapped.
        dest.writeValue(no());
        dest.writeValue(title());
        dest.writeValue(pileName());
        dest.writeValue(gunName());
        dest.writeValue(time());
        dest.writeValue(displayGunName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AutoParcel_PayOrderData> CREATOR = new Parcelable.Creator<AutoParcel_PayOrderData>() {
        @Override
        public AutoParcel_PayOrderData createFromParcel(Parcel in) {
            return new AutoParcel_PayOrderData(in);
        }

        @Override
        public AutoParcel_PayOrderData[] newArray(int size) {
            return new AutoParcel_PayOrderData[size];
        }
    };
}
