/*
 * Immutable holder of three optional text values for a tag that can be carried through an Android
 * Parcel. The Parcel constructor reads the values in the same order that writeToParcel writes them
 * (tagColor, tagName, tagCode), so the two must change together. equals and hashCode cover the
 * same three values and treat null as a value of its own, so two tags with all fields null are
 * equal.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean
        extends ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean {

    /**
     * Android uses this static CREATOR to rebuild instances. createFromParcel hands the Parcel to
     * the private constructor. newArray only allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean[size];
        }
    };

    /**
     * Loader passed to every readValue call in the Parcel constructor.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean.class
            .getClassLoader();

    private final String tagColor;
    private final String tagName;
    private final String tagCode;

    AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean(String tagColor, String tagName,
                                                                            String tagCode) {
        this.tagColor = tagColor;
        this.tagName = tagName;
        this.tagCode = tagCode;
    }

    @Override
    @Nullable
    public String tagColor() {
        return tagColor;
    }

    @Override
    @Nullable
    public String tagName() {
        return tagName;
    }

    @Override
    @Nullable
    public String tagCode() {
        return tagCode;
    }

    @Override
    public String toString() {
        return "TagListBean{"
                + "tagColor=" + tagColor
                + ", tagName=" + tagName
                + ", tagCode=" + tagCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any TagListBean, not only this class, and compares through the other object's
        // accessors. Each pair matches when both are null or when String.equals holds. For
        // example, a null tagColor against a non-null one makes the result false.
        return o == this
                || o instanceof ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean
                && (tagColor == null
                ? ((ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean) o).tagColor() == null
                : tagColor.equals(((ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean) o).tagColor()))
                && (tagName == null
                ? ((ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean) o).tagName() == null
                : tagName.equals(((ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean) o).tagName()))
                && (tagCode == null
                ? ((ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean) o).tagCode() == null
                : tagCode.equals(((ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean) o).tagCode()));
    }

    @Override
    public int hashCode() {
        // Folds the fields in order: multiply by 1000003, then XOR the field's hash, or 0 for
        // null. With all three null, the first round gives 1000003, and later products wrap around
        // in int arithmetic. Field order matters, so swapped tagName and tagCode values usually
        // give a different hash.
        int h = 1;
        h *= 1000003;
        h ^= tagColor == null ? 0 : tagColor.hashCode();
        h *= 1000003;
        h ^= tagName == null ? 0 : tagName.hashCode();
        h *= 1000003;
        h ^= tagCode == null ? 0 : tagCode.hashCode();
        return h;
    }

    private AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean_TagListBean(Parcel in) {
        // Reads three values in write order and casts each to String. A Parcel holding some other
        // type at that position fails with ClassCastException, and a null written by writeValue
        // comes back as null.
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tagColor);
        dest.writeValue(tagName);
        dest.writeValue(tagCode);
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }
}
