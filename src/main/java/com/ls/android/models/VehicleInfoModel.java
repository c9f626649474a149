/*
 * Holds a vehicle lookup response (a status value, a message, three lists of BrangListBean,
 * ModeListBean and PkModeListBean entries, and the name, image and cost of one pk model) and makes
 * it and each nested entry type Parcelable. Each class writes its fields in writeToParcel and
 * reads them back in its Parcel constructor in exactly the same sequence. Its static CREATOR hands
 * the Parcel to that constructor. The outer class parcels its lists with writeList, which records
 * each element's class with its contents, so the nested types are rebuilt through their own
 * CREATOR fields.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VehicleInfoModel implements Parcelable{


    /**
     * Every field starts at Java's default, with ret at 0 and every reference null, until a setter
     * or the Parcel constructor fills it.
     */
    private int ret;
    private String msg;
    /**
     * The setters keep the caller's list and the getters return that same object, so a change made
     * through either side shows up in the other.
     */
    private List<BrangListBean> brandList;
    private List<ModeListBean> modelList;
    private List<PkModeListBean> pkModelList;
    private String pkModelName;
    private String pkModelImg;
    private String pkModelCost;

    /**
     * Leaves every field at its default; this is the only public constructor, because the Parcel
     * one is protected.
     */
    public VehicleInfoModel(){}

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<BrangListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrangListBean> brandList) {
        this.brandList = brandList;
    }

    public List<ModeListBean> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModeListBean> modelList) {
        this.modelList = modelList;
    }

    public List<PkModeListBean> getPkModelList() {
        return pkModelList;
    }

    public void setPkModelList(List<PkModeListBean> pkModelList) {
        this.pkModelList = pkModelList;
    }

    public String getPkModelName() {
        return pkModelName;
    }

    public void setPkModelName(String pkModelName) {
        this.pkModelName = pkModelName;
    }

    public String getPkModelImg() {
        return pkModelImg;
    }

    public void setPkModelImg(String pkModelImg) {
        this.pkModelImg = pkModelImg;
    }

    public String getPkModelCost() {
        return pkModelCost;
    }

    public void setPkModelCost(String pkModelCost) {
        this.pkModelCost = pkModelCost;
    }


    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight values in a fixed order: an int, a string, three lists, then three strings. A
     * Parcel carries no field names, so the Parcel constructor must read them in this same order;
     * adding or moving a write without the matching read shifts every later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ret);
        dest.writeString(this.msg);
        // writeList writes the element count and then each element together with its class name,
        // so the reader needs a class loader that can find that class and its CREATOR.
        dest.writeList(this.brandList);
        dest.writeList(this.modelList);
        dest.writeList(this.pkModelList);
        dest.writeString(this.pkModelName);
        dest.writeString(this.pkModelImg);
        dest.writeString(this.pkModelCost);
    }

    /**
     * Mirrors writeToParcel step for step: int, string, three lists, three strings.
     */
    protected VehicleInfoModel(Parcel in) {
        this.ret = in.readInt();
        this.msg = in.readString();
        // Each list is allocated fresh before readList, which appends into a list it is given
        // rather than returning one, so all three lists are non-null after unparceling.
        this.brandList = new ArrayList<BrangListBean>();
        // The element type's class loader is passed so Parcel can resolve the class name it wrote
        // for each element.
        in.readList(this.brandList, BrangListBean.class.getClassLoader());
        this.modelList = new ArrayList<ModeListBean>();
        in.readList(this.modelList, ModeListBean.class.getClassLoader());
        this.pkModelList = new ArrayList<PkModeListBean>();
        in.readList(this.pkModelList, PkModeListBean.class.getClassLoader());
        this.pkModelName = in.readString();
        this.pkModelImg = in.readString();
        this.pkModelCost = in.readString();
    }

    /**
     * Android looks up this public static final field by name to rebuild instances.
     * createFromParcel defers to the protected constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<VehicleInfoModel> CREATOR = new Creator<VehicleInfoModel>() {
        @Override
        public VehicleInfoModel createFromParcel(Parcel source) {
            return new VehicleInfoModel(source);
        }

        @Override
        public VehicleInfoModel[] newArray(int size) {
            return new VehicleInfoModel[size];
        }
    };

    /**
     * One brand entry of three strings. Its only declared constructor is the protected Parcel one,
     * so it has no public no-argument constructor and CREATOR is the public way to get an
     * instance.
     */
    public static class BrangListBean implements Parcelable{

        private String brandId;
        private String brandName;
        private String brandImg;


        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandImg() {
            return brandImg;
        }

        public void setBrandImg(String brandImg) {
            this.brandImg = brandImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes brandId, brandName and brandImg in that order, and the constructor below reads
         * them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brandId);
            dest.writeString(this.brandName);
            dest.writeString(this.brandImg);
        }

        /**
         * A string written as null is read back as null, so absent values survive the round trip
         * unchanged.
         */
        protected BrangListBean(Parcel in) {
            this.brandId = in.readString();
            this.brandName = in.readString();
            this.brandImg = in.readString();
        }

        /**
         * The outer Parcel constructor depends on this field when readList rebuilds each brand
         * element.
         */
        public static final Creator<BrangListBean> CREATOR = new Creator<BrangListBean>() {
            @Override
            public BrangListBean createFromParcel(Parcel source) {
                return new BrangListBean(source);
            }

            @Override
            public BrangListBean[] newArray(int size) {
                return new BrangListBean[size];
            }
        };
    }

    /**
     * One model entry. Its fields are parcelled in declaration order, with modelName first, not in
     * getter order, so keep writeToParcel and the constructor in step when adding a field.
     */
    public static class ModeListBean implements Parcelable {

        private String modelName;
        private String modelId;
        private String modelImg;

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelImg() {
            return modelImg;
        }

        public void setModelImg(String modelImg) {
            this.modelImg = modelImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * modelName is written before modelId, which matches the read order in the constructor
         * below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.modelName);
            dest.writeString(this.modelId);
            dest.writeString(this.modelImg);
        }

        protected ModeListBean(Parcel in) {
            this.modelName = in.readString();
            this.modelId = in.readString();
            this.modelImg = in.readString();
        }

        public static final Creator<ModeListBean> CREATOR = new Creator<ModeListBean>() {
            @Override
            public ModeListBean createFromParcel(Parcel source) {
                return new ModeListBean(source);
            }

            @Override
            public ModeListBean[] newArray(int size) {
                return new ModeListBean[size];
            }
        };
    }

    /**
     * One pk model entry of six strings, parcelled in declaration order: modelName, modelImg,
     * powerCons, pkModelId, pricMsg, brandName. Every value stays as text and nothing here parses
     * it.
     */
    public static class PkModeListBean implements Parcelable {

        private String modelName;
        private String modelImg;
        private String powerCons;
        private String pkModelId;
        private String pricMsg;
        private String brandName;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelImg() {
            return modelImg;
        }

        public void setModelImg(String modelImg) {
            this.modelImg = modelImg;
        }

        public String getPowerCons() {
            return powerCons;
        }

        public void setPowerCons(String powerCons) {
            this.powerCons = powerCons;
        }

        public String getPkModelId() {
            return pkModelId;
        }

        public void setPkModelId(String pkModelId) {
            this.pkModelId = pkModelId;
        }

        public String getPricMsg() {
            return pricMsg;
        }

        public void setPricMsg(String pricMsg) {
            this.pricMsg = pricMsg;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six writeString calls. Adding a field means adding a write here and a read at the same
         * position in the constructor; otherwise every later field is read into the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.modelName);
            dest.writeString(this.modelImg);
            dest.writeString(this.powerCons);
            dest.writeString(this.pkModelId);
            dest.writeString(this.pricMsg);
            dest.writeString(this.brandName);
        }

        protected PkModeListBean(Parcel in) {
            this.modelName = in.readString();
            this.modelImg = in.readString();
            this.powerCons = in.readString();
            this.pkModelId = in.readString();
            this.pricMsg = in.readString();
            this.brandName = in.readString();
        }

        /**
         * newArray lets Parcel build typed arrays of this bean, for example when a
         * PkModeListBean[] is parcelled.
         */
        public static final Creator<PkModeListBean> CREATOR = new Creator<PkModeListBean>() {
            @Override
            public PkModeListBean createFromParcel(Parcel source) {
                return new PkModeListBean(source);
            }

            @Override
            public PkModeListBean[] newArray(int size) {
                return new PkModeListBean[size];
            }
        };
    }
}
