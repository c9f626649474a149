/*
 * Immutable Wallet value holding payPwdFlag, an int ret, several amount strings, msg and a list of
 * Item entries. The constructor rejects null for every reference field except allFrozen, so the
 * accessors, equals and hashCode can dereference the other fields without checks. equals and
 * hashCode read the same nine fields in declaration order, so equal wallets always hash alike.
 * toString prints the fields in that same order.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

@SuppressWarnings("ALL")
final class AutoParcel_Wallet extends Wallet {

    private final String payPwdFlag;
    private final int ret;
    private final String acctotalAmt;
    private final String accGetAmt;
    private final String allFrozen;
    private final String accFreeAmt;
    private final String accPayCustAmt;
    private final String msg;
    private final List<Item> queryList;

    AutoParcel_Wallet(
            String payPwdFlag,
            int ret,
            String acctotalAmt,
            String accGetAmt,
            String allFrozen,
            String accFreeAmt,
            String accPayCustAmt,
            String msg,
            List<Item> queryList) {
        // Each check throws before any later field is assigned, so the message names the first
        // null argument in parameter order, e.g. "Null payPwdFlag" even if msg is also null.
        if (payPwdFlag == null) {
            throw new NullPointerException("Null payPwdFlag");
        }
        this.payPwdFlag = payPwdFlag;
        this.ret = ret;
        if (acctotalAmt == null) {
            throw new NullPointerException("Null acctotalAmt");
        }
        this.acctotalAmt = acctotalAmt;
        if (accGetAmt == null) {
            throw new NullPointerException("Null accGetAmt");
        }
        this.accGetAmt = accGetAmt;
        // allFrozen is the only reference field stored without a null check, which matches its
        // @Nullable accessor and the null-aware branches in equals and hashCode.
        this.allFrozen = allFrozen;
        if (accFreeAmt == null) {
            throw new NullPointerException("Null accFreeAmt");
        }
        this.accFreeAmt = accFreeAmt;
        if (accPayCustAmt == null) {
            throw new NullPointerException("Null accPayCustAmt");
        }
        this.accPayCustAmt = accPayCustAmt;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        // The caller's list is stored as is, not copied, so later changes to that list show
        // through queryList(), equals and hashCode.
        if (queryList == null) {
            throw new NullPointerException("Null queryList");
        }
        this.queryList = queryList;
    }

    @Override
    public String payPwdFlag() {
        return payPwdFlag;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String acctotalAmt() {
        return acctotalAmt;
    }

    @Override
    public String accGetAmt() {
        return accGetAmt;
    }

    @Override
    @Nullable
    public String allFrozen() {
        return allFrozen;
    }

    @Override
    public String accFreeAmt() {
        return accFreeAmt;
    }

    @Override
    public String accPayCustAmt() {
        return accPayCustAmt;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public List<Item> queryList() {
        return queryList;
    }

    @Override
    public String toString() {
        return "Wallet{"
                + "payPwdFlag=" + payPwdFlag
                + ", ret=" + ret
                + ", acctotalAmt=" + acctotalAmt
                + ", accGetAmt=" + accGetAmt
                + ", allFrozen=" + allFrozen
                + ", accFreeAmt=" + accFreeAmt
                + ", accPayCustAmt=" + accPayCustAmt
                + ", msg=" + msg
                + ", queryList=" + queryList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Wallet, not only this class, and reads the other side through its accessors;
        // queryList uses List.equals, so the same Items in a different order make two wallets
        // unequal.
        if (o instanceof Wallet) {
            Wallet that = (Wallet) o;
            return (this.payPwdFlag.equals(that.payPwdFlag()))
                    && (this.ret == that.ret())
                    && (this.acctotalAmt.equals(that.acctotalAmt()))
                    && (this.accGetAmt.equals(that.accGetAmt()))
                    && ((this.allFrozen == null) ? (that.allFrozen() == null) : this.allFrozen.equals(that.allFrozen()))
                    && (this.accFreeAmt.equals(that.accFreeAmt()))
                    && (this.accPayCustAmt.equals(that.accPayCustAmt()))
                    && (this.msg.equals(that.msg()))
                    && (this.queryList.equals(that.queryList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash; ret
        // goes in as its own int value and a null allFrozen adds 0. Example: the first step gives
        // 1 * 1000003 = 1000003, which is then XORed with payPwdFlag's hash. Adding or reordering
        // fields changes every resulting hash.
        int h = 1;
        h *= 1000003;
        h ^= this.payPwdFlag.hashCode();
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.acctotalAmt.hashCode();
        h *= 1000003;
        h ^= this.accGetAmt.hashCode();
        h *= 1000003;
        h ^= (this.allFrozen == null) ? 0 : this.allFrozen.hashCode();
        h *= 1000003;
        h ^= this.accFreeAmt.hashCode();
        h *= 1000003;
        h ^= this.accPayCustAmt.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.queryList.hashCode();
        return h;
    }

}
