/*
 * Holds four required strings, otherType, mobile, oaccNo and verifyCode, behind the
 * ThirdLoginBindParams accessors, with equals, hashCode and toString based on those values. Values
 * go in through the Builder's chained setters. build() first checks that every setter was used,
 * then the private constructor rejects nulls, so a built instance has four non-null fields.
 */
package com.ls.android.models;

import java.util.BitSet;

final class AutoParcel_ThirdLoginBindParams extends ThirdLoginBindParams {

  private final String otherType;
  private final String mobile;
  private final String oaccNo;
  private final String verifyCode;

  /**
   * Reached only from Builder.build(). The null checks run in parameter order, so when several
   * values are null the exception names the first, for example otherType before verifyCode.
   */
  private AutoParcel_ThirdLoginBindParams(
      String otherType,
      String mobile,
      String oaccNo,
      String verifyCode) {
    if (otherType == null) {
      throw new NullPointerException("Null otherType");
    }
    this.otherType = otherType;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (oaccNo == null) {
      throw new NullPointerException("Null oaccNo");
    }
    this.oaccNo = oaccNo;
    if (verifyCode == null) {
      throw new NullPointerException("Null verifyCode");
    }
    this.verifyCode = verifyCode;
  }

  @Override
  public String otherType() {
    return otherType;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String oaccNo() {
    return oaccNo;
  }

  @Override
  public String verifyCode() {
    return verifyCode;
  }

  @Override
  public String toString() {
    return "ThirdLoginBindParams{"
        + "otherType=" + otherType + ", "
        + "mobile=" + mobile + ", "
        + "oaccNo=" + oaccNo + ", "
        + "verifyCode=" + verifyCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ThirdLoginBindParams through its accessors, field by field in
    // declaration order, and stops at the first mismatch.
    if (o instanceof ThirdLoginBindParams) {
      ThirdLoginBindParams that = (ThirdLoginBindParams) o;
      return (this.otherType.equals(that.otherType()))
           && (this.mobile.equals(that.mobile()))
           && (this.oaccNo.equals(that.oaccNo()))
           && (this.verifyCode.equals(that.verifyCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the four fields in order. Swapping
    // two fields' values generally changes the hash, because earlier fields are multiplied more
    // times.
    int h = 1;
    h *= 1000003;
    h ^= otherType.hashCode();
    h *= 1000003;
    h ^= mobile.hashCode();
    h *= 1000003;
    h ^= oaccNo.hashCode();
    h *= 1000003;
    h ^= verifyCode.hashCode();
    return h;
  }

  static final class Builder extends ThirdLoginBindParams.Builder {
    private String otherType;
    private String mobile;
    private String oaccNo;
    private String verifyCode;
    /**
     * Bits 0 to 3 track calls to otherType, mobile, oaccNo and verifyCode, matching the order of
     * propertyNames in build().
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Goes through the setters, so all four bits end up set.
     */
    Builder(ThirdLoginBindParams source) {
      otherType(source.otherType());
      mobile(source.mobile());
      oaccNo(source.oaccNo());
      verifyCode(source.verifyCode());
    }

    @Override
    public ThirdLoginBindParams.Builder otherType(String otherType) {
      this.otherType = otherType;
      set$.set(0);
      return this;
    }

    @Override
    public ThirdLoginBindParams.Builder mobile(String mobile) {
      this.mobile = mobile;
      set$.set(1);
      return this;
    }

    @Override
    public ThirdLoginBindParams.Builder oaccNo(String oaccNo) {
      this.oaccNo = oaccNo;
      set$.set(2);
      return this;
    }

    @Override
    public ThirdLoginBindParams.Builder verifyCode(String verifyCode) {
      this.verifyCode = verifyCode;
      set$.set(3);
      return this;
    }

    @Override
    public ThirdLoginBindParams build() {
      // Example: a Builder given only mobile and verifyCode has bits 1 and 3 set, a cardinality of
      // 2, and throws "Missing required properties: otherType oaccNo".
      if (set$.cardinality() < 4) {
        String[] propertyNames = {
            "otherType",
            "mobile",
            "oaccNo",
            "verifyCode",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 4; i += 1) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      ThirdLoginBindParams result = new AutoParcel_ThirdLoginBindParams(
          this.otherType,
          this.mobile,
          this.oaccNo,
          this.verifyCode);
      return result;
    }
  }

}
