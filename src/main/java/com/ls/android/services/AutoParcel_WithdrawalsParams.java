/*
 * Holds six withdrawal values in an immutable object, built through a nested builder that records
 * which values were supplied. Each builder setter stores its value and sets a matching bit.
 * build() refuses to construct until all six bits are set, then passes the values to the private
 * constructor, which rejects any null. equals and hashCode cover the same six fields in the same
 * order, so equal instances hash alike. equals accepts any WithdrawalsParams by reading its
 * accessors.
 */
package com.ls.android.services;

import java.util.BitSet;

final class AutoParcel_WithdrawalsParams extends WithdrawalsParams {
  private final String name;
  private final String bankNo;
  private final String bankDetName;
  private final Integer bankPosition;
  private final String mobile;
  private final String money;

  /**
   * Reached only through Builder.build(). It checks the arguments in declaration order and throws
   * NullPointerException naming the first null one, so an instance never holds a null field.
   */
  private AutoParcel_WithdrawalsParams(
      String name,
      String bankNo,
      String bankDetName,
      Integer bankPosition,
      String mobile,
      String money) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (bankNo == null) {
      throw new NullPointerException("Null bankNo");
    }
    this.bankNo = bankNo;
    if (bankDetName == null) {
      throw new NullPointerException("Null bankDetName");
    }
    this.bankDetName = bankDetName;
    if (bankPosition == null) {
      throw new NullPointerException("Null bankPosition");
    }
    this.bankPosition = bankPosition;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (money == null) {
      throw new NullPointerException("Null money");
    }
    this.money = money;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String bankNo() {
    return bankNo;
  }

  @Override
  public String bankDetName() {
    return bankDetName;
  }

  @Override
  public Integer bankPosition() {
    return bankPosition;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String money() {
    return money;
  }

  @Override
  public String toString() {
    return "WithdrawalsParams{"
        + "name=" + name
        + ", bankNo=" + bankNo
        + ", bankDetName=" + bankDetName
        + ", bankPosition=" + bankPosition
        + ", mobile=" + mobile
        + ", money=" + money
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once. Otherwise the other object must be a WithdrawalsParams
    // whose six accessor values each equal this one's. They are compared in order, and the
    // comparison stops at the first mismatch.
    boolean result = true;
    if (o != this) {
      if (o instanceof WithdrawalsParams) {
        WithdrawalsParams that = (WithdrawalsParams) o;
        if (!(this.name.equals(that.name())
            && this.bankNo.equals(that.bankNo())
            && this.bankDetName.equals(that.bankDetName())
            && this.bankPosition.equals(that.bankPosition())
            && this.mobile.equals(that.mobile())
            && this.money.equals(that.money()))) {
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
    // Folds the six field hashes in declaration order: multiply the running value by 1000003, then
    // XOR in the next hash, with int overflow simply wrapping. Reordering the steps changes every
    // hash but keeps it consistent with equals, since both use the same fields.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.bankNo.hashCode();
    h *= 1000003;
    h ^= this.bankDetName.hashCode();
    h *= 1000003;
    h ^= this.bankPosition.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.money.hashCode();
    return h;
  }

  static final class Builder extends WithdrawalsParams.Builder {
    /**
     * Bit i is set once property i has been supplied, from 0 for name through 5 for money. A
     * setter called with null still sets its bit, so that case passes the count check in build()
     * and then fails in the constructor.
     */
    private final BitSet set$ = new BitSet();
    private String name;
    private String bankNo;
    private String bankDetName;
    private Integer bankPosition;
    private String mobile;
    private String money;

    Builder() {
    }

    /**
     * Copies every value from an existing instance, which sets all six bits. build() can therefore
     * be called right away, or after overriding some values.
     */
    Builder(WithdrawalsParams source) {
      name(source.name());
      bankNo(source.bankNo());
      bankDetName(source.bankDetName());
      bankPosition(source.bankPosition());
      mobile(source.mobile());
      money(source.money());
    }

    @Override
    public WithdrawalsParams.Builder name(String name) {
      this.name = name;
      set$.set(0);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder bankNo(String bankNo) {
      this.bankNo = bankNo;
      set$.set(1);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder bankDetName(String bankDetName) {
      this.bankDetName = bankDetName;
      set$.set(2);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder bankPosition(Integer bankPosition) {
      this.bankPosition = bankPosition;
      set$.set(3);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder mobile(String mobile) {
      this.mobile = mobile;
      set$.set(4);
      return this;
    }

    @Override
    public WithdrawalsParams.Builder money(String money) {
      this.money = money;
      set$.set(5);
      return this;
    }

    @Override
    public WithdrawalsParams build() {
      // Fewer than six set bits means at least one setter was never called. For example, with only
      // name and money set, the message is "Missing required properties: bankNo bankDetName
      // bankPosition mobile".
      if (set$.cardinality() < 6) {
        // Index i of this array must match the bit number used by the setter of the same property,
        // or the message would name the wrong properties.
        String[] propertyNames = {
            "name",
            "bankNo",
            "bankDetName",
            "bankPosition",
            "mobile",
            "money"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 6; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      WithdrawalsParams result = new AutoParcel_WithdrawalsParams(
          this.name,
          this.bankNo,
          this.bankDetName,
          this.bankPosition,
          this.mobile,
          this.money);
      return result;
    }
  }

}
