/*
 * Immutable, Parcelable Withdrawals value with required ret, msg and chgNo and optional time, bank
 * and money. Instances come from the nested Builder, which tracks the required fields in a BitSet
 * and refuses to build until all three are set. They can also come from CREATOR, which reads the
 * fields back from a Parcel in the order writeToParcel wrote them. Both constructors are private,
 * so these two routes are the only ways to obtain an instance.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

@SuppressWarnings("ALL")
final class AutoParcel_Withdrawals extends Withdrawals {

    private final int ret;
    private final String msg;
    private final String chgNo;
    private final String time;
    private final String bank;
    private final String money;

    private AutoParcel_Withdrawals(
            int ret,
            String msg,
            String chgNo,
            String time,
            String bank,
            String money) {
        // Only msg and chgNo are null-checked here. time, bank and money may be null, which
        // matches their @Nullable accessors and the null branches in equals and hashCode.
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (chgNo == null) {
            throw new NullPointerException("Null chgNo");
        }
        this.chgNo = chgNo;
        this.time = time;
        this.bank = bank;
        this.money = money;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String chgNo() {
        return chgNo;
    }

    @Override
    @Nullable
    public String time() {
        return time;
    }

    @Override
    @Nullable
    public String bank() {
        return bank;
    }

    @Override
    @Nullable
    public String money() {
        return money;
    }

    @Override
    public String toString() {
        return "Withdrawals{"
                + "ret=" + ret
                + ", msg=" + msg
                + ", chgNo=" + chgNo
                + ", time=" + time
                + ", bank=" + bank
                + ", money=" + money
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Withdrawals) {
            Withdrawals that = (Withdrawals) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.chgNo.equals(that.chgNo()))
                    && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
                    && ((this.bank == null) ? (that.bank() == null) : this.bank.equals(that.bank()))
                    && ((this.money == null) ? (that.money() == null) : this.money.equals(that.money()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null time, bank or money adds 0 after its multiply step, so a null field still changes
        // h through the multiplication.
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.chgNo.hashCode();
        h *= 1000003;
        h ^= (this.time == null) ? 0 : this.time.hashCode();
        h *= 1000003;
        h ^= (this.bank == null) ? 0 : this.bank.hashCode();
        h *= 1000003;
        h ^= (this.money == null) ? 0 : this.money.hashCode();
        return h;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays; the
     * Parcelable contract requires this public static field named CREATOR.
     */
    public static final Parcelable.Creator<AutoParcel_Withdrawals> CREATOR = new Parcelable.Creator<AutoParcel_Withdrawals>() {
        @Override
        public AutoParcel_Withdrawals createFromParcel(Parcel in) {
            return new AutoParcel_Withdrawals(in);
        }

        @Override
        public AutoParcel_Withdrawals[] newArray(int size) {
            return new AutoParcel_Withdrawals[size];
        }
    };

    /**
     * Class loader passed to every readValue call so the Parcel can resolve the classes of the
     * values it reads.
     */
    private static final ClassLoader CL = AutoParcel_Withdrawals.class.getClassLoader();

    /**
     * Reads six values in the exact order writeToParcel writes them: ret, msg, chgNo, time, bank,
     * money. Changing one side alone shifts every later value into the wrong field. ret comes back
     * as a boxed Integer and is unboxed, so a null in that slot would throw NullPointerException.
     */
    private AutoParcel_Withdrawals(Parcel in) {
        this(
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null optional fields are written and then
        // read back as null.
        dest.writeValue(this.ret);
        dest.writeValue(this.msg);
        dest.writeValue(this.chgNo);
        dest.writeValue(this.time);
        dest.writeValue(this.bank);
        dest.writeValue(this.money);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    static final class Builder extends Withdrawals.Builder {
        /**
         * Bits 0, 1 and 2 record that ret, msg and chgNo have been set; the optional setters never
         * touch it.
         */
        private final BitSet set$ = new BitSet();
        private int ret;
        private String msg;
        private String chgNo;
        private String time;
        private String bank;
        private String money;

        Builder() {
        }

        /**
         * Copying goes through the setters, which marks all three required bits, so a copy can be
         * changed and rebuilt without setting them again.
         */
        Builder(Withdrawals source) {
            ret(source.ret());
            msg(source.msg());
            chgNo(source.chgNo());
            time(source.time());
            bank(source.bank());
            money(source.money());
        }

        @Override
        public Withdrawals.Builder ret(int ret) {
            this.ret = ret;
            set$.set(0);
            return this;
        }

        @Override
        public Withdrawals.Builder msg(String msg) {
            this.msg = msg;
            set$.set(1);
            return this;
        }

        @Override
        public Withdrawals.Builder chgNo(String chgNo) {
            this.chgNo = chgNo;
            set$.set(2);
            return this;
        }

        @Override
        public Withdrawals.Builder time(String time) {
            this.time = time;
            return this;
        }

        @Override
        public Withdrawals.Builder bank(String bank) {
            this.bank = bank;
            return this;
        }

        @Override
        public Withdrawals.Builder money(String money) {
            this.money = money;
            return this;
        }

        @Override
        public Withdrawals build() {
            // Example: if only ret was set, cardinality is 1, the loop finds bits 1 and 2 clear,
            // and the message reads "Missing required properties: msg chgNo". A bit records that a
            // setter was called, not that its value is non-null, so msg(null) passes this check
            // and fails in the constructor with NullPointerException.
            if (set$.cardinality() < 3) {
                String[] propertyNames = {"ret", "msg", "chgNo"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            Withdrawals result = new AutoParcel_Withdrawals(
                    this.ret,
                    this.msg,
                    this.chgNo,
                    this.time,
                    this.bank,
                    this.money);
            return result;
        }
    }

}
