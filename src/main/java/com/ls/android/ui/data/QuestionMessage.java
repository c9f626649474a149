/*
 * Immutable AutoParcel value for one message in a question thread: a time, an avatar, the content,
 * a list of images and a numeric type that tells system messages from user messages. create sets
 * all five properties through the builder returned by builder().
 */
package com.ls.android.ui.data;

import java.util.List;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class QuestionMessage {

    public abstract String time();

    public abstract String avatar();

    public abstract String content();

    public abstract List<String> images();

    public abstract int type();

    /**
     * These are the expected values of type(). create passes the int through without checking that
     * it is one of them.
     */
    public final static int TYPE_SYSTEM = 1;
    public final static int TYPE_USER = 2;

    public static QuestionMessage create(String time, String avatar, String content, List<String> images, int type) {
        return builder()
                .time(time)
                .avatar(avatar)
                .content(content)
                .images(images)
                .type(type)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_QuestionMessage.Builder();
    }

    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder time(String shit);

        public abstract Builder avatar(String shit);

        public abstract Builder content(String shit);

        public abstract Builder images(List<String> shit);

        public abstract Builder type(int shit);

        public abstract QuestionMessage build();
    }
}
