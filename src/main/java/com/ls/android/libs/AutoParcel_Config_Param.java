/*
 * Immutable implementation of Config.Param holding four strings: a sort code, a value, a name and
 * a code. Construction rejects nulls, and equals, hashCode and toString all work from the four
 * values, so two entries with the same strings are interchangeable in lists or as map keys.
 */
package com.ls.android.libs;

final class AutoParcel_Config_Param extends Config.Param {
  private final String paramSortCode;
  private final String paramValue;
  private final String paramName;
  private final String paramCode;

  AutoParcel_Config_Param(
      String paramSortCode,
      String paramValue,
      String paramName,
      String paramCode) {
    // Fields are checked in declaration order, so when several are null the exception names the
    // first one, e.g. paramSortCode before paramCode.
    if (paramSortCode == null) {
      throw new NullPointerException("Null paramSortCode");
    }
    this.paramSortCode = paramSortCode;
    if (paramValue == null) {
      throw new NullPointerException("Null paramValue");
    }
    this.paramValue = paramValue;
    if (paramName == null) {
      throw new NullPointerException("Null paramName");
    }
    this.paramName = paramName;
    if (paramCode == null) {
      throw new NullPointerException("Null paramCode");
    }
    this.paramCode = paramCode;
  }

  @Override
  public String paramSortCode() {
    return paramSortCode;
  }

  @Override
  public String paramValue() {
    return paramValue;
  }

  @Override
  public String paramName() {
    return paramName;
  }

  @Override
  public String paramCode() {
    return paramCode;
  }

  @Override
  public String toString() {
    return "Param{"
        + "paramSortCode=" + paramSortCode
        + ", paramValue=" + paramValue
        + ", paramName=" + paramName
        + ", paramCode=" + paramCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality needs all four strings to match exactly, case included; entries that differ only in
    // paramSortCode are unequal.
    if (o instanceof Config.Param) {
      Config.Param that = (Config.Param) o;
      return (this.paramSortCode.equals(that.paramSortCode()))
           && (this.paramValue.equals(that.paramValue()))
           && (this.paramName.equals(that.paramName()))
           && (this.paramCode.equals(that.paramCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as Config, so swapping two field values
    // generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= paramSortCode.hashCode();
    h *= 1000003;
    h ^= paramValue.hashCode();
    h *= 1000003;
    h ^= paramName.hashCode();
    h *= 1000003;
    h ^= paramCode.hashCode();
    return h;
  }
}
