/*
 * Holds an immutable place record with a code, a name, a map coordinate, a separate latitude and
 * longitude, and two more strings, and lets it travel between Android components as a Parcelable.
 * Instances come from Builder.build, which first checks that all seven properties were set, or
 * from CREATOR, which reads the seven values back in the order writeToParcel wrote them. Both
 * paths end in the private constructor, which rejects null for every object field. equals and
 * hashCode work through the Place accessors, so they agree with any other Place holding the same
 * values.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.BitSet;

final class AutoParcel_Place extends Place {

    private final String code;
    private final String name;
    private final LatLng latLng;
    /**
     * Kept alongside latLng rather than derived from it; nothing here makes the two agree, and
     * equals compares all three.
     */
    private final double lat;
    private final double lon;
    private final String jianpin;
    private final String pinyin;

    /**
     * Both the builder and the parcel constructor end here, so a null code, name, latLng, jianpin
     * or pinyin fails with a NullPointerException naming the field, even when the builder marked
     * it as set.
     */
    private AutoParcel_Place(
            String code,
            String name,
            LatLng latLng,
            double lat,
            double lon,
            String jianpin,
            String pinyin) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (latLng == null) {
            throw new NullPointerException("Null latLng");
        }
        this.latLng = latLng;
        this.lat = lat;
        this.lon = lon;
        if (jianpin == null) {
            throw new NullPointerException("Null jianpin");
        }
        this.jianpin = jianpin;
        if (pinyin == null) {
            throw new NullPointerException("Null pinyin");
        }
        this.pinyin = pinyin;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public LatLng latLng() {
        return latLng;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public double lon() {
        return lon;
    }

    @Override
    public String jianpin() {
        return jianpin;
    }

    @Override
    public String pinyin() {
        return pinyin;
    }

    @Override
    public String toString() {
        return "Place{"
                + "code=" + code + ", "
                + "name=" + name + ", "
                + "latLng=" + latLng + ", "
                + "lat=" + lat + ", "
                + "lon=" + lon + ", "
                + "jianpin=" + jianpin + ", "
                + "pinyin=" + pinyin
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Place) {
            Place that = (Place) o;
            // Doubles are compared by their bit patterns, so two NaN values count as equal while
            // 0.0 and -0.0 do not, which keeps equals consistent with hashCode.
            return (this.code.equals(that.code()))
                    && (this.name.equals(that.name()))
                    && (this.latLng.equals(that.latLng()))
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
                    && (this.jianpin.equals(that.jianpin()))
                    && (this.pinyin.equals(that.pinyin()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each round multiplies by 1000003 and then XORs in one field, in declaration order, so
        // every field affects the result.
        int h = 1;
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.latLng.hashCode();
        h *= 1000003;
        // The long bit pattern is folded as high half XOR low half, and the compound assignment
        // keeps only the low 32 bits, which is the same value Double.hashCode gives.
        h ^= (Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.lon) >>> 32) ^ Double.doubleToLongBits(this.lon);
        h *= 1000003;
        h ^= this.jianpin.hashCode();
        h *= 1000003;
        h ^= this.pinyin.hashCode();
        return h;
    }

    @SuppressWarnings("all")
    private AutoParcel_Place(Parcel in) {
        // Reads must follow the exact order of writeToParcel; the Double results unbox into double
        // parameters, so a null there would throw NullPointerException.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (com.amap.api.maps.model.LatLng) in.readValue(CL),
                (Double) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Passed to every readValue call so that values needing a class lookup are resolved with this
     * class's loader.
     */
    @SuppressWarnings("all")
    private static final ClassLoader CL = AutoParcel_Place.class.getClassLoader();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * empty typed array.
     */
    public static final Parcelable.Creator<AutoParcel_Place> CREATOR = new Parcelable.Creator<AutoParcel_Place>() {

        @Override
        public AutoParcel_Place createFromParcel(Parcel in) {
            return new AutoParcel_Place(in);
        }

        @Override
        public AutoParcel_Place[] newArray(int size) {
            return new AutoParcel_Place[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, and lat and lon go in as boxed Doubles;
        // reordering these writes without changing the parcel constructor would swap fields on the
        // reading side.
        dest.writeValue(this.code);
        dest.writeValue(this.name);
        dest.writeValue(this.latLng);
        dest.writeValue(this.lat);
        dest.writeValue(this.lon);
        dest.writeValue(this.jianpin);
        dest.writeValue(this.pinyin);
    }

    @Override
    public Place.Builder toBuilder() {
        // The copy builder starts with all seven bits set, so calling build on it without changes
        // succeeds.
        return new AutoParcel_Place.Builder(this);
    }

    static final class Builder extends Place.Builder {
        private String code;
        private String name;
        private LatLng latLng;
        private double lat;
        private double lon;
        private String jianpin;
        private String pinyin;
        /**
         * One bit per property, indexes 0 to 6 in the order of propertyNames in build; each setter
         * sets its bit even when given null.
         */
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(Place source) {
            code(source.code());
            name(source.name());
            latLng(source.latLng());
            lat(source.lat());
            lon(source.lon());
            jianpin(source.jianpin());
            pinyin(source.pinyin());
        }

        @Override
        public Place.Builder code(String code) {
            this.code = code;
            set$.set(0);
            return this;
        }

        @Override
        public Place.Builder name(String name) {
            this.name = name;
            set$.set(1);
            return this;
        }

        @Override
        public Place.Builder latLng(LatLng latLng) {
            this.latLng = latLng;
            set$.set(2);
            return this;
        }

        @Override
        public Place.Builder lat(double lat) {
            this.lat = lat;
            set$.set(3);
            return this;
        }

        @Override
        public Place.Builder lon(double lon) {
            this.lon = lon;
            set$.set(4);
            return this;
        }

        @Override
        public Place.Builder jianpin(String jianpin) {
            this.jianpin = jianpin;
            set$.set(5);
            return this;
        }

        @Override
        public Place.Builder pinyin(String pinyin) {
            this.pinyin = pinyin;
            set$.set(6);
            return this;
        }

        @Override
        public Place build() {
            // For example, if only code and name were set, bits 2 to 6 are clear and the message
            // reads "Missing required properties: latLng lat lon jianpin pinyin".
            if (set$.cardinality() < 7) {
                String[] propertyNames = {"code", "name", "latLng", "lat", "lon", "jianpin", "pinyin"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 7; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Having every bit set does not rule out nulls; a null string or latLng still fails in
            // the constructor.
            Place result = new AutoParcel_Place(
                    this.code,
                    this.name,
                    this.latLng,
                    this.lat,
                    this.lon,
                    this.jianpin,
                    this.pinyin);
            return result;
        }
    }

}
