/*
 * Describes a recommended-stations reply as abstract accessors: an integer result code, a message
 * and a list of nested station entries. Both the outer type and each entry are Parcelable and
 * annotated @AutoGson, and neither declares fields or accessor bodies here.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class RecommendStationsResult implements Parcelable {

    public abstract int ret();

    public abstract String msg();

    public abstract List<RecommendStation> stationList();


    @AutoGson
    public static abstract class RecommendStation implements Parcelable{
        public abstract String stationId();
        public abstract String stationName();

        /**
         * Counts, coordinates, score, price, distance and duration are all typed String, so
         * callers must parse them before doing any arithmetic.
         */
        public abstract String acFreeNums();
        public abstract String acNums();
        public abstract String dcFreeNums();
        public abstract String dcNums();
        public abstract String evaScore();
        public abstract String flag();
        public abstract String freeNums();
        public abstract String lat();
        public abstract String lon();
        public abstract String price();
        public abstract String distance();
        public abstract String duration();

        public abstract String evaNum();
        public abstract String stationAddr();
    }

}
