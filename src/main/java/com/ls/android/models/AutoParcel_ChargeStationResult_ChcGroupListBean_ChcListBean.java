/*
 * An immutable value holding twenty-six scalar fields and two required lists, each exposed through
 * an accessor that overrides ChargeStationResult.ChcGroupListBean.ChcListBean. Instances come
 * either from the package-private constructor or from a Parcel. In the Parcel path, CREATOR calls
 * the private Parcel constructor, which passes its values to the main constructor, so both paths
 * go through the same null checks. equals, hashCode and toString cover every field in declaration
 * order. writeToParcel writes the fields in exactly the order the Parcel constructor reads them,
 * so those two methods must always change together.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean extends ChargeStationResult.ChcGroupListBean.ChcListBean {

    /**
     * Every field is final and set once in the constructor. The String fields may be null, but
     * prodList and tagList are never null once construction succeeds.
     */
    private final String operId;
    private final String stationNo;
    /**
     * lon and lat, like evaScore and evaNum, are compared and hashed by their raw bit pattern
     * rather than with ==.
     */
    private final double lon;
    private final String payment;
    private final String serviceTel;
    private final String contentUrl;
    private final String couplerTypes;
    private final String stationHeadImgUrl;
    private final int stationId;
    private final String lineOrder;
    private final int dcNums;
    private final String city;
    private final String countyName;
    private final String county;
    private final String stationAddr;
    private final String operName;
    private final String busiTime;
    private final int freeNums;
    private final int acNums;
    private final String stationName;
    private final int acFreeNums;
    private final double lat;
    private final int dcFreeNums;
    private final double evaScore;
    private final double evaNum;
    private final String priceRemarkNum;
    /**
     * The constructor rejects a null list here. Because of that, equals, hashCode and toString
     * call methods on prodList and tagList without checking for null.
     */
    private final List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean> prodList;
    private final List<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> tagList;

    /**
     * This is the main constructor, and the Parcel constructor also calls it. Its parameters
     * follow the field order, and the Parcel constructor depends on that order because it passes
     * the values it reads by position. An empty list is accepted for prodList or tagList; only
     * null is rejected.
     */
    AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean(
            @Nullable String operId,
            @Nullable String stationNo,
            double lon,
            @Nullable String payment,
            @Nullable String serviceTel,
            @Nullable String contentUrl,
            @Nullable String couplerTypes,
            @Nullable String stationHeadImgUrl,
            int stationId,
            @Nullable String lineOrder,
            int dcNums,
            @Nullable String city,
            @Nullable String countyName,
            @Nullable String county,
            @Nullable String stationAddr,
            @Nullable String operName,
            @Nullable String busiTime,
            int freeNums,
            int acNums,
            @Nullable String stationName,
            int acFreeNums,
            double lat,
            int dcFreeNums,
            @Nullable double evaScore,
            @Nullable double evaNum,
            @Nullable String priceRemarkNum,
            List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean> prodList,
            List<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> tagList) {
        this.operId = operId;
        this.stationNo = stationNo;
        this.lon = lon;
        this.payment = payment;
        this.serviceTel = serviceTel;
        this.contentUrl = contentUrl;
        this.couplerTypes = couplerTypes;
        this.stationHeadImgUrl = stationHeadImgUrl;
        this.stationId = stationId;
        this.lineOrder = lineOrder;
        this.dcNums = dcNums;
        this.city = city;
        this.countyName = countyName;
        this.county = county;
        this.stationAddr = stationAddr;
        this.operName = operName;
        this.busiTime = busiTime;
        this.freeNums = freeNums;
        this.acNums = acNums;
        this.stationName = stationName;
        this.acFreeNums = acFreeNums;
        this.lat = lat;
        this.dcFreeNums = dcFreeNums;
        this.evaScore = evaScore;
        this.evaNum = evaNum;
        this.priceRemarkNum = priceRemarkNum;
        // The scalar fields are already assigned when this check runs, but the exception aborts
        // construction, so no partly filled object is ever returned.
        if (prodList == null) {
            throw new NullPointerException("Null prodList");
        }
        this.prodList = prodList;
        // tagList is checked the same way. If both lists are null, the message names prodList,
        // because that check runs first.
        if (tagList == null) {
            throw new NullPointerException("Null tagList");
        }
        this.tagList = tagList;
    }

    @Override
    @Nullable
    public String operId() {
        return operId;
    }

    @Override
    @Nullable
    public String stationNo() {
        return stationNo;
    }

    @Override
    public double lon() {
        return lon;
    }

    @Override
    @Nullable
    public String payment() {
        return payment;
    }

    @Override
    @Nullable
    public String serviceTel() {
        return serviceTel;
    }

    @Override
    @Nullable
    public String contentUrl() {
        return contentUrl;
    }

    @Override
    @Nullable
    public String couplerTypes() {
        return couplerTypes;
    }

    @Override
    @Nullable
    public String stationHeadImgUrl() {
        return stationHeadImgUrl;
    }

    @Override
    public int stationId() {
        return stationId;
    }

    @Override
    @Nullable
    public String lineOrder() {
        return lineOrder;
    }

    @Override
    public int dcNums() {
        return dcNums;
    }

    @Override
    @Nullable
    public String city() {
        return city;
    }

    @Override
    @Nullable
    public String countyName() {
        return countyName;
    }

    @Override
    @Nullable
    public String county() {
        return county;
    }

    @Override
    @Nullable
    public String stationAddr() {
        return stationAddr;
    }

    @Override
    @Nullable
    public String operName() {
        return operName;
    }

    @Override
    @Nullable
    public String busiTime() {
        return busiTime;
    }

    @Override
    public int freeNums() {
        return freeNums;
    }

    @Override
    public int acNums() {
        return acNums;
    }

    @Override
    @Nullable
    public String stationName() {
        return stationName;
    }

    @Override
    public int acFreeNums() {
        return acFreeNums;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public int dcFreeNums() {
        return dcFreeNums;
    }

    @Override
    @Nullable
    public double evaScore() {
        return evaScore;
    }

    @Override
    @Nullable
    public double evaNum() {
        return evaNum;
    }

    @Override
    @Nullable
    public String priceRemarkNum() {
        return priceRemarkNum;
    }

    /**
     * This returns the stored list itself. If a caller changes that list's contents, what this
     * object reports, compares and hashes changes with it.
     */
    @Override
    public List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean> prodList() {
        return prodList;
    }

    @Override
    public List<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> tagList() {
        return tagList;
    }

    /**
     * Builds a one-line description that names every field. Null Strings print as null, doubles
     * print through Double.toString, and each list prints through its own toString.
     */
    @Override
    public String toString() {
        return "ChcListBean{"
                + "operId=" + operId + ", "
                + "stationNo=" + stationNo + ", "
                + "lon=" + lon + ", "
                + "payment=" + payment + ", "
                + "serviceTel=" + serviceTel + ", "
                + "contentUrl=" + contentUrl + ", "
                + "couplerTypes=" + couplerTypes + ", "
                + "stationHeadImgUrl=" + stationHeadImgUrl + ", "
                + "stationId=" + stationId + ", "
                + "lineOrder=" + lineOrder + ", "
                + "dcNums=" + dcNums + ", "
                + "city=" + city + ", "
                + "countyName=" + countyName + ", "
                + "county=" + county + ", "
                + "stationAddr=" + stationAddr + ", "
                + "operName=" + operName + ", "
                + "busiTime=" + busiTime + ", "
                + "freeNums=" + freeNums + ", "
                + "acNums=" + acNums + ", "
                + "stationName=" + stationName + ", "
                + "acFreeNums=" + acFreeNums + ", "
                + "lat=" + lat + ", "
                + "dcFreeNums=" + dcFreeNums + ", "
                + "evaScore=" + evaScore + ", "
                + "evaNum=" + evaNum + ", "
                + "priceRemarkNum=" + priceRemarkNum + ", "
                + "prodList=" + prodList + ", "
                + "tagList=" + tagList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference check skips the full field-by-field comparison.
        if (o == this) {
            return true;
        }
        // Any ChcListBean is accepted here, not only this class, and the other side is read
        // through its accessors. So a different subclass with the same field values compares
        // equal.
        if (o instanceof ChargeStationResult.ChcGroupListBean.ChcListBean) {
            ChargeStationResult.ChcGroupListBean.ChcListBean that = (ChargeStationResult.ChcGroupListBean.ChcListBean) o;
            // Reference fields use null-safe equals and ints use ==. Doubles compare their
            // doubleToLongBits values, so two NaNs count as equal while 0.0 and -0.0 do not,
            // matching Double.equals. The chain stops at the first field that differs.
            return ((this.operId == null) ? (that.operId() == null) : this.operId.equals(that.operId()))
                    && ((this.stationNo == null) ? (that.stationNo() == null) : this.stationNo.equals(that.stationNo()))
                    && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
                    && ((this.payment == null) ? (that.payment() == null) : this.payment.equals(that.payment()))
                    && ((this.serviceTel == null) ? (that.serviceTel() == null) : this.serviceTel.equals(that.serviceTel()))
                    && ((this.contentUrl == null) ? (that.contentUrl() == null) : this.contentUrl.equals(that.contentUrl()))
                    && ((this.couplerTypes == null) ? (that.couplerTypes() == null) : this.couplerTypes.equals(that.couplerTypes()))
                    && ((this.stationHeadImgUrl == null) ? (that.stationHeadImgUrl() == null) : this.stationHeadImgUrl.equals(that.stationHeadImgUrl()))
                    && (this.stationId == that.stationId())
                    && ((this.lineOrder == null) ? (that.lineOrder() == null) : this.lineOrder.equals(that.lineOrder()))
                    && (this.dcNums == that.dcNums())
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && ((this.countyName == null) ? (that.countyName() == null) : this.countyName.equals(that.countyName()))
                    && ((this.county == null) ? (that.county() == null) : this.county.equals(that.county()))
                    && ((this.stationAddr == null) ? (that.stationAddr() == null) : this.stationAddr.equals(that.stationAddr()))
                    && ((this.operName == null) ? (that.operName() == null) : this.operName.equals(that.operName()))
                    && ((this.busiTime == null) ? (that.busiTime() == null) : this.busiTime.equals(that.busiTime()))
                    && (this.freeNums == that.freeNums())
                    && (this.acNums == that.acNums())
                    && ((this.stationName == null) ? (that.stationName() == null) : this.stationName.equals(that.stationName()))
                    && (this.acFreeNums == that.acFreeNums())
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (this.dcFreeNums == that.dcFreeNums())
                    && (Double.doubleToLongBits(this.evaScore) == Double.doubleToLongBits(that.evaScore()))
                    && (Double.doubleToLongBits(this.evaNum) == Double.doubleToLongBits(that.evaNum()))
                    && ((this.priceRemarkNum == null) ? (that.priceRemarkNum() == null) : this.priceRemarkNum.equals(that.priceRemarkNum()))
                    && (this.prodList.equals(that.prodList()))
                    && (this.tagList.equals(that.tagList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash, following the same field order as equals. Any two objects that equals accepts
        // therefore produce the same value. A null reference contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (operId == null) ? 0 : operId.hashCode();
        h *= 1000003;
        h ^= (stationNo == null) ? 0 : stationNo.hashCode();
        h *= 1000003;
        // A double is folded into an int by XORing the high and low 32 bits of its bit pattern,
        // the same fold Double.hashCode uses. For example, lon = 1.0 has bits 0x3FF0000000000000:
        // the high half is 0x3FF00000 and the low half is 0, so this term is 0x3FF00000.
        h ^= (int) ((Double.doubleToLongBits(lon) >>> 32) ^ Double.doubleToLongBits(lon));
        h *= 1000003;
        h ^= (payment == null) ? 0 : payment.hashCode();
        h *= 1000003;
        h ^= (serviceTel == null) ? 0 : serviceTel.hashCode();
        h *= 1000003;
        h ^= (contentUrl == null) ? 0 : contentUrl.hashCode();
        h *= 1000003;
        h ^= (couplerTypes == null) ? 0 : couplerTypes.hashCode();
        h *= 1000003;
        h ^= (stationHeadImgUrl == null) ? 0 : stationHeadImgUrl.hashCode();
        h *= 1000003;
        // Int fields are XORed in directly, with no folding.
        h ^= stationId;
        h *= 1000003;
        h ^= (lineOrder == null) ? 0 : lineOrder.hashCode();
        h *= 1000003;
        h ^= dcNums;
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (countyName == null) ? 0 : countyName.hashCode();
        h *= 1000003;
        h ^= (county == null) ? 0 : county.hashCode();
        h *= 1000003;
        h ^= (stationAddr == null) ? 0 : stationAddr.hashCode();
        h *= 1000003;
        h ^= (operName == null) ? 0 : operName.hashCode();
        h *= 1000003;
        h ^= (busiTime == null) ? 0 : busiTime.hashCode();
        h *= 1000003;
        h ^= freeNums;
        h *= 1000003;
        h ^= acNums;
        h *= 1000003;
        h ^= (stationName == null) ? 0 : stationName.hashCode();
        h *= 1000003;
        h ^= acFreeNums;
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
        h *= 1000003;
        h ^= dcFreeNums;
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(evaScore) >>> 32) ^ Double.doubleToLongBits(evaScore));
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(evaNum) >>> 32) ^ Double.doubleToLongBits(evaNum));
        h *= 1000003;
        h ^= (priceRemarkNum == null) ? 0 : priceRemarkNum.hashCode();
        h *= 1000003;
        // Each list's hash is built from its elements' hashCode values by the List contract, here
        // the field-based hashes of the entry objects. Equal lists of equal entries therefore hash
        // alike.
        h ^= prodList.hashCode();
        h *= 1000003;
        h ^= tagList.hashCode();
        return h;
    }

    /**
     * Every readValue call receives this class loader so that list elements, which the Parcel
     * records by class name, can be resolved to classes in this package when they are read back.
     */
    private static final ClassLoader CL = AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean.class.getClassLoader();

    /**
     * Reads twenty-eight values in exactly the order writeToParcel writes them and passes them by
     * position to the main constructor. If the order is changed on only one side, values land in
     * the wrong parameters or a cast throws ClassCastException. The Double and Integer results are
     * unboxed into primitive parameters. writeToParcel always writes those fields as boxed values
     * that are not null, so a parcel it produced unboxes cleanly. Because readValue returns
     * Object, the list casts do not check element types at runtime.
     */
    private AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Double) in.readValue(CL),
                (Integer) in.readValue(CL),
                (Double) in.readValue(CL),
                (Double) in.readValue(CL),
                (String) in.readValue(CL),
                (List<ChargeStationResult.ChcGroupListBean.ChcListBean.ProdListBean>) in.readValue(CL),
                (List<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean>) in.readValue(CL)
        );
    }

    /**
     * writeValue puts a type tag before each value. Primitives are therefore written boxed, a null
     * String is recorded as null, and each list is written element by element. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(operId);
        dest.writeValue(stationNo);
        dest.writeValue(lon);
        dest.writeValue(payment);
        dest.writeValue(serviceTel);
        dest.writeValue(contentUrl);
        dest.writeValue(couplerTypes);
        dest.writeValue(stationHeadImgUrl);
        dest.writeValue(stationId);
        dest.writeValue(lineOrder);
        dest.writeValue(dcNums);
        dest.writeValue(city);
        dest.writeValue(countyName);
        dest.writeValue(county);
        dest.writeValue(stationAddr);
        dest.writeValue(operName);
        dest.writeValue(busiTime);
        dest.writeValue(freeNums);
        dest.writeValue(acNums);
        dest.writeValue(stationName);
        dest.writeValue(acFreeNums);
        dest.writeValue(lat);
        dest.writeValue(dcFreeNums);
        dest.writeValue(evaScore);
        dest.writeValue(evaNum);
        dest.writeValue(priceRemarkNum);
        dest.writeValue(prodList);
        dest.writeValue(tagList);
    }

    /**
     * Returns 0, which declares that the parcelled form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel. Nothing in this class reads it, so renaming or removing it would break unparcelling
     * without any warning at compile time.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean> CREATOR
            = new Parcelable.Creator<AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean>() {
        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean createFromParcel(Parcel in) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean(in);
        }

        @Override
        public AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean[] newArray(int size) {
            return new AutoParcel_ChargeStationResult_ChcGroupListBean_ChcListBean[size];
        }
    };
}
