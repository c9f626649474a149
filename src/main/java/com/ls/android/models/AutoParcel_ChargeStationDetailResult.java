/*
 * Holds one charging-station detail record as an immutable value that can cross Android process
 * and component boundaries through a Parcel. The main constructor stores all 31 values and rejects
 * null for prodList, tagList, defAmt, serviceInfosList and gunList; the other object values may be
 * null. writeToParcel and the private Parcel constructor must handle the fields in exactly the
 * same order, since values are read back by position with no names. equals and hashCode are built
 * from every field, so two records with equal contents are interchangeable as map keys or in sets.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * Package-private and final, so code outside this package reaches instances only through the
 * ChargeStationDetailResult type, after building them here or restoring them through CREATOR.
 */
final class AutoParcel_ChargeStationDetailResult extends ChargeStationDetailResult {

    /**
     * Primitive fields such as this one can never be null, so equals, hashCode and writeToParcel
     * handle them without null checks.
     */
    private final int ret;
    private final String operId;
    private final String stationNo;
    private final int stationId;
    private final String serviceTel;
    private final String lineOrder;
    private final String city;
    private final String busiTime;
    private final String stationName;
    private final int freeNums;
    private final double lat;
    private final double lon;
    private final String payment;
    private final String contentUrl;
    private final int evaNum;
    private final String stationHeadImgUrl;
    private final int dcNums;
    private final double evaScore;
    private final String stationAddr;
    private final String county;
    private final String operName;
    private final String shareUrl;
    private final int acNums;
    private final int acFreeNums;
    private final int dcFreeNums;
    /**
     * Never null once constructed, because the constructor throws for a null list; equals and
     * hashCode call methods on it directly for that reason.
     */
    private final List<ChargeStationDetailResult.ProdListBean> prodList;
    /**
     * The only collection allowed to be null, which is why equals and hashCode guard it like the
     * nullable strings.
     */
    private final List<ChargeStationDetailResult.ImgListBean> imgList;
    private final List<ChargeStationDetailResult.TagListBean> tagList;
    private final ChargeStationDetailResult.DefAmtBean defAmt;
    private final List<ChargeStationDetailResult.ServiceInfoBean> serviceInfosList;
    private final List<ChargeStationDetailResult.Gun> gunList;

    /**
     * Stores each argument by reference, with no defensive copy, so a list passed in and later
     * changed by the caller changes this record too.
     */
    AutoParcel_ChargeStationDetailResult(
            int ret,
            String operId,
            String stationNo,
            int stationId,
            String serviceTel,
            String lineOrder,
            String city,
            String busiTime,
            String stationName,
            int freeNums,
            double lat,
            double lon,
            String payment,
            String contentUrl,
            int evaNum,
            String stationHeadImgUrl,
            int dcNums,
            double evaScore,
            String stationAddr,
            String county,
            String operName,
            String shareUrl,
            int acNums,
            int acFreeNums,
            int dcFreeNums,
            List<ChargeStationDetailResult.ProdListBean> prodList,
            List<ChargeStationDetailResult.ImgListBean> imgList,
            List<ChargeStationDetailResult.TagListBean> tagList,
            ChargeStationDetailResult.DefAmtBean defAmt,
            List<ChargeStationDetailResult.ServiceInfoBean> serviceInfosList,
            List<ChargeStationDetailResult.Gun> gunList) {
        this.ret = ret;
        this.operId = operId;
        this.stationNo = stationNo;
        this.stationId = stationId;
        this.serviceTel = serviceTel;
        this.lineOrder = lineOrder;
        this.city = city;
        this.busiTime = busiTime;
        this.stationName = stationName;
        this.freeNums = freeNums;
        this.lat = lat;
        this.lon = lon;
        this.payment = payment;
        this.contentUrl = contentUrl;
        this.evaNum = evaNum;
        this.stationHeadImgUrl = stationHeadImgUrl;
        this.dcNums = dcNums;
        this.evaScore = evaScore;
        this.stationAddr = stationAddr;
        this.county = county;
        this.operName = operName;
        this.shareUrl = shareUrl;
        this.acNums = acNums;
        this.acFreeNums = acFreeNums;
        this.dcFreeNums = dcFreeNums;
        // Checks run in field order and stop at the first null, so with both prodList and tagList
        // null the message names only prodList. The same checks apply to data restored from a
        // Parcel.
        if (prodList == null) {
            throw new NullPointerException("Null prodList");
        }
        this.prodList = prodList;
        // No check here, matching the @Nullable on imgList().
        this.imgList = imgList;
        if (tagList == null) {
            throw new NullPointerException("Null tagList");
        }
        this.tagList = tagList;
        if (defAmt == null) {
            throw new NullPointerException("Null defAmt");
        }
        this.defAmt = defAmt;
        if (serviceInfosList == null) {
            throw new NullPointerException("Null serviceInfosList");
        }
        this.serviceInfosList = serviceInfosList;
        if (gunList == null) {
            throw new NullPointerException("Null gunList");
        }
        this.gunList = gunList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Nullable
    @Override
    public String operId() {
        return operId;
    }

    @Nullable
    @Override
    public String stationNo() {
        return stationNo;
    }

    @Override
    public int stationId() {
        return stationId;
    }

    @Nullable
    @Override
    public String serviceTel() {
        return serviceTel;
    }

    @Nullable
    @Override
    public String lineOrder() {
        return lineOrder;
    }

    @Nullable
    @Override
    public String city() {
        return city;
    }

    @Nullable
    @Override
    public String busiTime() {
        return busiTime;
    }

    @Nullable
    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public int freeNums() {
        return freeNums;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public double lon() {
        return lon;
    }

    @Nullable
    @Override
    public String payment() {
        return payment;
    }

    @Nullable
    @Override
    public String contentUrl() {
        return contentUrl;
    }

    @Override
    public int evaNum() {
        return evaNum;
    }

    @Nullable
    @Override
    public String stationHeadImgUrl() {
        return stationHeadImgUrl;
    }

    @Override
    public int dcNums() {
        return dcNums;
    }

    @Override
    public double evaScore() {
        return evaScore;
    }

    @Nullable
    @Override
    public String stationAddr() {
        return stationAddr;
    }

    @Nullable
    @Override
    public String county() {
        return county;
    }

    @Nullable
    @Override
    public String operName() {
        return operName;
    }

    @Nullable
    @Override
    public String shareUrl() {
        return shareUrl;
    }

    @Override
    public int acNums() {
        return acNums;
    }

    @Override
    public int acFreeNums() {
        return acFreeNums;
    }

    @Override
    public int dcFreeNums() {
        return dcFreeNums;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this record and its
     * hashCode.
     */
    @Override
    public List<ChargeStationDetailResult.ProdListBean> prodList() {
        return prodList;
    }

    @Nullable
    @Override
    public List<ChargeStationDetailResult.ImgListBean> imgList() {
        return imgList;
    }

    @Override
    public List<ChargeStationDetailResult.TagListBean> tagList() {
        return tagList;
    }

    @Override
    public ChargeStationDetailResult.DefAmtBean defAmt() {
        return defAmt;
    }

    @Override
    public List<ChargeStationDetailResult.ServiceInfoBean> serviceInfosList() {
        return serviceInfosList;
    }

    @Override
    public List<ChargeStationDetailResult.Gun> gunList() {
        return gunList;
    }

    @Override
    public String toString() {
        // Lists and defAmt print through their own toString, so a nested bean's text appears
        // inline and a null string field prints as "null".
        return "ChargeStationDetailResult{"
                + "ret=" + ret + ", "
                + "operId=" + operId + ", "
                + "stationNo=" + stationNo + ", "
                + "stationId=" + stationId + ", "
                + "serviceTel=" + serviceTel + ", "
                + "lineOrder=" + lineOrder + ", "
                + "city=" + city + ", "
                + "busiTime=" + busiTime + ", "
                + "stationName=" + stationName + ", "
                + "freeNums=" + freeNums + ", "
                + "lat=" + lat + ", "
                + "lon=" + lon + ", "
                + "payment=" + payment + ", "
                + "contentUrl=" + contentUrl + ", "
                + "evaNum=" + evaNum + ", "
                + "stationHeadImgUrl=" + stationHeadImgUrl + ", "
                + "dcNums=" + dcNums + ", "
                + "evaScore=" + evaScore + ", "
                + "stationAddr=" + stationAddr + ", "
                + "county=" + county + ", "
                + "operName=" + operName + ", "
                + "shareUrl=" + shareUrl + ", "
                + "acNums=" + acNums + ", "
                + "acFreeNums=" + acFreeNums + ", "
                + "dcFreeNums=" + dcFreeNums + ", "
                + "prodList=" + prodList + ", "
                + "imgList=" + imgList + ", "
                + "tagList=" + tagList + ", "
                + "defAmt=" + defAmt + ", "
                + "serviceInfosList=" + serviceInfosList + ", "
                + "gunList=" + gunList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut; it also makes x.equals(x) true without comparing the 31 fields.
        if (o == this) {
            return true;
        }
        // Accepts any ChargeStationDetailResult, not just this class, and reads the other side
        // through its accessors. Another implementation with the same values therefore compares
        // equal.
        if (o instanceof ChargeStationDetailResult) {
            ChargeStationDetailResult that = (ChargeStationDetailResult) o;
            // Doubles are compared by their bit patterns, not with ==, so NaN equals NaN and 0.0
            // differs from -0.0. This matches how hashCode mixes the same bits.
            return (this.ret == that.ret())
                    && ((this.operId == null) ? (that.operId() == null) : this.operId.equals(that.operId()))
                    && ((this.stationNo == null) ? (that.stationNo() == null) : this.stationNo.equals(that.stationNo()))
                    && (this.stationId == that.stationId())
                    && ((this.serviceTel == null) ? (that.serviceTel() == null) : this.serviceTel.equals(that.serviceTel()))
                    && ((this.lineOrder == null) ? (that.lineOrder() == null) : this.lineOrder.equals(that.lineOrder()))
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.busiTime == null) ? (that.busiTime() == null) : this.busiTime.equals(that.busiTime()))
                    && ((this.stationName == null) ? (that.stationName() == null) : this.stationName.equals(that.stationName()))
                    && (this.freeNums == that.freeNums())
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
                    && ((this.payment == null) ? (that.payment() == null) : this.payment.equals(that.payment()))
                    && ((this.contentUrl == null) ? (that.contentUrl() == null) : this.contentUrl.equals(that.contentUrl()))
                    && (this.evaNum == that.evaNum())
                    && ((this.stationHeadImgUrl == null) ? (that.stationHeadImgUrl() == null) : this.stationHeadImgUrl.equals(that.stationHeadImgUrl()))
                    && (this.dcNums == that.dcNums())
                    && (Double.doubleToLongBits(this.evaScore) == Double.doubleToLongBits(that.evaScore()))
                    && ((this.stationAddr == null) ? (that.stationAddr() == null) : this.stationAddr.equals(that.stationAddr()))
                    && ((this.county == null) ? (that.county() == null) : this.county.equals(that.county()))
                    && ((this.operName == null) ? (that.operName() == null) : this.operName.equals(that.operName()))
                    && ((this.shareUrl == null) ? (that.shareUrl() == null) : this.shareUrl.equals(that.shareUrl()))
                    && (this.acNums == that.acNums())
                    && (this.acFreeNums == that.acFreeNums())
                    && (this.dcFreeNums == that.dcFreeNums())
                    && (this.prodList.equals(that.prodList()))
                    && ((this.imgList == null) ? (that.imgList() == null) : this.imgList.equals(that.imgList()))
                    && (this.tagList.equals(that.tagList()))
                    && (this.defAmt.equals(that.defAmt()))
                    && (this.serviceInfosList.equals(that.serviceInfosList()))
                    && (this.gunList.equals(that.gunList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
        // field order affects the result. Overflow wraps silently, and null references add 0.
        int h = 1;
        h *= 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= (operId == null) ? 0 : this.operId.hashCode();
        h *= 1000003;
        h ^= (stationNo == null) ? 0 : this.stationNo.hashCode();
        h *= 1000003;
        h ^= stationId;
        h *= 1000003;
        h ^= (serviceTel == null) ? 0 : this.serviceTel.hashCode();
        h *= 1000003;
        h ^= (lineOrder == null) ? 0 : this.lineOrder.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (busiTime == null) ? 0 : this.busiTime.hashCode();
        h *= 1000003;
        h ^= (stationName == null) ? 0 : this.stationName.hashCode();
        h *= 1000003;
        h ^= freeNums;
        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits; the compound ^= narrows the long to int. For lat
        // = 1.0 the bits are 0x3FF0000000000000, shifted 0x3FF00000, XOR 0x3FF000003FF00000, low
        // 32 bits 0x3FF00000.
        h ^= (Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(lon) >>> 32) ^ Double.doubleToLongBits(lon);
        h *= 1000003;
        h ^= (payment == null) ? 0 : this.payment.hashCode();
        h *= 1000003;
        h ^= (contentUrl == null) ? 0 : this.contentUrl.hashCode();
        h *= 1000003;
        h ^= evaNum;
        h *= 1000003;
        h ^= (stationHeadImgUrl == null) ? 0 : this.stationHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= dcNums;
        h *= 1000003;
        h ^= (Double.doubleToLongBits(evaScore) >>> 32) ^ Double.doubleToLongBits(evaScore);
        h *= 1000003;
        h ^= (stationAddr == null) ? 0 : this.stationAddr.hashCode();
        h *= 1000003;
        h ^= (county == null) ? 0 : this.county.hashCode();
        h *= 1000003;
        h ^= (operName == null) ? 0 : this.operName.hashCode();
        h *= 1000003;
        h ^= (shareUrl == null) ? 0 : this.shareUrl.hashCode();
        h *= 1000003;
        h ^= acNums;
        h *= 1000003;
        h ^= acFreeNums;
        h *= 1000003;
        h ^= dcFreeNums;
        h *= 1000003;
        // List hashes depend on their elements, so two records with lists of equal beans in the
        // same order hash alike.
        h ^= prodList.hashCode();
        h *= 1000003;
        h ^= (imgList == null) ? 0 : this.imgList.hashCode();
        h *= 1000003;
        h ^= tagList.hashCode();
        h *= 1000003;
        h ^= defAmt.hashCode();
        h *= 1000003;
        h ^= serviceInfosList.hashCode();
        h *= 1000003;
        h ^= gunList.hashCode();
        return h;
    }

    /**
     * The Parcelable contract requires a public static CREATOR; createFromParcel defers to the
     * private Parcel constructor, and newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<AutoParcel_ChargeStationDetailResult> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationDetailResult>() {
        @Override
        public AutoParcel_ChargeStationDetailResult createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationDetailResult(in);
        }

        @Override
        public AutoParcel_ChargeStationDetailResult[] newArray(int size) {
            return new AutoParcel_ChargeStationDetailResult[size];
        }
    };

    /**
     * Reads values in the same order writeToParcel writes them. Swapping two lines here or there
     * would hand values to the wrong parameters or fail a cast at runtime.
     */
    private AutoParcel_ChargeStationDetailResult(Parcel in) {
        // The Integer and Double casts unbox into the int and double parameters. That works
        // because writeToParcel always writes boxed primitives, never null, in those positions.
        this(
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Double) in.readValue(CL),
            (Double) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Double) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (Integer) in.readValue(CL),
            (List<ChargeStationDetailResult.ProdListBean>) in.readValue(CL),
            (List<ChargeStationDetailResult.ImgListBean>) in.readValue(CL),
            (List<ChargeStationDetailResult.TagListBean>) in.readValue(CL),
            (ChargeStationDetailResult.DefAmtBean) in.readValue(CL),
            (List<ChargeStationDetailResult.ServiceInfoBean>) in.readValue(CL),
            (List<ChargeStationDetailResult.Gun>) in.readValue(CL)
        );
    }

    /**
     * Each value goes through writeValue, which records a type tag before the value so readValue
     * can rebuild the right type, including a null string or imgList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ints and doubles are boxed here, so they are tagged as Integer and Double, which the
        // reading constructor casts back.
        dest.writeValue(ret);
        dest.writeValue(operId);
        dest.writeValue(stationNo);
        dest.writeValue(stationId);
        dest.writeValue(serviceTel);
        dest.writeValue(lineOrder);
        dest.writeValue(city);
        dest.writeValue(busiTime);
        dest.writeValue(stationName);
        dest.writeValue(freeNums);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(payment);
        dest.writeValue(contentUrl);
        dest.writeValue(evaNum);
        dest.writeValue(stationHeadImgUrl);
        dest.writeValue(dcNums);
        dest.writeValue(evaScore);
        dest.writeValue(stationAddr);
        dest.writeValue(county);
        dest.writeValue(operName);
        dest.writeValue(shareUrl);
        dest.writeValue(acNums);
        dest.writeValue(acFreeNums);
        dest.writeValue(dcFreeNums);
        // writeValue writes a List element by element with writeValue, so each bean must itself be
        // a type Parcel can write, such as a Parcelable, or writing fails at runtime.
        dest.writeValue(prodList);
        dest.writeValue(imgList);
        dest.writeValue(tagList);
        dest.writeValue(defAmt);
        dest.writeValue(serviceInfosList);
        dest.writeValue(gunList);
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object that would need the
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Class loader passed to readValue so Parcelable beans inside the lists and defAmt can be
     * found by class name. Its position after CREATOR is harmless, since it is used only when a
     * Parcel is read, after the class is initialized.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationDetailResult.class.getClassLoader();
}
