/*
 * Declares an order rating as abstract accessors plus a nullable text comment, created through
 * create(). list() turns three of the ratings into evaluation entries.
 */
package com.ls.android.services;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderCommentParams implements Parcelable {


    public abstract String no();

    public abstract Float average();

    public abstract Float park();

    public abstract Float newOld();

    public abstract Float speed();

    @Nullable
    public abstract String content();

    /**
     * Builds three entries in fixed order, under codes 0101, 0102 and 0103, from park, newOld and
     * speed. Each rating is doubled and given an empty remark; for example, a park of 3.5 gives
     * the score "7.0". average and content are not included. A null rating throws on unboxing.
     */
    public List<EvaEntry> list() {
        List<EvaEntry> evaEntryList = new ArrayList<>();
        evaEntryList.add(EvaEntry.create("0101", String.valueOf(park() * 2), ""));
        evaEntryList.add(EvaEntry.create("0102", String.valueOf(newOld() * 2), ""));
        evaEntryList.add(EvaEntry.create("0103", String.valueOf(speed() * 2), ""));
        return evaEntryList;
    }

    public abstract static class EvaEntry {
        public abstract String evaItemCode();
        public abstract String evaScore();
        public abstract String evaRemark();

        public static EvaEntry create(String evaItemCode, String evaScore, String evaRemark) {
            return new AutoParcel_OrderCommentParams_EvaEntry(evaItemCode, evaScore, evaRemark);
        }
    }

    /**
     * The parameter order differs from the accessor declaration order, with no passed last.
     */
    public static OrderCommentParams create(Float average, Float park, Float newOld, Float speed, String content, String no) {
        return new AutoParcel_OrderCommentParams(average, park, newOld, speed, content, no);
    }
}
