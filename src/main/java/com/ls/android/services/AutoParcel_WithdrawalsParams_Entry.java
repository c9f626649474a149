/*
 * Holds five string values for a WithdrawalsParams.Entry in an immutable object, built through a
 * nested builder. Each builder setter stores its value and sets one bit. build() demands all five
 * bits, then the private constructor rejects any null value. equals compares the five values with
 * any WithdrawalsParams.Entry through its accessors, and hashCode mixes the same five in the same
 * order, keeping the two consistent.
 */
package com.ls.android.services;

import java.util.BitSet;

final class AutoParcel_WithdrawalsParams_Entry extends WithdrawalsParams.Entry {
  private final String transactionChannel;
  private final String cardNo;
  private final String cardName;
  private final String bankName;
  private final String mobile;

  /**
   * Called only from Builder.build(). It checks the arguments in declaration order and throws
   * NullPointerException naming the first null one, so every accessor returns a non-null value.
   */
  private AutoParcel_WithdrawalsParams_Entry(
      String transactionChannel,
      String cardNo,
      String cardName,
      String bankName,
      String mobile) {
    if (transactionChannel == null) {
      throw new NullPointerException("Null transactionChannel");
    }
    this.transactionChannel = transactionChannel;
    if (cardNo == null) {
      throw new NullPointerException("Null cardNo");
    }
    this.cardNo = cardNo;
    if (cardName == null) {
      throw new NullPointerException("Null cardName");
    }
    this.cardName = cardName;
    if (bankName == null) {
      throw new NullPointerException("Null bankName");
    }
    this.bankName = bankName;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
  }

  @Override
  public String transactionChannel() {
    return transactionChannel;
  }

  @Override
  public String cardNo() {
    return cardNo;
  }

  @Override
  public String cardName() {
    return cardName;
  }

  @Override
  public String bankName() {
    return bankName;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String toString() {
    return "Entry{"
        + "transactionChannel=" + transactionChannel
        + ", cardNo=" + cardNo
        + ", cardName=" + cardName
        + ", bankName=" + bankName
        + ", mobile=" + mobile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same reference gives true. Any other object must be a WithdrawalsParams.Entry whose five
    // accessor values each equal this one's, checked in order until the first mismatch. A
    // non-Entry or null argument gives false.
    boolean result = true;
    if (o != this) {
      if (o instanceof WithdrawalsParams.Entry) {
        WithdrawalsParams.Entry that = (WithdrawalsParams.Entry) o;
        if (!(this.transactionChannel.equals(that.transactionChannel())
            && this.cardNo.equals(that.cardNo())
            && this.cardName.equals(that.cardName())
            && this.bankName.equals(that.bankName())
            && this.mobile.equals(that.mobile()))) {
          result = false;
        }
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by 1000003 and then XORed with the next field's hash, in
    // declaration order. After the first step h is 1000003 XOR transactionChannel.hashCode().
    // Overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.transactionChannel.hashCode();
    h *= 1000003;
    h ^= this.cardNo.hashCode();
    h *= 1000003;
    h ^= this.cardName.hashCode();
    h *= 1000003;
    h ^= this.bankName.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    return h;
  }

  static final class Builder extends WithdrawalsParams.Entry.Builder {
    /**
     * Bit i marks property i as supplied, from 0 for transactionChannel through 4 for mobile.
     * Passing null still sets the bit, so build() then gets past the count check and the
     * constructor throws instead.
     */
    private final BitSet set$ = new BitSet();
    private String transactionChannel;
    private String cardNo;
    private String cardName;
    private String bankName;
    private String mobile;

    Builder() {
    }

    /**
     * Copies all five values from an existing Entry, setting every bit, so build() succeeds unless
     * a value is overridden with null.
     */
    Builder(WithdrawalsParams.Entry source) {
      transactionChannel(source.transactionChannel());
      cardNo(source.cardNo());
      cardName(source.cardName());
      bankName(source.bankName());
      mobile(source.mobile());
    }

    @Override
    public WithdrawalsParams.Entry.Builder transactionChannel(String transactionChannel) {
      this.transactionChannel = transactionChannel;
      set$.set(0);
      return this;
    }

    @Override
    public WithdrawalsParams.Entry.Builder cardNo(String cardNo) {
      this.cardNo = cardNo;
      set$.set(1);
      return this;
    }

    @Override
    public WithdrawalsParams.Entry.Builder cardName(String cardName) {
      this.cardName = cardName;
      set$.set(2);
      return this;
    }

    @Override
    public WithdrawalsParams.Entry.Builder bankName(String bankName) {
      this.bankName = bankName;
      set$.set(3);
      return this;
    }

    @Override
    public WithdrawalsParams.Entry.Builder mobile(String mobile) {
      this.mobile = mobile;
      set$.set(4);
      return this;
    }

    @Override
    public WithdrawalsParams.Entry build() {
      // Fewer than five bits means some setter was never called. For example, with only cardNo
      // set, the message is "Missing required properties: transactionChannel cardName bankName
      // mobile".
      if (set$.cardinality() < 5) {
        // The order here must match the bit numbers used by the setters, or the message names the
        // wrong properties.
        String[] propertyNames = {
            "transactionChannel",
            "cardNo",
            "cardName",
            "bankName",
            "mobile"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 5; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      WithdrawalsParams.Entry result = new AutoParcel_WithdrawalsParams_Entry(
          this.transactionChannel,
          this.cardNo,
          this.cardName,
          this.bankName,
          this.mobile);
      return result;
    }
  }

}
