/*
 * Parcelable response model listing submitted feedback questions, each with id, title, publish
 * date and state as Strings.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class FeedbackResult  implements Parcelable{

    public abstract int ret();

    /**
     * May be null, so check before iterating.
     */
    @Nullable
    public abstract List<Question> faqReplyList();

    @AutoGson
    public static abstract class Question implements Parcelable{

        public abstract String faqId();

        public abstract String title();

        public abstract String pubDate();

        public abstract String state();

    }
}
