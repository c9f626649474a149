/*
 * Holds three required strings, loginChannel, loginType and oaccNo, behind the ThirdLoginParams
 * accessors, with equals, hashCode and toString based on those values. The Builder records which
 * setters were called, and build() will not go on until all three were. The private constructor
 * then rejects null values, so built instances never carry nulls.
 */
package com.ls.android.models;

import java.util.BitSet;

final class AutoParcel_ThirdLoginParams extends ThirdLoginParams {

  private final String loginChannel;
  private final String loginType;
  private final String oaccNo;

  /**
   * Each field is assigned right after its own check. Any throw aborts construction, so no partly
   * filled object escapes.
   */
  private AutoParcel_ThirdLoginParams(
      String loginChannel,
      String loginType,
      String oaccNo) {
    if (loginChannel == null) {
      throw new NullPointerException("Null loginChannel");
    }
    this.loginChannel = loginChannel;
    if (loginType == null) {
      throw new NullPointerException("Null loginType");
    }
    this.loginType = loginType;
    if (oaccNo == null) {
      throw new NullPointerException("Null oaccNo");
    }
    this.oaccNo = oaccNo;
  }

  @Override
  public String loginChannel() {
    return loginChannel;
  }

  @Override
  public String loginType() {
    return loginType;
  }

  @Override
  public String oaccNo() {
    return oaccNo;
  }

  @Override
  public String toString() {
    return "ThirdLoginParams{"
        + "loginChannel=" + loginChannel + ", "
        + "loginType=" + loginType + ", "
        + "oaccNo=" + oaccNo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality depends only on the three values read through the accessors, so it holds against
    // any ThirdLoginParams with equal strings.
    if (o instanceof ThirdLoginParams) {
      ThirdLoginParams that = (ThirdLoginParams) o;
      return (this.loginChannel.equals(that.loginChannel()))
           && (this.loginType.equals(that.loginType()))
           && (this.oaccNo.equals(that.oaccNo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With three fields the hash is ((1000003 ^ hLoginChannel) * 1000003 ^ hLoginType) * 1000003 ^
    // hOaccNo, computed in wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= loginChannel.hashCode();
    h *= 1000003;
    h ^= loginType.hashCode();
    h *= 1000003;
    h ^= oaccNo.hashCode();
    return h;
  }

  static final class Builder extends ThirdLoginParams.Builder {
    private String loginChannel;
    private String loginType;
    private String oaccNo;
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copying through the setters sets bits 0 to 2, so build() on the copy passes the
     * missing-properties check.
     */
    Builder(ThirdLoginParams source) {
      loginChannel(source.loginChannel());
      loginType(source.loginType());
      oaccNo(source.oaccNo());
    }

    @Override
    public ThirdLoginParams.Builder loginChannel(String loginChannel) {
      this.loginChannel = loginChannel;
      set$.set(0);
      return this;
    }

    @Override
    public ThirdLoginParams.Builder loginType(String loginType) {
      this.loginType = loginType;
      set$.set(1);
      return this;
    }

    @Override
    public ThirdLoginParams.Builder oaccNo(String oaccNo) {
      this.oaccNo = oaccNo;
      set$.set(2);
      return this;
    }

    @Override
    public ThirdLoginParams build() {
      // A setter's bit stays set if the setter is called again, so the count reaches 3 only when
      // each of the three setters has run at least once.
      if (set$.cardinality() < 3) {
        String[] propertyNames = {
            "loginChannel",
            "loginType",
            "oaccNo",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i += 1) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      ThirdLoginParams result = new AutoParcel_ThirdLoginParams(
          this.loginChannel,
          this.loginType,
          this.oaccNo);
      return result;
    }
  }

}
