/*
 * Concrete OrderCommentData with four required text fields (no, status, stationName, pileName) and
 * three optional ones (image, content, rating). The constructor enforces the required ones by
 * throwing NullPointerException, equals and hashCode treat a null optional field as its own value,
 * and the Parcel path writes and reads all seven values in one fixed order so the private Parcel
 * constructor can pass them straight back through the public one.
 */
package com.ls.android.ui.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_OrderCommentData extends OrderCommentData {
    private static final ClassLoader CL = AutoParcel_OrderCommentData.class.getClassLoader();

    private final String no;
    private final String status;
    private final String stationName;
    private final String pileName;
    private final String image;
    private final String content;
    private final String rating;

    AutoParcel_OrderCommentData(
        String no,
        String status,
        String stationName,
        String pileName,
        String image,
        String content,
        String rating) {
        // Checks run in declaration order, so the first null required argument is the one named in
        // the exception message.
        if (no == null) {
            throw new NullPointerException("Null no");
        }
        this.no = no;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        if (pileName == null) {
            throw new NullPointerException("Null pileName");
        }
        this.pileName = pileName;
        // The last three may be null; the five-argument factory passes empty strings for content
        // and rating, which compare unequal to null.
        this.image = image;
        this.content = content;
        this.rating = rating;
    }

    @Override
    public String no() {
        return no;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public String pileName() {
        return pileName;
    }

    @Override
    @Nullable
    public String image() {
        return image;
    }

    @Override
    @Nullable
    public String content() {
        return content;
    }

    @Override
    @Nullable
    public String rating() {
        return rating;
    }

    @Override
    public String toString() {
        return "OrderCommentData{"
             + "no=" + no + ", "
             + "status=" + status + ", "
             + "stationName=" + stationName + ", "
             + "pileName=" + pileName + ", "
             + "image=" + image + ", "
             + "content=" + content + ", "
             + "rating=" + rating
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof OrderCommentData) {
            OrderCommentData that = (OrderCommentData) o;
            // Required fields compare directly; each optional field is equal only when both sides
            // are null or both hold equal strings, so null and an empty string differ.
            return this.no.equals(that.no())
                 && this.status.equals(that.status())
                 && this.stationName.equals(that.stationName())
                 && this.pileName.equals(that.pileName())
                 && (this.image == null ? that.image() == null : this.image.equals(that.image()))
                 && (this.content == null ? that.content() == null : this.content.equals(that.content()))
                 && (this.rating == null ? that.rating() == null : this.rating.equals(that.rating()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;

        h *= 1000003;
        h ^= this.no.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.stationName.hashCode();
        h *= 1000003;
        h ^= this.pileName.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, but its slot still gets the multiply step, so field
        // position keeps affecting the hash.
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : this.content.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : this.rating.hashCode();

        return h;
    }

    /**
     * Arguments are evaluated left to right, so the seven reads take values in exactly the order
     * writeToParcel wrote them; a required null in the parcel throws here.
     */
    private AutoParcel_OrderCommentData(Parcel in) {
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing through the accessors in this order keeps it in step with the Parcel
        // constructor; reordering either side would shift every field.
        dest.writeValue(no());
        dest.writeValue(status());
        dest.writeValue(stationName());
        dest.writeValue(pileName());
        dest.writeValue(image());
        dest.writeValue(content());
        dest.writeValue(rating());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray only allocates an empty typed
     * array.
     */
    public static final Parcelable.Creator<AutoParcel_OrderCommentData> CREATOR = new Parcelable.Creator<AutoParcel_OrderCommentData>() {
        @Override
        public AutoParcel_OrderCommentData createFromParcel(Parcel in) {
            return new AutoParcel_OrderCommentData(in);
        }

        @Override
        public AutoParcel_OrderCommentData[] newArray(int size) {
            return new AutoParcel_OrderCommentData[size];
        }
    };
}
