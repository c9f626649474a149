/*
 * Immutable, Parcelable response model for a discount query, marked @AutoGson and nested three
 * levels below the result: the result holds a list of DiscountBean, each bean may hold a list of
 * SectionBean, and each section may hold a list of CPNBean. Only the top-level ret, msg and
 * actList lack @Nullable. Every property of the nested beans may come back null, so callers must
 * null-check before reading any of them. Every value below the top level is kept as a String,
 * including amounts, bounds and dates, and the caller must parse it.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class DiscountResult implements Parcelable {

    /**
     * Status code of the call as a plain int; nothing in this model interprets it.
     */
    public abstract int ret();

    public abstract String msg();

    public abstract List<DiscountBean> actList();

    @AutoGson
    public static abstract class DiscountBean implements Parcelable{

        @Nullable
        public abstract String actId();

        @Nullable
        public abstract String actName();

        @Nullable
        public abstract String actMarks();

        //限时打折
        @Nullable
        public abstract String actSubType();

        @Nullable
        public abstract String prodBusiType();

        //打折
        @Nullable
        public abstract String dctType();

        //打折
        @Nullable
        public abstract String dctValue();

        @Nullable
        public abstract String dctCondValue();

        /**
         * May be null, so walk sectionList and each cpnList only after a null check.
         */
        @Nullable
        public abstract List<SectionBean> sectionList();

        @AutoGson
        public static abstract class SectionBean implements Parcelable{

            @Nullable
            public abstract String cpnId();

            @Nullable
            public abstract String sectionMarks();

            @Nullable
            public abstract String refFloor();

            @Nullable
            public abstract String refCeil();

            @Nullable
            public abstract String baseValue();

            @Nullable
            public abstract List<CPNBean> cpnList();

            @AutoGson
            public static abstract class CPNBean implements Parcelable {

                @Nullable
                public abstract String cpnId();

                @Nullable
                public abstract String cpnName();

                @Nullable
                public abstract String cpnAmt();

                @Nullable
                public abstract String cpnSpAmt();

                @Nullable
                public abstract String expDate();

                @Nullable
                public abstract String isUseFlag();

                @Nullable
                public abstract String cpnMarks();

                @Nullable
                public abstract String cpnState();

                @Nullable
                public abstract String eftDate();
            }
        }
    }
}
