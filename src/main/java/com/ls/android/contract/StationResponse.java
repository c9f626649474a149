/*
 * Holds a station listing response as a tree of Parcelable beans: an int ret and groups of
 * stations, where each station holds products and each product holds pricing entries. At every
 * level writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through that class's static CREATOR, reads them back in exactly that order. If the two orders
 * drift apart, each later field is read from the wrong bytes. Two comparators sort station entries
 * in ascending order, one by distance and one by mean evaluation score.
 */
package com.ls.android.contract;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Root of the tree. ret is stored and parcelled as a plain int and is not interpreted anywhere in
 * this class.
 */
public class StationResponse implements Parcelable {
    private int ret;
    private List<ChcGroupListBean> chcGroupList;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<ChcGroupListBean> getChcGroupList() {
        return chcGroupList;
    }

    public void setChcGroupList(List<ChcGroupListBean> chcGroupList) {
        this.chcGroupList = chcGroupList;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content includes no special objects such as file descriptors,
        // and the same holds at every level of the tree.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ret is written before the list, and the Parcel constructor reads it in that same order.
        dest.writeInt(this.ret);
        // writeList writes a length followed by each element tagged with its class. A null list is
        // written as length -1, and readList then adds nothing, so a null chcList comes back as an
        // empty list rather than null.
        dest.writeList(this.chcGroupList);
    }

    /**
     * Leaves ret at 0 and chcList null until the setters are called.
     */
    public StationResponse() {
    }

    protected StationResponse(Parcel in) {
        this.ret = in.readInt();
        // readList fills the list it is handed rather than creating one, so an empty list has to
        // exist before the call.
        this.chcGroupList = new ArrayList<ChcGroupListBean>();
        // The class loader lets readList find ChcGroupListBean when it rebuilds each element from
        // its class tag.
        in.readList(this.chcGroupList, ChcGroupListBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by its name CREATOR to rebuild instances from a Parcel, and
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<StationResponse> CREATOR = new Parcelable.Creator<StationResponse>() {
        @Override
        public StationResponse createFromParcel(Parcel source) {
            return new StationResponse(source);
        }

        @Override
        public StationResponse[] newArray(int size) {
            return new StationResponse[size];
        }
    };

    /**
     * Sorts station entries by ascending distance. With distances 1.5 and 3.0 it returns -1, so
     * the 1.5 entry comes first. Ties return 0, so a stable sort such as Collections.sort keeps
     * tied entries in their input order. A NaN distance fails both tests and compares as equal to
     * everything.
     */
    public static class DistanceComparatorValues implements Comparator<ChcGroupListBean.ChcListBean> {
        public int compare(ChcGroupListBean.ChcListBean object1, ChcGroupListBean.ChcListBean object2) {
            float m1 = object1.getDistance();
            float m2 = object2.getDistance();
            // result stays 0 unless one side is strictly larger, and each of the two checks that
            // follow sets it only for its own case.
            int result = 0;
            if (m1 > m2) {
                result = 1;
            }
            if (m1 < m2) {
                result = -1;
            }
            return result;
        }
    }

    /**
     * Sorts station entries by ascending mean score, evaScore divided by evaNum, so the lowest
     * mean comes first.
     */
    public static class MarkComparatorValues implements Comparator<ChcGroupListBean.ChcListBean> {

        public int compare(ChcGroupListBean.ChcListBean object1, ChcGroupListBean.ChcListBean object2) {
            // An evaNum of 0 is replaced by 1, which avoids dividing by zero and makes the raw
            // score the mean. For example, evaScore 9 with evaNum 2 gives 4.5, and evaScore 4 with
            // evaNum 0 gives 4.0. Comparing those two returns 1, so the 4.0 entry sorts first. The
            // division is done in double and only then narrowed to float.
            float m1 = (float) (object1.getEvaScore() / (object1.getEvaNum() == 0 ? 1 : object1.getEvaNum()));
            float m2 = (float) (object2.getEvaScore() / (object2.getEvaNum() == 0 ? 1 : object2.getEvaNum()));
            int result = 0;
            if (m1 > m2) {
                result = 1;
            }
            if (m1 < m2) {
                result = -1;
            }
            return result;
        }
    }

    /**
     * One group of stations, made of a name, a code and the stations that belong to it.
     */
    public static class ChcGroupListBean implements Parcelable {
        private String groupName;
        private String groupCode;
        private List<ChcListBean> chcList;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public List<ChcListBean> getChcList() {
            return chcList;
        }

        public void setChcList(List<ChcListBean> chcList) {
            this.chcList = chcList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.groupName);
            dest.writeString(this.groupCode);
            // The station list is written with writeList just like the root's list, so a null
            // chcList also comes back as an empty list here.
            dest.writeList(this.chcList);
        }

        public ChcGroupListBean() {
        }

        protected ChcGroupListBean(Parcel in) {
            this.groupName = in.readString();
            this.groupCode = in.readString();
            // The list is created first because readList only appends to an existing list.
            this.chcList = new ArrayList<ChcListBean>();
            in.readList(this.chcList, ChcListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ChcGroupListBean> CREATOR = new Parcelable.Creator<ChcGroupListBean>() {
            @Override
            public ChcGroupListBean createFromParcel(Parcel source) {
                return new ChcGroupListBean(source);
            }

            @Override
            public ChcGroupListBean[] newArray(int size) {
                return new ChcGroupListBean[size];
            }
        };

        /**
         * One station entry. Counts and scores are held as doubles, coordinates as Strings and
         * distance as a float. distance is what DistanceComparatorValues compares, and evaScore
         * with evaNum is what MarkComparatorValues divides.
         */
        public static class ChcListBean implements Parcelable {
            private String countyName;
            private String lon;
            private String stationAddr;
            private String county;
            private String stationHeadImgUrl;
            /**
             * The only int identifier on the entry, written with writeInt as the sixth field.
             */
            private int stationId;
            private String busiTime;
            private String serviceTel;
            private String stationName;
            private double freeNums;
            private double acNums;
            private double acFreeNums;
            private double dcFreeNums;
            /**
             * Divided by evaNum in MarkComparatorValues to get the mean it sorts on.
             */
            private double evaScore;
            /**
             * A value of 0 here is treated as 1 by MarkComparatorValues.
             */
            private double evaNum;
            private double dcNums;
            private String operName;
            private String payment;
            private String lineOrder;
            private String lat;
            private String city;
            private String stationNo;
            /**
             * The only field DistanceComparatorValues reads; a float, so ties and NaN follow float
             * comparison.
             */
            private float distance;
            /**
             * Parcelled as a single byte, 1 for true and 0 for false.
             */
            private boolean isGroup;
            private String storeFlag;
            private int tab;
            /**
             * Unlike the list fields on the other levels, this list is written as a typed list, so
             * a null value survives the parcel round trip as null.
             */
            private List<ProdListBean> prodList;

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getStationAddr() {
                return stationAddr;
            }

            public void setStationAddr(String stationAddr) {
                this.stationAddr = stationAddr;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getStationHeadImgUrl() {
                return stationHeadImgUrl;
            }

            public void setStationHeadImgUrl(String stationHeadImgUrl) {
                this.stationHeadImgUrl = stationHeadImgUrl;
            }

            public int getStationId() {
                return stationId;
            }

            public void setStationId(int stationId) {
                this.stationId = stationId;
            }

            public String getBusiTime() {
                return busiTime;
            }

            public void setBusiTime(String busiTime) {
                this.busiTime = busiTime;
            }

            public String getServiceTel() {
                return serviceTel;
            }

            public void setServiceTel(String serviceTel) {
                this.serviceTel = serviceTel;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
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

            public double getAcFreeNums() {
                return acFreeNums;
            }

            public void setAcFreeNums(double acFreeNums) {
                this.acFreeNums = acFreeNums;
            }

            public double getDcFreeNums() {
                return dcFreeNums;
            }

            public void setDcFreeNums(double dcFreeNums) {
                this.dcFreeNums = dcFreeNums;
            }

            public double getEvaScore() {
                return evaScore;
            }

            public void setEvaScore(double evaScore) {
                this.evaScore = evaScore;
            }

            public double getEvaNum() {
                return evaNum;
            }

            public void setEvaNum(double evaNum) {
                this.evaNum = evaNum;
            }

            public double getDcNums() {
                return dcNums;
            }

            public void setDcNums(double dcNums) {
                this.dcNums = dcNums;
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

            public String getLineOrder() {
                return lineOrder;
            }

            public void setLineOrder(String lineOrder) {
                this.lineOrder = lineOrder;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getStationNo() {
                return stationNo;
            }

            public void setStationNo(String stationNo) {
                this.stationNo = stationNo;
            }

            public float getDistance() {
                return distance;
            }

            public void setDistance(float distance) {
                this.distance = distance;
            }

            /**
             * The boolean accessors follow the is/set bean pattern, so the property name they
             * imply is group while the field is named isGroup.
             */
            public boolean isGroup() {
                return isGroup;
            }

            public void setGroup(boolean group) {
                isGroup = group;
            }

            public String getStoreFlag() {
                return storeFlag;
            }

            public void setStoreFlag(String storeFlag) {
                this.storeFlag = storeFlag;
            }

            public int getTab() {
                return tab;
            }

            public void setTab(int tab) {
                this.tab = tab;
            }

            public List<ProdListBean> getProdList() {
                return prodList;
            }

            public void setProdList(List<ProdListBean> prodList) {
                this.prodList = prodList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 27 fields in a fixed order, which the Parcel constructor mirrors line for
             * line. A new field has to be added at the same position on both sides.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.countyName);
                dest.writeString(this.lon);
                dest.writeString(this.stationAddr);
                dest.writeString(this.county);
                dest.writeString(this.stationHeadImgUrl);
                dest.writeInt(this.stationId);
                dest.writeString(this.busiTime);
                dest.writeString(this.serviceTel);
                dest.writeString(this.stationName);
                dest.writeDouble(this.freeNums);
                dest.writeDouble(this.acNums);
                dest.writeDouble(this.acFreeNums);
                dest.writeDouble(this.dcFreeNums);
                dest.writeDouble(this.evaScore);
                dest.writeDouble(this.evaNum);
                dest.writeDouble(this.dcNums);
                dest.writeString(this.operName);
                dest.writeString(this.payment);
                dest.writeString(this.lineOrder);
                dest.writeString(this.lat);
                dest.writeString(this.city);
                dest.writeString(this.stationNo);
                dest.writeFloat(this.distance);
                // Parcel has no boolean write here, so true becomes byte 1 and false byte 0. The
                // constructor reads any nonzero byte as true.
                dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
                dest.writeString(this.storeFlag);
                dest.writeInt(this.tab);
                // writeTypedList writes a count and then each element's own fields without a class
                // tag. A null list is written as -1, and createTypedArrayList returns null for
                // that count, so null stays null.
                dest.writeTypedList(this.prodList);
            }

            public ChcListBean() {
            }

            /**
             * Reads the 27 fields in the same order writeToParcel wrote them. Only CREATOR calls
             * this constructor.
             */
            protected ChcListBean(Parcel in) {
                this.countyName = in.readString();
                this.lon = in.readString();
                this.stationAddr = in.readString();
                this.county = in.readString();
                this.stationHeadImgUrl = in.readString();
                this.stationId = in.readInt();
                this.busiTime = in.readString();
                this.serviceTel = in.readString();
                this.stationName = in.readString();
                this.freeNums = in.readDouble();
                this.acNums = in.readDouble();
                this.acFreeNums = in.readDouble();
                this.dcFreeNums = in.readDouble();
                this.evaScore = in.readDouble();
                this.evaNum = in.readDouble();
                this.dcNums = in.readDouble();
                this.operName = in.readString();
                this.payment = in.readString();
                this.lineOrder = in.readString();
                this.lat = in.readString();
                this.city = in.readString();
                this.stationNo = in.readString();
                this.distance = in.readFloat();
                // Any nonzero byte becomes true, matching the 1 or 0 written for isGroup.
                this.isGroup = in.readByte() != 0;
                this.storeFlag = in.readString();
                this.tab = in.readInt();
                // Uses ProdListBean.CREATOR directly, with no class loader, because typed-list
                // elements carry no class tag.
                this.prodList = in.createTypedArrayList(ProdListBean.CREATOR);
            }

            /**
             * Rebuilds station entries. createFromParcel delegates to the protected constructor,
             * so the read order lives in one place.
             */
            public static final Parcelable.Creator<ChcListBean> CREATOR = new Parcelable.Creator<ChcListBean>() {
                @Override
                public ChcListBean createFromParcel(Parcel source) {
                    return new ChcListBean(source);
                }

                @Override
                public ChcListBean[] newArray(int size) {
                    return new ChcListBean[size];
                }
            };

            /**
             * One product on a station, with a name, an id and its pricing entries.
             */
            public static class ProdListBean implements Parcelable {
                private String prodName;
                private String prodId;
                private List<PricingCombineBean> pricingCombine;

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

                public List<PricingCombineBean> getPricingCombine() {
                    return pricingCombine;
                }

                public void setPricingCombine(List<PricingCombineBean> pricingCombine) {
                    this.pricingCombine = pricingCombine;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.prodName);
                    dest.writeString(this.prodId);
                    // Written with writeList, so a null pricingCombine is read back as an empty
                    // list.
                    dest.writeList(this.pricingCombine);
                }

                public ProdListBean() {
                }

                protected ProdListBean(Parcel in) {
                    this.prodName = in.readString();
                    this.prodId = in.readString();
                    // readList needs an existing list to fill, and the class loader lets it
                    // resolve PricingCombineBean from each element's tag.
                    this.pricingCombine = new ArrayList<PricingCombineBean>();
                    in.readList(this.pricingCombine, PricingCombineBean.class.getClassLoader());
                }

                /**
                 * Creator resolves without the Parcelable prefix because this class implements
                 * Parcelable and so inherits the nested interface name.
                 */
                public static final Creator<ProdListBean> CREATOR = new Creator<ProdListBean>() {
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
                 * Leaf of the tree, holding a single String pricing section name.
                 */
                public static class PricingCombineBean implements Parcelable {
                    private String pricingSectName;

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
                        // The single field is the entire parcel layout, and the constructor reads
                        // back exactly this one String.
                        dest.writeString(this.pricingSectName);
                    }

                    public PricingCombineBean() {
                    }

                    protected PricingCombineBean(Parcel in) {
                        // Reads the one String written by writeToParcel, and a null name stays
                        // null.
                        this.pricingSectName = in.readString();
                    }

                    public static final Creator<PricingCombineBean> CREATOR = new Creator<PricingCombineBean>() {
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
        }
    }
}
