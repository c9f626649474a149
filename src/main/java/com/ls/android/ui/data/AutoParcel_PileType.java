/*
 * Concrete PileType pairing a required type string with a selected flag, built only through its
 * Builder since the constructor is private. The Builder's BitSet lets build() name unset
 * properties before the constructor rejects a null type; equals and hashCode cover both fields.
 */
package com.ls.android.ui.data;

import java.util.BitSet;

final class AutoParcel_PileType extends PileType {
    private final String type;
    private final boolean select;

    private AutoParcel_PileType(
        String type,
        boolean select) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.select = select;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public boolean select() {
        return select;
    }

    @Override
    public String toString() {
        return "PileType{"
             + "type=" + type + ", "
             + "select=" + select
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PileType) {
            PileType that = (PileType) o;
            // Works against any PileType, comparing type by content and the flag by value.
            return this.type.equals(that.type())
                 && this.select == that.select();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;

        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= this.select ? 1231 : 1237;

        return h;
    }

    static final class Builder extends PileType.Builder {
        /**
         * Bit 0 is type and bit 1 is select; bits are only ever set, so calling a setter again
         * just replaces the stored value.
         */
        private final BitSet set$ = new BitSet();
        private String type;
        private boolean select;

        Builder() {
        }

        /**
         * Copies both fields so a builder seeded from an existing PileType can build immediately.
         */
        Builder(PileType source) {
            type(source.type());
            select(source.select());
        }

        @Override
        public PileType.Builder type(String type) {
            this.type = type;
            set$.set(0);
            return this;
        }

        @Override
        public PileType.Builder select(boolean select) {
            this.select = select;
            set$.set(1);
            return this;
        }

        @Override
        public PileType build() {
            // Example: a builder with only select(true) called has cardinality 1 and throws
            // "Missing required properties: type".
            if (set$.cardinality() < 2) {
                String[] propertyNames = {"type", "select"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            PileType result = new AutoParcel_PileType(
                type,
                select);
            return result;
        }
    }
}
