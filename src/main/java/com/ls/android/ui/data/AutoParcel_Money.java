/*
 * Concrete Money storing an amount string and a selected flag, reachable only through its Builder
 * because the constructor is private. The Builder records each set property in a BitSet so build()
 * can refuse incomplete objects before the constructor's null check runs; equality and hashing
 * cover both fields.
 */
package com.ls.android.ui.data;

import java.util.BitSet;

final class AutoParcel_Money extends Money {
    private final String money;
    private final boolean select;

    private AutoParcel_Money(
        String money,
        boolean select) {
        if (money == null) {
            throw new NullPointerException("Null money");
        }
        this.money = money;
        this.select = select;
    }

    @Override
    public String money() {
        return money;
    }

    @Override
    public boolean select() {
        return select;
    }

    @Override
    public String toString() {
        return "Money{"
             + "money=" + money + ", "
             + "select=" + select
             + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Money) {
            Money that = (Money) o;
            return this.money.equals(that.money())
                 && this.select == that.select();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;

        h *= 1000003;
        h ^= this.money.hashCode();
        h *= 1000003;
        // These are the constants Boolean.hashCode uses for true and false, keeping the flag's
        // contribution stable across runs.
        h ^= this.select ? 1231 : 1237;

        return h;
    }

    static final class Builder extends Money.Builder {
        /**
         * Bit 0 marks money and bit 1 marks select as set; a null money still sets its bit and
         * then fails in the constructor instead.
         */
        private final BitSet set$ = new BitSet();
        private String money;
        private boolean select;

        Builder() {
        }

        /**
         * Copies both properties, so a builder made from an existing Money can build at once.
         */
        Builder(Money source) {
            money(source.money());
            select(source.select());
        }

        @Override
        public Money.Builder money(String money) {
            this.money = money;
            set$.set(0);
            return this;
        }

        @Override
        public Money.Builder select(boolean select) {
            this.select = select;
            set$.set(1);
            return this;
        }

        @Override
        public Money build() {
            // Example: calling only money("50") leaves bit 1 clear, so the message reads "Missing
            // required properties: select".
            if (set$.cardinality() < 2) {
                String[] propertyNames = {"money", "select"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            Money result = new AutoParcel_Money(money, select);
            return result;
        }
    }
}
