/*
 * Declares withdrawal request values as abstract accessors, built through create() or builder().
 * From them it derives an Entry that holds a channel code and card details. entry() maps
 * bankPosition to the channel and copies the bank number, name, bank name and mobile into a new
 * Entry. That Entry goes through its own builder, so every copied value must be non-null.
 */
package com.ls.android.services;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class WithdrawalsParams {

    public abstract String name();

    public abstract String bankNo();

    public abstract String bankDetName();

    public abstract Integer bankPosition();

    public abstract String mobile();

    public abstract String money();

    public Entry entry(){
        String channel;
        // Positions 0, 1, 2 and 3 map to 0201, 0202, 0204 and 0203, and any other position falls
        // back to 0201. A null bankPosition throws on unboxing.
        switch (bankPosition()){
            case 2:
                channel = "0204";
                break;
            case 1:
                channel = "0202";
                break;
            case 3:
                channel = "0203";
                break;
            case 0:
            default:
                channel = "0201";
                break;
        }
        // bankNo becomes cardNo and name becomes cardName. money is not carried into the Entry.
        return Entry.create(channel,bankNo(),name(),bankDetName(),mobile());
    }

    @AutoGson
    public abstract static class Entry{
        public abstract String transactionChannel();
        public abstract String cardNo();
        public abstract String cardName();
        public abstract String bankName();
        public abstract String mobile();

        /**
         * Every setter is called, so the completeness check always passes. A null argument instead
         * makes build() throw NullPointerException from the constructor.
         */
        public static Entry create(String transactionChannel,String cardNo,String cardName,String bankName,String mobile){
            return Entry.builder()
                    .transactionChannel(transactionChannel)
                    .cardNo(cardNo)
                    .cardName(cardName)
                    .bankName(bankName)
                    .mobile(mobile)
                    .build();
        }

        public static Builder builder(){
            return new AutoParcel_WithdrawalsParams_Entry.Builder();
        }


        public abstract static class Builder{
            public abstract Builder transactionChannel(String e);
            public abstract Builder cardNo(String e);
            public abstract Builder cardName(String e);
            public abstract Builder bankName(String e);
            public abstract Builder mobile(String e);
            public abstract Entry build();

        }
    }

    /**
     * Equivalent to builder() with all six setters called. No value can be missing here, but a
     * null one makes build() throw NullPointerException.
     */
    public static WithdrawalsParams create(String name, String bankNo, String bankDetName, Integer bankPosition, String mobile, String money) {
        return WithdrawalsParams.builder()
                .name(name)
                .bankNo(bankNo)
                .bankDetName(bankDetName)
                .bankPosition(bankPosition)
                .mobile(mobile)
                .money(money)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_WithdrawalsParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder bankNo(String bankNo);

        public abstract Builder bankDetName(String bankDetName);

        public abstract Builder bankPosition(Integer position);

        public abstract Builder mobile(String mobile);

        public abstract Builder money(String money);

        public abstract WithdrawalsParams build();
    }
}
