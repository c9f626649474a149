/*
 * Holds order evaluation records: each comment carries a score, user fields, remark and time as
 * strings, plus a list of picture entries and an item list with an open element type. As the
 * sample shows, even the score arrives as text, such as 5, and must be parsed before any
 * arithmetic.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson public abstract class CommentsResult  {


    public abstract int ret();

    public abstract String msg();

    public abstract List<Comment> orderEvaList();

    @AutoGson public static abstract class Comment {
        @Nullable public abstract String orderNo();
        @Nullable public abstract String stationName();
        public abstract String evaScore();
        @Nullable public abstract String evaUserName();
        public abstract String evaUserId();
        public abstract String evaUserType();
        public abstract String evaRemark();
        public abstract String evaTime();
        @Nullable public abstract String evaObjectName();
        @Nullable public abstract String imageUrl();
        /**
         * orderNo : 20180620100202238138029216464891
         * evaScore : 5
         * evaUserName :
         * evaUserType : 1
         * evaRemark : test
         * evaTime : 2018-06-20 10:02:28
         * evaObjectName : 中车金牛20170408加氢站
         */

        public abstract List<OderEvaPic> oderEvaPicList();
        /**
         * Element type is left open as List<?>, so elements can only be read as Object.
         */
        public abstract List<?> orderEvaItemList();

        /**
         * Wraps one picture value for each entry of oderEvaPicList.
         */
        @AutoGson public static abstract class OderEvaPic {
            public abstract String evaPic();
        }


    }


}
