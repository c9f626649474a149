/*
 * Holds one station record as an immutable value of twenty-eight properties: fifteen strings,
 * seven ints, three doubles and three lists (pile entries, gun entries and an untyped image list).
 * The constructor takes the values positionally and rejects null for every string and list.
 * equals, hashCode and toString each walk all twenty-eight properties in declaration order.
 * Doubles are compared and hashed by their raw bit patterns, and lists through List equality and
 * hashing, so the nested GunListBean and PileListBean values take part through their own equals
 * and hashCode.
 */
package com.ls.android.models;

import java.util.List;

final class AutoParcel_FaultStation_DataBean extends FaultStation.DataBean {

    private final String operId;
    private final String stationNo;
    private final int stationId;
    private final String serviceTel;
    private final String city;
    private final String latBaidu;
    private final String busiTime;
    private final String stationName;
    private final int freeNums;
    private final String servicePrice;
    private final double lat;
    private final String chargePrice;
    private final double lon;
    private final String payment;
    private final int evaNum;
    private final String stationHeadImgUrl;
    private final int dcNums;
    private final double evaScore;
    private final String stationAddr;
    private final String county;
    private final String operName;
    private final String lonBaidu;
    private final int acNums;
    private final int acFreeNums;
    private final int dcFreeNums;
    private final List<FaultStation.DataBean.PileListBean> pileList;
    private final List<?> imgList;
    private final List<FaultStation.DataBean.GunListBean> gunList;

    /**
     * Parameters are positional, and several neighbours share a type: lat and lon are both double,
     * and acNums, acFreeNums and dcFreeNums are all int. A caller that swaps two of them gets no
     * compile error. Nulls are checked one at a time in parameter order, and the first null stops
     * construction with a message naming it, e.g. "Null operId".
     */
    AutoParcel_FaultStation_DataBean(
            String operId,
            String stationNo,
            int stationId,
            String serviceTel,
            String city,
            String latBaidu,
            String busiTime,
            String stationName,
            int freeNums,
            String servicePrice,
            double lat,
            String chargePrice,
            double lon,
            String payment,
            int evaNum,
            String stationHeadImgUrl,
            int dcNums,
            double evaScore,
            String stationAddr,
            String county,
            String operName,
            String lonBaidu,
            int acNums,
            int acFreeNums,
            int dcFreeNums,
            List<FaultStation.DataBean.PileListBean> pileList,
            List<?> imgList,
            List<FaultStation.DataBean.GunListBean> gunList) {
        if (operId == null) {
            throw new NullPointerException("Null operId");
        }
        this.operId = operId;
        if (stationNo == null) {
            throw new NullPointerException("Null stationNo");
        }
        this.stationNo = stationNo;
        this.stationId = stationId;
        if (serviceTel == null) {
            throw new NullPointerException("Null serviceTel");
        }
        this.serviceTel = serviceTel;
        if (city == null) {
            throw new NullPointerException("Null city");
        }
        this.city = city;
        if (latBaidu == null) {
            throw new NullPointerException("Null latBaidu");
        }
        this.latBaidu = latBaidu;
        if (busiTime == null) {
            throw new NullPointerException("Null busiTime");
        }
        this.busiTime = busiTime;
        if (stationName == null) {
            throw new NullPointerException("Null stationName");
        }
        this.stationName = stationName;
        this.freeNums = freeNums;
        if (servicePrice == null) {
            throw new NullPointerException("Null servicePrice");
        }
        this.servicePrice = servicePrice;
        this.lat = lat;
        if (chargePrice == null) {
            throw new NullPointerException("Null chargePrice");
        }
        this.chargePrice = chargePrice;
        this.lon = lon;
        if (payment == null) {
            throw new NullPointerException("Null payment");
        }
        this.payment = payment;
        this.evaNum = evaNum;
        if (stationHeadImgUrl == null) {
            throw new NullPointerException("Null stationHeadImgUrl");
        }
        this.stationHeadImgUrl = stationHeadImgUrl;
        this.dcNums = dcNums;
        this.evaScore = evaScore;
        if (stationAddr == null) {
            throw new NullPointerException("Null stationAddr");
        }
        this.stationAddr = stationAddr;
        if (county == null) {
            throw new NullPointerException("Null county");
        }
        this.county = county;
        if (operName == null) {
            throw new NullPointerException("Null operName");
        }
        this.operName = operName;
        if (lonBaidu == null) {
            throw new NullPointerException("Null lonBaidu");
        }
        this.lonBaidu = lonBaidu;
        this.acNums = acNums;
        this.acFreeNums = acFreeNums;
        this.dcFreeNums = dcFreeNums;
        // Lists must be present but may be empty. Their elements are not checked here, so a list
        // holding nulls is accepted.
        if (pileList == null) {
            throw new NullPointerException("Null pileList");
        }
        // Stores the caller's list object itself, with no copy made. Later changes to that list
        // are visible through pileList() and alter equals and hashCode results; the same holds for
        // imgList and gunList.
        this.pileList = pileList;
        if (imgList == null) {
            throw new NullPointerException("Null imgList");
        }
        this.imgList = imgList;
        if (gunList == null) {
            throw new NullPointerException("Null gunList");
        }
        this.gunList = gunList;
    }

    @Override
    public String operId() {
        return operId;
    }

    @Override
    public String stationNo() {
        return stationNo;
    }

    @Override
    public int stationId() {
        return stationId;
    }

    @Override
    public String serviceTel() {
        return serviceTel;
    }

    @Override
    public String city() {
        return city;
    }

    @Override
    public String latBaidu() {
        return latBaidu;
    }

    @Override
    public String busiTime() {
        return busiTime;
    }

    @Override
    public String stationName() {
        return stationName;
    }

    @Override
    public int freeNums() {
        return freeNums;
    }

    @Override
    public String servicePrice() {
        return servicePrice;
    }

    @Override
    public double lat() {
        return lat;
    }

    @Override
    public String chargePrice() {
        return chargePrice;
    }

    @Override
    public double lon() {
        return lon;
    }

    @Override
    public String payment() {
        return payment;
    }

    @Override
    public int evaNum() {
        return evaNum;
    }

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

    @Override
    public String stationAddr() {
        return stationAddr;
    }

    @Override
    public String county() {
        return county;
    }

    @Override
    public String operName() {
        return operName;
    }

    @Override
    public String lonBaidu() {
        return lonBaidu;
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

    @Override
    public List<FaultStation.DataBean.PileListBean> pileList() {
        return pileList;
    }

    /**
     * The element type is a wildcard, so callers can only read the elements as Object.
     */
    @Override
    public List<?> imgList() {
        return imgList;
    }

    @Override
    public List<FaultStation.DataBean.GunListBean> gunList() {
        return gunList;
    }

    /**
     * Lists are printed through their own toString, so each pile and gun entry's text is embedded
     * in this output.
     */
    @Override
    public String toString() {
        return "DataBean{"
                + "operId=" + operId + ", "
                + "stationNo=" + stationNo + ", "
                + "stationId=" + stationId + ", "
                + "serviceTel=" + serviceTel + ", "
                + "city=" + city + ", "
                + "latBaidu=" + latBaidu + ", "
                + "busiTime=" + busiTime + ", "
                + "stationName=" + stationName + ", "
                + "freeNums=" + freeNums + ", "
                + "servicePrice=" + servicePrice + ", "
                + "lat=" + lat + ", "
                + "chargePrice=" + chargePrice + ", "
                + "lon=" + lon + ", "
                + "payment=" + payment + ", "
                + "evaNum=" + evaNum + ", "
                + "stationHeadImgUrl=" + stationHeadImgUrl + ", "
                + "dcNums=" + dcNums + ", "
                + "evaScore=" + evaScore + ", "
                + "stationAddr=" + stationAddr + ", "
                + "county=" + county + ", "
                + "operName=" + operName + ", "
                + "lonBaidu=" + lonBaidu + ", "
                + "acNums=" + acNums + ", "
                + "acFreeNums=" + acFreeNums + ", "
                + "dcFreeNums=" + dcFreeNums + ", "
                + "pileList=" + pileList + ", "
                + "imgList=" + imgList + ", "
                + "gunList=" + gunList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FaultStation.DataBean and reads it through accessors, so a different
        // subclass holding equal values compares equal.
        if (o instanceof FaultStation.DataBean) {
            FaultStation.DataBean that = (FaultStation.DataBean) o;
            // Doubles are compared with Double.doubleToLongBits rather than ==. Two NaN values
            // therefore count as equal while 0.0 and -0.0 do not, which keeps equals consistent
            // with hashCode. Lists compare element by element in order, so the same guns in a
            // different order are unequal.
            return (this.operId.equals(that.operId()))
                    && (this.stationNo.equals(that.stationNo()))
                    && (this.stationId == that.stationId())
                    && (this.serviceTel.equals(that.serviceTel()))
                    && (this.city.equals(that.city()))
                    && (this.latBaidu.equals(that.latBaidu()))
                    && (this.busiTime.equals(that.busiTime()))
                    && (this.stationName.equals(that.stationName()))
                    && (this.freeNums == that.freeNums())
                    && (this.servicePrice.equals(that.servicePrice()))
                    && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
                    && (this.chargePrice.equals(that.chargePrice()))
                    && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
                    && (this.payment.equals(that.payment()))
                    && (this.evaNum == that.evaNum())
                    && (this.stationHeadImgUrl.equals(that.stationHeadImgUrl()))
                    && (this.dcNums == that.dcNums())
                    && (Double.doubleToLongBits(this.evaScore) == Double.doubleToLongBits(that.evaScore()))
                    && (this.stationAddr.equals(that.stationAddr()))
                    && (this.county.equals(that.county()))
                    && (this.operName.equals(that.operName()))
                    && (this.lonBaidu.equals(that.lonBaidu()))
                    && (this.acNums == that.acNums())
                    && (this.acFreeNums == that.acFreeNums())
                    && (this.dcFreeNums == that.dcFreeNums())
                    && (this.pileList.equals(that.pileList()))
                    && (this.imgList.equals(that.imgList()))
                    && (this.gunList.equals(that.gunList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs, across all twenty-eight properties in declaration
        // order; int arithmetic wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= operId.hashCode();
        h *= 1000003;
        h ^= stationNo.hashCode();
        h *= 1000003;
        h ^= stationId;
        h *= 1000003;
        h ^= serviceTel.hashCode();
        h *= 1000003;
        h ^= city.hashCode();
        h *= 1000003;
        h ^= latBaidu.hashCode();
        h *= 1000003;
        h ^= busiTime.hashCode();
        h *= 1000003;
        h ^= stationName.hashCode();
        h *= 1000003;
        h ^= freeNums;
        h *= 1000003;
        h ^= servicePrice.hashCode();
        h *= 1000003;
        // Folds a double by XORing the high 32 bits of its bit pattern into the low ones; the
        // compound ^= narrows the long to int, keeping the low 32 bits. For lat = 1.0 the bits are
        // 0x3FF0000000000000, the shift gives 0x3FF00000, and the low 32 bits of the XOR are
        // 0x3FF00000, which is the value mixed into h. This matches Double.hashCode.
        h ^= (Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat);
        h *= 1000003;
        h ^= chargePrice.hashCode();
        h *= 1000003;
        h ^= (Double.doubleToLongBits(lon) >>> 32) ^ Double.doubleToLongBits(lon);
        h *= 1000003;
        h ^= payment.hashCode();
        h *= 1000003;
        h ^= evaNum;
        h *= 1000003;
        h ^= stationHeadImgUrl.hashCode();
        h *= 1000003;
        h ^= dcNums;
        h *= 1000003;
        h ^= (Double.doubleToLongBits(evaScore) >>> 32) ^ Double.doubleToLongBits(evaScore);
        h *= 1000003;
        h ^= stationAddr.hashCode();
        h *= 1000003;
        h ^= county.hashCode();
        h *= 1000003;
        h ^= operName.hashCode();
        h *= 1000003;
        h ^= lonBaidu.hashCode();
        h *= 1000003;
        h ^= acNums;
        h *= 1000003;
        h ^= acFreeNums;
        h *= 1000003;
        h ^= dcFreeNums;
        h *= 1000003;
        // A List's hashCode depends on element order and on each element's hashCode, so reordering
        // pileList changes the hash just as it changes equals.
        h ^= pileList.hashCode();
        h *= 1000003;
        h ^= imgList.hashCode();
        h *= 1000003;
        h ^= gunList.hashCode();
        return h;
    }

}
