/*
 * Holds the result of an invite-share request: an int status code plus seven strings describing
 * the share image, its size, the title, the link and a description. The constructor rejects any
 * null string, so every accessor, equals and hashCode can use the fields without null checks.
 * Equality and hashing cover all eight fields. For Android parceling, writeToParcel writes the
 * fields in a fixed order, and the private Parcel constructor reads them back in that same order
 * through the public constructor, so parceled data gets the same null checks.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_InviteShareUrlResult extends InviteShareUrlResult {

    private final int ret;
    private final String msg;
    private final String imgUrl;
    private final String picHeight;
    private final String picWidth;
    private final String title;
    private final String inviteUrl;
    private final String desc;

    /**
     * ret is a primitive, so any int is accepted. The strings are checked in parameter order, msg
     * through desc, and the first null one throws NullPointerException naming that field.
     */
    AutoParcel_InviteShareUrlResult(
            int ret,
            String msg,
            String imgUrl,
            String picHeight,
            String picWidth,
            String title,
            String inviteUrl,
            String desc) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (imgUrl == null) {
            throw new NullPointerException("Null imgUrl");
        }
        this.imgUrl = imgUrl;
        if (picHeight == null) {
            throw new NullPointerException("Null picHeight");
        }
        this.picHeight = picHeight;
        if (picWidth == null) {
            throw new NullPointerException("Null picWidth");
        }
        this.picWidth = picWidth;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (inviteUrl == null) {
            throw new NullPointerException("Null inviteUrl");
        }
        this.inviteUrl = inviteUrl;
        if (desc == null) {
            throw new NullPointerException("Null desc");
        }
        this.desc = desc;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String imgUrl() {
        return imgUrl;
    }

    @Override
    public String picHeight() {
        return picHeight;
    }

    @Override
    public String picWidth() {
        return picWidth;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String inviteUrl() {
        return inviteUrl;
    }

    @Override
    public String desc() {
        return desc;
    }

    @Override
    public String toString() {
        return "InviteShareUrlResult{"
                + "ret=" + ret
                + ", msg=" + msg
                + ", imgUrl=" + imgUrl
                + ", picHeight=" + picHeight
                + ", picWidth=" + picWidth
                + ", title=" + title
                + ", inviteUrl=" + inviteUrl
                + ", desc=" + desc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InviteShareUrlResult) {
            InviteShareUrlResult that = (InviteShareUrlResult) o;
            // Reads the other object only through its accessors, so any InviteShareUrlResult
            // subclass with the same eight values counts as equal. The strings use String.equals,
            // and this side is never null.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.imgUrl.equals(that.imgUrl()))
                    && (this.picHeight.equals(that.picHeight()))
                    && (this.picWidth.equals(that.picWidth()))
                    && (this.title.equals(that.title()))
                    && (this.inviteUrl.equals(that.inviteUrl()))
                    && (this.desc.equals(that.desc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, letting int overflow wrap. For example, with ret 5 the first
        // two steps give 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.imgUrl.hashCode();
        h *= 1000003;
        h ^= this.picHeight.hashCode();
        h *= 1000003;
        h ^= this.picWidth.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.inviteUrl.hashCode();
        h *= 1000003;
        h ^= this.desc.hashCode();
        return h;
    }

    // Parcelable implementation below this point.
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; createFromParcel
     * hands the work to the private Parcel constructor.
     */
    public static final Parcelable.Creator<AutoParcel_InviteShareUrlResult> CREATOR =
        new Parcelable.Creator<AutoParcel_InviteShareUrlResult>() {
            @Override
            public AutoParcel_InviteShareUrlResult createFromParcel(Parcel in) {
                return new AutoParcel_InviteShareUrlResult(in);
            }

            @Override
            public AutoParcel_InviteShareUrlResult[] newArray(int size) {
                return new AutoParcel_InviteShareUrlResult[size];
            }
        };

    /**
     * Passed to every readValue call as the class loader for unmarshalling.
     */
    private static final ClassLoader CL = AutoParcel_InviteShareUrlResult.class.getClassLoader();

    private AutoParcel_InviteShareUrlResult(Parcel in) {
        // Reads the eight values in exactly the order writeToParcel writes them, so reordering
        // either method misaligns every field. The first value is cast to Integer and unboxed into
        // ret.
        this(
                (Integer) in.readValue(CL),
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
        // writeValue autoboxes ret to an Integer, which matches the Integer cast on the read side.
        dest.writeValue(this.ret);
        dest.writeValue(this.msg);
        dest.writeValue(this.imgUrl);
        dest.writeValue(this.picHeight);
        dest.writeValue(this.picWidth);
        dest.writeValue(this.title);
        dest.writeValue(this.inviteUrl);
        dest.writeValue(this.desc);
    }

}
