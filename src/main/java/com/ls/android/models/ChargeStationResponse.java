/*
 * Holds one charging station's details, with its products, pricing periods, images and charging
 * guns, and moves them between Android components as a Parcel. Each Parcelable class writes its
 * fields in writeToParcel and reads them back in its Parcel constructor in exactly the same order,
 * and its static CREATOR calls that constructor. The station writes its product and gun lists with
 * writeList, so each element goes through its own writeToParcel and CREATOR. Pricing periods nest
 * one level further inside each product. Image entries take no part in parcelling.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChargeStationResponse implements Parcelable{


    /**
     * Written to the parcel first as an int and read first with readInt, so it must stay at the
     * head of both sequences.
     */
    private int ret;
    private String stationNo;
    /**
     * Coordinates are kept as text here and parcelled with writeString; lon is the third value
     * written and lat the sixteenth.
     */
    private String lon;
    /**
     * The fourth parcel value, an int, sits between the string lon and the string
     * stationHeadImgUrl; reading it with anything but readInt would shift every later field.
     */
    private int stationId;
    private String stationHeadImgUrl;
    private String serviceTel;
    /**
     * The station counts (dcNums, freeNums, acNums, acFreeNums, dcFreeNums) are held as double and
     * parcelled with writeDouble, so a type change must be made in writeToParcel and in the Parcel
     * constructor together.
     */
    private double dcNums;
    private String city;
    private String county;
    private String stationAddr;
    private String busiTime;
    private double freeNums;
    private double acNums;
    private String stationName;
    private double acFreeNums;
    private String lat;
    private double dcFreeNums;
    private String lineOrder;
    /**
     * Parcelled with writeFloat and read with readFloat, right before evaNum as an int.
     */
    private float evaScore;
    private int evaNum;
    private String operName;
    private String payment;
    private String storeFlag;
    /**
     * Parcelled as a float near the end of the sequence, after storeFlag and before contentUrl.
     */
    private float distance;
    private String contentUrl;
    /**
     * Parcelled with writeList; an instance rebuilt from a parcel always gets a fresh ArrayList
     * here, and a list written as null comes back empty rather than null.
     */
    private List<ProdListBean> prodList;
    /**
     * Not written by writeToParcel and not read by the Parcel constructor, so an instance rebuilt
     * from a parcel has null here; ImgListBean itself does not implement Parcelable.
     */
    private List<ImgListBean> imgList;
    /**
     * Parcelled with writeList right after prodList, and rebuilt the same way as an ArrayList of
     * GunListBean.
     */
    private List<GunListBean> gunList;

    /**
     * Leaves every reference field null and every number at zero; values are filled through the
     * setters.
     */
    public ChargeStationResponse(){

    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getStationHeadImgUrl() {
        return stationHeadImgUrl;
    }

    public void setStationHeadImgUrl(String stationHeadImgUrl) {
        this.stationHeadImgUrl = stationHeadImgUrl;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public double getDcNums() {
        return dcNums;
    }

    public void setDcNums(double dcNums) {
        this.dcNums = dcNums;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public String getBusiTime() {
        return busiTime;
    }

    public void setBusiTime(String busiTime) {
        this.busiTime = busiTime;
    }

    public double getFreeNums() {
        return freeNums;
    }

    public void setFreeNums(double freeNums) {
        this.freeNums = freeNums;
    }

    public double getAcNums() {
        return acNums;
    }

    public void setAcNums(double acNums) {
        this.acNums = acNums;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public double getAcFreeNums() {
        return acFreeNums;
    }

    public void setAcFreeNums(double acFreeNums) {
        this.acFreeNums = acFreeNums;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public double getDcFreeNums() {
        return dcFreeNums;
    }

    public void setDcFreeNums(double dcFreeNums) {
        this.dcFreeNums = dcFreeNums;
    }

    public String getLineOrder() {
        return lineOrder;
    }

    public void setLineOrder(String lineOrder) {
        this.lineOrder = lineOrder;
    }

    public float getEvaScore() {
        return evaScore;
    }

    public void setEvaScore(float evaScore) {
        this.evaScore = evaScore;
    }

    public int getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(int evaNum) {
        this.evaNum = evaNum;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this object.
     */
    public List<ProdListBean> getProdList() {
        return prodList;
    }

    public void setProdList(List<ProdListBean> prodList) {
        this.prodList = prodList;
    }

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public List<GunListBean> getGunList() {
        return gunList;
    }

    public void setGunList(List<GunListBean> gunList) {
        this.gunList = gunList;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getStoreFlag() {
        return storeFlag;
    }

    public void setStoreFlag(String storeFlag) {
        this.storeFlag = storeFlag;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * One product with its pricing periods; it parcels three strings and then the pricing list,
     * and reads them back in that order.
     */
    public static class ProdListBean implements Parcelable{
        /**
         * prodName : 单位慢充费用
         * prodId : 1
         * pricingCombine : [{"pricingSectDesc":"时段编号：0\n时段名称：00-24\n服务费：0.2030（元/度）\n电费：0.8200（元/度）","pricingSectName":"0-24 电费：0.8200（元/度） 服务费：0.2030（元/度）"}]
         */

        private String prodName;
        private String prodId;
        /**
         * Written and read as the third string, after prodId and before the pricing list.
         */
        private String mandatoryType;

        /**
         * Each element holds a description and a display name for one pricing period, as in the
         * sample above.
         */
        private List<PricingCombineBean> pricingCombine;

        /**
         * Leaves every field null until the setters fill them.
         */
        public ProdListBean(){

        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdId() {
            return prodId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getMandatoryType() {
            return mandatoryType;
        }

        public void setMandatoryType(String mandatoryType) {
            this.mandatoryType = mandatoryType;
        }

        public List<PricingCombineBean> getPricingCombine() {
            return pricingCombine;
        }

        public void setPricingCombine(List<PricingCombineBean> pricingCombine) {
            this.pricingCombine = pricingCombine;
        }

        @Override
        public int describeContents() {
            // Zero means none of the flattened contents are file descriptors; the other
            // describeContents methods here follow the same rule.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order prodName, prodId, mandatoryType, pricingCombine must match the Parcel
            // constructor below field by field.
            dest.writeString(this.prodName);
            dest.writeString(this.prodId);
            dest.writeString(this.mandatoryType);
            // writeList writes the size and then each element with its class name, so reading it
            // back needs a class loader that can find PricingCombineBean.
            dest.writeList(this.pricingCombine);
        }

        protected ProdListBean(Parcel in) {
            this.prodName = in.readString();
            this.prodId = in.readString();
            this.mandatoryType = in.readString();
            // readList appends into an existing list, so a new ArrayList is made first; a null
            // list written as size -1 leaves it empty.
            this.pricingCombine = new ArrayList<PricingCombineBean>();
            in.readList(this.pricingCombine, PricingCombineBean.class.getClassLoader());
        }

        /**
         * Android looks up this static field by name to rebuild instances: createFromParcel hands
         * the parcel to the protected constructor, and newArray makes a typed array of the
         * requested size.
         */
        public static final Parcelable.Creator<ProdListBean> CREATOR = new Parcelable.Creator<ProdListBean>() {
            @Override
            public ProdListBean createFromParcel(Parcel source) {
                return new ProdListBean(source);
            }

            @Override
            public ProdListBean[] newArray(int size) {
                return new ProdListBean[size];
            }
        };

        /**
         * One pricing period; its parcel form is just the two strings, description first and name
         * second.
         */
        public static class PricingCombineBean implements Parcelable {
            /**
             * pricingSectDesc : 时段编号：0
             * 时段名称：00-24
             * 服务费：0.2030（元/度）
             * 电费：0.8200（元/度）
             * pricingSectName : 0-24 电费：0.8200（元/度） 服务费：0.2030（元/度）
             */

            private String pricingSectDesc;
            private String pricingSectName;

            /**
             * Leaves both strings null until set.
             */
            public PricingCombineBean(){

            }

            public String getPricingSectDesc() {
                return pricingSectDesc;
            }

            public void setPricingSectDesc(String pricingSectDesc) {
                this.pricingSectDesc = pricingSectDesc;
            }

            public String getPricingSectName() {
                return pricingSectName;
            }

            public void setPricingSectName(String pricingSectName) {
                this.pricingSectName = pricingSectName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.pricingSectDesc);
                dest.writeString(this.pricingSectName);
            }

            /**
             * Reads the two strings in the order writeToParcel wrote them; swapping either side
             * would swap description and name.
             */
            protected PricingCombineBean(Parcel in) {
                this.pricingSectDesc = in.readString();
                this.pricingSectName = in.readString();
            }

            /**
             * Used by the product's readList through the class loader passed there, to rebuild
             * each pricing period.
             */
            public static final Parcelable.Creator<PricingCombineBean> CREATOR = new Parcelable.Creator<PricingCombineBean>() {
                @Override
                public PricingCombineBean createFromParcel(Parcel source) {
                    return new PricingCombineBean(source);
                }

                @Override
                public PricingCombineBean[] newArray(int size) {
                    return new PricingCombineBean[size];
                }
            };
        }
    }

    /**
     * Plain holder for one image address with a public field and no Parcel support, which is why
     * the station's parcel form leaves image entries out.
     */
    public static class ImgListBean {

        public String stationImgUrl;

        public String getStationImgUrl() {
            return stationImgUrl;
        }

        public void setStationImgUrl(String stationImgUrl) {
            this.stationImgUrl = stationImgUrl;
        }
    }

    /**
     * One charging gun; its nine fields are parcelled in declaration order, mixing strings, ints
     * and a double.
     */
    public static class GunListBean implements Parcelable{

        private String gunName;
        private String gunSubtype;
        private String gunType;
        /**
         * The only int fields are gunId and equipSn, and power is the only double; each must keep
         * its matching write and read method.
         */
        private int gunId;
        private double power;
        private int equipSn;
        private String qrCode;
        private String gunStatus;
        private String gunBusiStatus;

        /**
         * Leaves every field at its default until the setters run.
         */
        public GunListBean(){

        }

        public String getGunName() {
            return gunName;
        }

        public void setGunName(String gunName) {
            this.gunName = gunName;
        }

        public String getGunSubtype() {
            return gunSubtype;
        }

        public void setGunSubtype(String gunSubtype) {
            this.gunSubtype = gunSubtype;
        }

        public String getGunType() {
            return gunType;
        }

        public void setGunType(String gunType) {
            this.gunType = gunType;
        }

        public int getGunId() {
            return gunId;
        }

        public void setGunId(int gunId) {
            this.gunId = gunId;
        }

        public double getPower() {
            return power;
        }

        public void setPower(double power) {
            this.power = power;
        }

        public int getEquipSn() {
            return equipSn;
        }

        public void setEquipSn(int equipSn) {
            this.equipSn = equipSn;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getGunStatus() {
            return gunStatus;
        }

        public void setGunStatus(String gunStatus) {
            this.gunStatus = gunStatus;
        }

        public String getGunBusiStatus() {
            return gunBusiStatus;
        }

        public void setGunBusiStatus(String gunBusiStatus) {
            this.gunBusiStatus = gunBusiStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence is three strings, an int, a double, an int and three strings; reading
            // the double with readInt, for example, would shift every later value and corrupt the
            // rest of the gun.
            dest.writeString(this.gunName);
            dest.writeString(this.gunSubtype);
            dest.writeString(this.gunType);
            dest.writeInt(this.gunId);
            dest.writeDouble(this.power);
            dest.writeInt(this.equipSn);
            dest.writeString(this.qrCode);
            dest.writeString(this.gunStatus);
            dest.writeString(this.gunBusiStatus);
        }

        /**
         * Reads the same nine values in the same order and with the same types as writeToParcel.
         */
        protected GunListBean(Parcel in) {
            this.gunName = in.readString();
            this.gunSubtype = in.readString();
            this.gunType = in.readString();
            this.gunId = in.readInt();
            this.power = in.readDouble();
            this.equipSn = in.readInt();
            this.qrCode = in.readString();
            this.gunStatus = in.readString();
            this.gunBusiStatus = in.readString();
        }

        /**
         * Used by the station's readList, through GunListBean's class loader, to rebuild each gun.
         */
        public static final Parcelable.Creator<GunListBean> CREATOR = new Parcelable.Creator<GunListBean>() {
            @Override
            public GunListBean createFromParcel(Parcel source) {
                return new GunListBean(source);
            }

            @Override
            public GunListBean[] newArray(int size) {
                return new GunListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // The station's contents hold no file descriptors either, so this also returns zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The station writes a fixed sequence, and the Parcel constructor below reads it back one
        // to one; adding a field means adding it at the same position on both sides.
        dest.writeInt(this.ret);
        dest.writeString(this.stationNo);
        dest.writeString(this.lon);
        dest.writeInt(this.stationId);
        dest.writeString(this.stationHeadImgUrl);
        dest.writeString(this.serviceTel);
        dest.writeDouble(this.dcNums);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.stationAddr);
        dest.writeString(this.busiTime);
        dest.writeDouble(this.freeNums);
        dest.writeDouble(this.acNums);
        dest.writeString(this.stationName);
        dest.writeDouble(this.acFreeNums);
        dest.writeString(this.lat);
        dest.writeDouble(this.dcFreeNums);
        dest.writeString(this.lineOrder);
        dest.writeFloat(this.evaScore);
        dest.writeInt(this.evaNum);
        // Both lists go through writeList, so each element's own writeToParcel runs with its class
        // name written in front; imgList is not written.
        dest.writeList(this.prodList);
        dest.writeList(this.gunList);
        // The last five values follow the lists: three strings, the float distance, then
        // contentUrl.
        dest.writeString(this.operName);
        dest.writeString(this.payment);
        dest.writeString(this.storeFlag);
        dest.writeFloat(this.distance);
        dest.writeString(this.contentUrl);
    }

    /**
     * Rebuilds a station by reading values in the exact order writeToParcel wrote them, including
     * the two lists between evaNum and operName.
     */
    protected ChargeStationResponse(Parcel in) {
        this.ret = in.readInt();
        this.stationNo = in.readString();
        this.lon = in.readString();
        this.stationId = in.readInt();
        this.stationHeadImgUrl = in.readString();
        this.serviceTel = in.readString();
        this.dcNums = in.readDouble();
        this.city = in.readString();
        this.county = in.readString();
        this.stationAddr = in.readString();
        this.busiTime = in.readString();
        this.freeNums = in.readDouble();
        this.acNums = in.readDouble();
        this.stationName = in.readString();
        this.acFreeNums = in.readDouble();
        this.lat = in.readString();
        this.dcFreeNums = in.readDouble();
        this.lineOrder = in.readString();
        this.evaScore = in.readFloat();
        this.evaNum = in.readInt();
        // A fresh list is needed because readList fills a list that already exists; the gun list
        // below is handled the same way.
        this.prodList = new ArrayList<ProdListBean>();
        in.readList(this.prodList, ProdListBean.class.getClassLoader());
        this.gunList = new ArrayList<GunListBean>();
        in.readList(this.gunList, GunListBean.class.getClassLoader());
        this.operName = in.readString();
        this.payment = in.readString();
        this.storeFlag = in.readString();
        this.distance = in.readFloat();
        this.contentUrl = in.readString();
    }

    /**
     * Android finds this field by name when unparceling a station; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ChargeStationResponse> CREATOR = new Parcelable.Creator<ChargeStationResponse>() {
        @Override
        public ChargeStationResponse createFromParcel(Parcel source) {
            return new ChargeStationResponse(source);
        }

        @Override
        public ChargeStationResponse[] newArray(int size) {
            return new ChargeStationResponse[size];
        }
    };
}
