/*
 * Immutable Wallet.Item holding four required String fields and one double, extend. The
 * constructor null-checks the strings; extend is a primitive and needs no check. equals and
 * hashCode both treat extend through its bit pattern, which keeps them consistent with each other.
 */
package com.ls.android.models;

@SuppressWarnings("ALL")
final class AutoParcel_Wallet_Item extends Wallet.Item {

    private final String accType;
    private final String accFrozen;
    private final double extend;
    private final String accFree;
    private final String accId;

    AutoParcel_Wallet_Item(
            String accType,
            String accFrozen,
            double extend,
            String accFree,
            String accId) {
        if (accType == null) {
            throw new NullPointerException("Null accType");
        }
        this.accType = accType;
        if (accFrozen == null) {
            throw new NullPointerException("Null accFrozen");
        }
        this.accFrozen = accFrozen;
        // Stored without a check because a primitive double cannot be null; NaN and negative
        // values are kept as given.
        this.extend = extend;
        if (accFree == null) {
            throw new NullPointerException("Null accFree");
        }
        this.accFree = accFree;
        if (accId == null) {
            throw new NullPointerException("Null accId");
        }
        this.accId = accId;
    }

    @Override
    public String accType() {
        return accType;
    }

    @Override
    public String accFrozen() {
        return accFrozen;
    }

    @Override
    public double extend() {
        return extend;
    }

    @Override
    public String accFree() {
        return accFree;
    }

    @Override
    public String accId() {
        return accId;
    }

    @Override
    public String toString() {
        return "Item{"
                + "accType=" + accType
                + ", accFrozen=" + accFrozen
                + ", extend=" + extend
                + ", accFree=" + accFree
                + ", accId=" + accId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Wallet.Item) {
            Wallet.Item that = (Wallet.Item) o;
            // extend is compared with Double.doubleToLongBits rather than ==, so two NaN values
            // count as equal while 0.0 and -0.0 do not, which matches what hashCode produces.
            return (this.accType.equals(that.accType()))
                    && (this.accFrozen.equals(that.accFrozen()))
                    && (Double.doubleToLongBits(this.extend) == Double.doubleToLongBits(that.extend()))
                    && (this.accFree.equals(that.accFree()))
                    && (this.accId.equals(that.accId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.accType.hashCode();
        h *= 1000003;
        h ^= this.accFrozen.hashCode();
        h *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XORing its high half into its low half, and the
        // compound ^= keeps the low 32 bits. Example: extend = 1.0 has bits 0x3FF0000000000000,
        // which gives 0x3FF00000 to XOR into h.
        h ^= (Double.doubleToLongBits(this.extend) >>> 32) ^ Double.doubleToLongBits(this.extend);
        h *= 1000003;
        h ^= this.accFree.hashCode();
        h *= 1000003;
        h ^= this.accId.hashCode();
        return h;
    }

}
