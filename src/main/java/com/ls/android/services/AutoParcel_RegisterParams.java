/*
 * Immutable RegisterParams holder that is created only through its nested Builder, since the
 * three-argument constructor is private. The Builder stores each setter's value and sets one
 * BitSet bit per property. build first checks that all three bits are set, then passes the values
 * to the constructor, which also rejects nulls. equals, hashCode and toString cover mobile,
 * verifyCode and passwrod in that order, and toString prints passwrod's value as it is.
 */
package com.ls.android.services;

import java.util.BitSet;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_RegisterParams extends RegisterParams {

  private final String mobile;
  private final String verifyCode;
  private final String passwrod;

  private AutoParcel_RegisterParams(
      String mobile,
      String verifyCode,
      String passwrod) {
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (verifyCode == null) {
      throw new NullPointerException("Null verifyCode");
    }
    this.verifyCode = verifyCode;
    if (passwrod == null) {
      throw new NullPointerException("Null passwrod");
    }
    this.passwrod = passwrod;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String verifyCode() {
    return verifyCode;
  }

  @Override
  public String passwrod() {
    return passwrod;
  }

  @Override
  public String toString() {
    return "RegisterParams{"
        + "mobile=" + mobile + ", "
        + "verifyCode=" + verifyCode + ", "
        + "passwrod=" + passwrod
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterParams) {
      RegisterParams that = (RegisterParams) o;
      return (this.mobile.equals(that.mobile()))
           && (this.verifyCode.equals(that.verifyCode()))
           && (this.passwrod.equals(that.passwrod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.verifyCode.hashCode();
    h *= 1000003;
    h ^= this.passwrod.hashCode();
    return h;
  }

  static final class Builder extends RegisterParams.Builder {
    private String mobile;
    private String verifyCode;
    private String passwrod;
    /**
     * Bit 0 is mobile, bit 1 verifyCode and bit 2 passwrod; a bit records that the setter ran, not
     * that its value is non-null.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies through the setters, so every bit is set and build on an unchanged copy succeeds.
     */
    Builder(RegisterParams source) {
      mobile(source.mobile());
      verifyCode(source.verifyCode());
      passwrod(source.passwrod());
    }

    @Override
    public RegisterParams.Builder mobile(String mobile) {
      this.mobile = mobile;
      set$.set(0);
      return this;
    }

    @Override
    public RegisterParams.Builder verifyCode(String verifyCode) {
      this.verifyCode = verifyCode;
      set$.set(1);
      return this;
    }

    @Override
    public RegisterParams.Builder passwrod(String passwrod) {
      this.passwrod = passwrod;
      set$.set(2);
      return this;
    }

    @Override
    public RegisterParams build() {
      // Example: with only mobile set, the cardinality is 1, the loop finds bits 1 and 2 clear,
      // and the message is "Missing required properties: verifyCode passwrod".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"mobile","verifyCode","passwrod"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // A property set to null passes the bit check but fails here with the constructor's
      // NullPointerException. The Builder is not reset, so calling build again makes another equal
      // instance.
      return new AutoParcel_RegisterParams(
          this.mobile,
          this.verifyCode,
          this.passwrod);
    }
  }

}
