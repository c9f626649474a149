/*
 * Holds one fault-code record as an immutable value with eleven properties, and provides a Builder
 * that collects them one setter at a time. The Builder records each property it receives in a
 * BitSet. build() refuses to continue until all eleven bits are set, then passes the values to the
 * private constructor, which rejects null strings. toBuilder() goes the other way, seeding a fresh
 * Builder from an existing value so a copy with a few changed fields can be made. equals and
 * hashCode cover every property, so instances with the same values behave alike as map keys.
 */
package com.ls.android.models;

import java.util.BitSet;

final class AutoParcel_FaultCode_DataBean extends FaultCode.DataBean {

    private final int sn;
    private final int faultCodeId;
    private final String levelDesc;
    private final String levelColor;
    private final String faultName;
    private final String levelName;
    private final int faultLevelId;
    private final String faultCode;
    private final int faultLevel;
    private final String equipType;
    private final boolean select;

    /**
     * Private, so within this file only Builder.build() creates instances. The int and boolean
     * values are stored as given. The six strings are checked in parameter order, and the first
     * null one raises a NullPointerException naming it, e.g. "Null levelDesc", before any later
     * field is assigned.
     */
    private AutoParcel_FaultCode_DataBean(
            int sn,
            int faultCodeId,
            String levelDesc,
            String levelColor,
            String faultName,
            String levelName,
            int faultLevelId,
            String faultCode,
            int faultLevel,
            String equipType,
            boolean select) {
        this.sn = sn;
        this.faultCodeId = faultCodeId;
        if (levelDesc == null) {
            throw new NullPointerException("Null levelDesc");
        }
        this.levelDesc = levelDesc;
        if (levelColor == null) {
            throw new NullPointerException("Null levelColor");
        }
        this.levelColor = levelColor;
        if (faultName == null) {
            throw new NullPointerException("Null faultName");
        }
        this.faultName = faultName;
        if (levelName == null) {
            throw new NullPointerException("Null levelName");
        }
        this.levelName = levelName;
        this.faultLevelId = faultLevelId;
        if (faultCode == null) {
            throw new NullPointerException("Null faultCode");
        }
        this.faultCode = faultCode;
        this.faultLevel = faultLevel;
        if (equipType == null) {
            throw new NullPointerException("Null equipType");
        }
        this.equipType = equipType;
        this.select = select;
    }

    @Override
    public int sn() {
        return sn;
    }

    @Override
    public int faultCodeId() {
        return faultCodeId;
    }

    @Override
    public String levelDesc() {
        return levelDesc;
    }

    @Override
    public String levelColor() {
        return levelColor;
    }

    @Override
    public String faultName() {
        return faultName;
    }

    @Override
    public String levelName() {
        return levelName;
    }

    @Override
    public int faultLevelId() {
        return faultLevelId;
    }

    @Override
    public String faultCode() {
        return faultCode;
    }

    @Override
    public int faultLevel() {
        return faultLevel;
    }

    @Override
    public String equipType() {
        return equipType;
    }

    @Override
    public boolean select() {
        return select;
    }

    /**
     * Prints every property in declaration order as name=value pairs. Strings appear without
     * quotes, so an empty faultName shows as "faultName=, ".
     */
    @Override
    public String toString() {
        return "DataBean{"
                + "sn=" + sn + ", "
                + "faultCodeId=" + faultCodeId + ", "
                + "levelDesc=" + levelDesc + ", "
                + "levelColor=" + levelColor + ", "
                + "faultName=" + faultName + ", "
                + "levelName=" + levelName + ", "
                + "faultLevelId=" + faultLevelId + ", "
                + "faultCode=" + faultCode + ", "
                + "faultLevel=" + faultLevel + ", "
                + "equipType=" + equipType + ", "
                + "select=" + select
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference skips all eleven field comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any FaultCode.DataBean, not just this class, and reads the other side through
        // its accessors, so a different subclass with identical values compares equal. The string
        // fields on this side are never null, so calling equals on them cannot throw.
        if (o instanceof FaultCode.DataBean) {
            FaultCode.DataBean that = (FaultCode.DataBean) o;
            return (this.sn == that.sn())
                    && (this.faultCodeId == that.faultCodeId())
                    && (this.levelDesc.equals(that.levelDesc()))
                    && (this.levelColor.equals(that.levelColor()))
                    && (this.faultName.equals(that.faultName()))
                    && (this.levelName.equals(that.levelName()))
                    && (this.faultLevelId == that.faultLevelId())
                    && (this.faultCode.equals(that.faultCode()))
                    && (this.faultLevel == that.faultLevel())
                    && (this.equipType.equals(that.equipType()))
                    && (this.select == that.select());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs
        // in that property's hash, so field order affects the result. With sn = 5, the first step
        // gives 1 * 1000003 = 1000003 and 1000003 ^ 5 = 1000006. Int overflow in later
        // multiplications wraps silently, which does not matter for a hash.
        int h = 1;
        h *= 1000003;
        h ^= sn;
        h *= 1000003;
        h ^= faultCodeId;
        h *= 1000003;
        h ^= levelDesc.hashCode();
        h *= 1000003;
        h ^= levelColor.hashCode();
        h *= 1000003;
        h ^= faultName.hashCode();
        h *= 1000003;
        h ^= levelName.hashCode();
        h *= 1000003;
        h ^= faultLevelId;
        h *= 1000003;
        h ^= faultCode.hashCode();
        h *= 1000003;
        h ^= faultLevel;
        h *= 1000003;
        h ^= equipType.hashCode();
        h *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        h ^= select ? 1231 : 1237;
        return h;
    }

    @Override
    public FaultCode.DataBean.Builder toBuilder() {
        // Builder(this) calls all eleven setters, so the returned builder already passes build()'s
        // completeness check, and building it unchanged yields a value equal to this one.
        return new Builder(this);
    }

    /**
     * Mutable collector of property values for one instance. build() does not reset its state, so
     * calling it again produces another equal value.
     */
    static final class Builder extends FaultCode.DataBean.Builder {
        // Tracks which properties have been set, one bit per property index.
        private final BitSet set$ = new BitSet();
        /**
         * These fields start at 0, null or false. The BitSet, not these defaults, decides whether
         * a property was given, so sn(0) counts as set while an untouched sn does not.
         */
        private int sn;
        private int faultCodeId;
        private String levelDesc;
        private String levelColor;
        private String faultName;
        private String levelName;
        private int faultLevelId;
        private String faultCode;
        private int faultLevel;
        private String equipType;
        private boolean select;

        /**
         * Starts with no bits set, so every property must be supplied before build() succeeds.
         */
        Builder() {
        }

        Builder(FaultCode.DataBean source) {
            sn(source.sn());
            faultCodeId(source.faultCodeId());
            levelDesc(source.levelDesc());
            levelColor(source.levelColor());
            faultName(source.faultName());
            levelName(source.levelName());
            faultLevelId(source.faultLevelId());
            faultCode(source.faultCode());
            faultLevel(source.faultLevel());
            equipType(source.equipType());
            select(source.select());
        }

        /**
         * Each setter stores its value, sets its property's bit (sn is 0, up to select at 10) and
         * returns this so calls can be chained. Setting a property twice keeps the last value and
         * leaves the bit count unchanged.
         */
        @Override
        public FaultCode.DataBean.Builder sn(int sn) {
            this.sn = sn;
            set$.set(0);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder faultCodeId(int faultCodeId) {
            this.faultCodeId = faultCodeId;
            set$.set(1);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder levelDesc(String levelDesc) {
            // String setters accept null and still mark the property as set. The null therefore
            // passes build()'s bit check and is only rejected by the constructor's
            // NullPointerException.
            this.levelDesc = levelDesc;
            set$.set(2);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder levelColor(String levelColor) {
            this.levelColor = levelColor;
            set$.set(3);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder faultName(String faultName) {
            this.faultName = faultName;
            set$.set(4);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder levelName(String levelName) {
            this.levelName = levelName;
            set$.set(5);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder faultLevelId(int faultLevelId) {
            this.faultLevelId = faultLevelId;
            set$.set(6);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder faultCode(String faultCode) {
            this.faultCode = faultCode;
            set$.set(7);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder faultLevel(int faultLevel) {
            this.faultLevel = faultLevel;
            set$.set(8);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder equipType(String equipType) {
            this.equipType = equipType;
            set$.set(9);
            return this;
        }

        @Override
        public FaultCode.DataBean.Builder select(boolean select) {
            this.select = select;
            set$.set(10);
            return this;
        }

        @Override
        public FaultCode.DataBean build() {
            // The setters only ever set indexes 0 to 10, so a count below 11 means at least one
            // property was never supplied.
            if (set$.cardinality() < 11) {
                // The array order matches the bit indexes the setters use, so propertyNames[i]
                // names bit i.
                String[] propertyNames = {
                        "sn",
                        "faultCodeId",
                        "levelDesc",
                        "levelColor",
                        "faultName",
                        "levelName",
                        "faultLevelId",
                        "faultCode",
                        "faultLevel",
                        "equipType",
                        "select"
                };
                StringBuilder missing = new StringBuilder();
                // Each missing name gets a leading space. If only faultName (bit 4) and select
                // (bit 10) were never set, the message is "Missing required properties: faultName
                // select".
                for (int i = 0; i < 11; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the values in constructor parameter order. A null string given to a setter
            // fails here with NullPointerException rather than IllegalStateException.
            FaultCode.DataBean result =
                    new AutoParcel_FaultCode_DataBean(
                            this.sn,
                            this.faultCodeId,
                            this.levelDesc,
                            this.levelColor,
                            this.faultName,
                            this.levelName,
                            this.faultLevelId,
                            this.faultCode,
                            this.faultLevel,
                            this.equipType,
                            this.select);
            return result;
        }
    }

}
