/*
 * Declares a wallet log response as abstract accessors: a status, a message and a list of Logger
 * entries. Each entry carries an amount, remark, reconciliation and order numbers, order type and
 * its name, creation time and app type, all as strings.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class WalletLog {
    public abstract int ret();
    public abstract String msg();

    public abstract List<Logger> queryList();

    @AutoGson
    public static abstract class Logger {
        public abstract String amt();

        public abstract String remark();

        public abstract String reconciliationNo();

        public abstract String orderNo();

        public abstract String orderTypeName();

        public abstract String createTime();

        public abstract String orderType();

        public abstract String appType();
    }
}
