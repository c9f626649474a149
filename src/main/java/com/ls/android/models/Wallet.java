/*
 * Declares a wallet response as abstract accessors only: a status and message, several amounts
 * held as strings, a list of per-account Item values and a payment-password flag. Instances need a
 * concrete subclass. allFrozen alone is marked @Nullable, so callers must check it for null.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Wallet {
    public abstract int ret();

    public abstract String msg();

    public abstract String accGetAmt();

    public abstract String accPayCustAmt();

    public abstract String accFreeAmt();

    @Nullable
    public abstract String allFrozen();

    public abstract String acctotalAmt();

    public abstract List<Item> queryList();

    public abstract String payPwdFlag();


    @AutoGson
    public static abstract class Item {
        public abstract String accId();

        public abstract String accFree();

        public abstract String accType();

        public abstract String accFrozen();

        public abstract double extend();

    }
}
