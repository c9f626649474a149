/*
 * Response model for a single charging station's details, marked @AutoGson. data() is one DataBean
 * rather than a list, and that bean nests a list of guns and a list of piles. Counts are ints, and
 * coordinates come both as doubles (lat, lon) and as Strings (latBaidu, lonBaidu). Prices are
 * Strings, so any numeric use of a price, latBaidu or lonBaidu needs parsing first. None of the
 * properties is marked @Nullable, and none of the classes here is Parcelable, unlike most sibling
 * models.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class FaultStation {


    public abstract int ret();

    public abstract String msg();

    public abstract DataBean data();

    @AutoGson
    public static abstract class DataBean {
        /**
         * acFreeNums : 0
         * acNums : 0
         * busiTime : 全天
         * chargePrice : 0.85
         * city : 嘉兴市
         * county : 平湖市
         * dcFreeNums : 0
         * dcNums : 6
         * freeNums : 0
         * gunList : [{"gunId":"21312224","gunName":"正枪","gunNo":"apxdhc010707405_1","gunStatus":"1","gunSubtype":"M2","gunType":"0","operStatus":"2","power":0}]
         * imgList : []
         * evaNum
         * evaScore
         * lat : 123.3214
         * latBaidu : 30.43600408853275
         * lon : 32.43254324324
         * lonBaidu : 120.94894330573131
         * operId : prod0002
         * operName
         * payment : 支持月卡 充值卡 转转APP
         * pileList : [{"equipId":"21312223","equipName":"4#充电桩","equipNo":"apxdhc010707405_1","pileType":"0"}]
         * servicePrice : 0.60
         * serviceTel
         * stationAddr
         * stationHeadImgUrl : string
         * stationId : 43434343434
         * stationName
         * stationNo : apxdhc010707405
         */

        public abstract int evaNum();
        public abstract double evaScore();
        /**
         * AC, DC and total free counts are separate fields; freeNums is read as sent and is never
         * computed here from acFreeNums plus dcFreeNums.
         */
        public abstract int acFreeNums();

        public abstract int acNums();

        public abstract String busiTime();

        public abstract String chargePrice();

        public abstract String city();

        public abstract String county();

        public abstract int dcFreeNums();

        public abstract int dcNums();

        public abstract int freeNums();

        public abstract double lat();

        /**
         * Kept as a String, unlike lat and lon, so it must be parsed before use as a map
         * coordinate.
         */
        public abstract String latBaidu();

        public abstract double lon();

        public abstract String lonBaidu();

        public abstract String operId();

        public abstract String operName();

        public abstract String payment();

        public abstract String servicePrice();

        public abstract String serviceTel();

        public abstract String stationAddr();

        public abstract String stationHeadImgUrl();

        public abstract int stationId();

        public abstract String stationName();

        public abstract String stationNo();

        public abstract List<GunListBean> gunList();

        /**
         * Declared with a wildcard element type, so items come back untyped and must be cast by
         * the caller.
         */
        public abstract List<?> imgList();

        public abstract List<PileListBean> pileList();

        /**
         * One charging gun of the station; qrCode is declared here although it is absent from the
         * sample payload above.
         */
        @AutoGson
        public static abstract class GunListBean {
            /**
             * gunId : 21312224
             * gunName : 正枪
             * gunNo : apxdhc010707405_1
             * gunStatus : 1
             * gunSubtype : M2
             * gunType : 0
             * operStatus : 2
             * power : 0.0
             */

            public abstract String gunId();

            public abstract String gunName();

            public abstract String gunNo();

            public abstract String gunStatus();

            public abstract String gunSubtype();

            public abstract String gunType();

            public abstract String operStatus();

            /**
             * Power is a double, while every other gun field is a String.
             */
            public abstract double power();

            public abstract String qrCode();
        }

        @AutoGson
        public static abstract class PileListBean { /**
         * equipId : 21312223
         * equipName : 4#充电桩
         * equipNo : apxdhc010707405_1
         * pileType : 0
         */

            public abstract String equipId();

            public abstract String equipName();

            public abstract String equipNo();

            public abstract String pileType();
        }
    }
}
