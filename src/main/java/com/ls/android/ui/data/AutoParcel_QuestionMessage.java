/*
 * Concrete QuestionMessage with four required object values (time, avatar, content, images) and an
 * int type, created only through its Builder. The Builder sets one BitSet bit per property, and
 * build() stops until all five are set, listing any gaps; the constructor then rejects nulls among
 * the four object values. equals and hashCode cover every field, including the list's contents.
 */
package com.ls.android.ui.data;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_QuestionMessage extends QuestionMessage {
    private final String time;
    private final String avatar;
    private final String content;
    private final List<String> images;
    private final int type;

    private AutoParcel_QuestionMessage(
        String time,
        String avatar,
        String content,
        List<String> images,
        int type) {
        if (time == null) {
            throw new NullPointerException("Null time");
        }
        this.time = time;
        if (avatar == null) {
            throw new NullPointerException("Null avatar");
        }
        this.avatar = avatar;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through images() and alter equals and hashCode results.
        if (images == null) {
            throw new NullPointerException("Null images");
        }
        this.images = images;
        this.type = type;
    }

    @Override
    public String time() {
        return time;
    }

    @Override
    public String avatar() {
        return avatar;
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public List<String> images() {
        return images;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public String toString() {
        return "QuestionMessage{"
             + "time=" + time + ", "
             + "avatar=" + avatar + ", "
             + "content=" + content + ", "
             + "images=" + images + ", "
             + "type=" + type
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof QuestionMessage) {
            QuestionMessage that = (QuestionMessage) o;
            // images is compared with List.equals, so both element order and element equality
            // matter; type compares as a plain int.
            return this.time.equals(that.time())
                 && this.avatar.equals(that.avatar())
                 && this.content.equals(that.content())
                 && this.images.equals(that.images())
                 && this.type == that.type();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;

        h *= 1000003;
        h ^= this.time.hashCode();
        h *= 1000003;
        h ^= this.avatar.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        h *= 1000003;
        h ^= this.images.hashCode();
        h *= 1000003;
        // The int type is XOR-ed in directly, the same value Integer.hashCode would give.
        h ^= this.type;

        return h;
    }

    static final class Builder extends QuestionMessage.Builder {
        /**
         * Bits 0 to 4 track time, avatar, content, images and type in that order, matching the
         * names array in build(); type needs its bit because an int field has no null to show it
         * was never set.
         */
        private final BitSet set$ = new BitSet();
        private String time;
        private String avatar;
        private String content;
        private List<String> images;
        private int type;

        Builder() {
        }

        /**
         * Copies all five properties, reusing the same images list reference, so the new builder
         * can build at once.
         */
        Builder(QuestionMessage source) {
            time(source.time());
            avatar(source.avatar());
            content(source.content());
            images(source.images());
            type(source.type());
        }

        @Override
        public QuestionMessage.Builder time(String time) {
            this.time = time;
            set$.set(0);
            return this;
        }

        @Override
        public QuestionMessage.Builder avatar(String avatar) {
            this.avatar = avatar;
            set$.set(1);
            return this;
        }

        @Override
        public QuestionMessage.Builder content(String content) {
            this.content = content;
            set$.set(2);
            return this;
        }

        @Override
        public QuestionMessage.Builder images(List<String> images) {
            this.images = images;
            set$.set(3);
            return this;
        }

        @Override
        public QuestionMessage.Builder type(int type) {
            this.type = type;
            set$.set(4);
            return this;
        }

        @Override
        public QuestionMessage build() {
            // Example: a builder given only time and type has bits 0 and 4 set, so cardinality is
            // 2 and the message is "Missing required properties: avatar content images".
            if (set$.cardinality() < 5) {
                String[] propertyNames = {"time", "avatar", "content", "images", "type"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 5; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            QuestionMessage result = new AutoParcel_QuestionMessage(
                time,
                avatar,
                content,
                images,
                type);
            return result;
        }
    }
}
