/*
 * Holds one immutable city-list entry. The area name and area code are required, while the short
 * name, pinyin, map coordinate and letter may be null. Instances come only from the nested
 * Builder, which records in a BitSet which required values were set and refuses to build until
 * both are. toBuilder sends an existing entry back through the same setters. equals and hashCode
 * both use all six values and treat two nulls as a match.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;

import java.util.BitSet;

final class AutoParcel_City_QueryCityListBean extends City.QueryCityListBean {

  private final String areaName;
  private final String areaCode;
  private final String shortName;
  private final String pinyin;
  private final LatLng latLng;
  private final String letter;

  /**
   * Private, so build() is the only way in. A required value set to null still passes the
   * builder's bit check but is rejected here with a NullPointerException.
   */
  private AutoParcel_City_QueryCityListBean(
      String areaName,
      String areaCode,
      @Nullable String shortName,
      @Nullable String pinyin,
      @Nullable LatLng latLng,
      @Nullable String letter) {
    if (areaName == null) {
      throw new NullPointerException("Null areaName");
    }
    this.areaName = areaName;
    if (areaCode == null) {
      throw new NullPointerException("Null areaCode");
    }
    this.areaCode = areaCode;
    this.shortName = shortName;
    this.pinyin = pinyin;
    this.latLng = latLng;
    this.letter = letter;
  }

  @Override
  public String areaName() {
    return areaName;
  }

  @Override
  public String areaCode() {
    return areaCode;
  }

  @Nullable
  @Override
  public String shortName() {
    return shortName;
  }

  @Nullable
  @Override
  public String pinyin() {
    return pinyin;
  }

  @Nullable
  @Override
  public LatLng latLng() {
    return latLng;
  }

  @Nullable
  @Override
  public String letter() {
    return letter;
  }

  @Override
  public String toString() {
    return "QueryCityListBean{"
         + "areaName=" + areaName + ", "
         + "areaCode=" + areaCode + ", "
         + "shortName=" + shortName + ", "
         + "pinyin=" + pinyin + ", "
         + "latLng=" + latLng + ", "
         + "letter=" + letter
        + "}";
  }

  /**
   * Accepts any City.QueryCityListBean, not just this class, and reads the other side through its
   * accessors. Required fields use plain equals because they can't be null here; optional ones
   * match when both are null or both are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof City.QueryCityListBean) {
      City.QueryCityListBean that = (City.QueryCityListBean) o;
      return (this.areaName.equals(that.areaName()))
           && (this.areaCode.equals(that.areaCode()))
           && ((this.shortName == null) ? (that.shortName() == null) : this.shortName.equals(that.shortName()))
           && ((this.pinyin == null) ? (that.pinyin() == null) : this.pinyin.equals(that.pinyin()))
           && ((this.latLng == null) ? (that.latLng() == null) : this.latLng.equals(that.latLng()))
           && ((this.letter == null) ? (that.letter() == null) : this.letter.equals(that.letter()));
    }
    return false;
  }

  /**
   * Folds each field in order: multiply by 1000003, then XOR in the field's hash, with null adding
   * 0. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.areaName.hashCode();
    h *= 1000003;
    h ^= this.areaCode.hashCode();
    h *= 1000003;
    h ^= (shortName == null) ? 0 : this.shortName.hashCode();
    h *= 1000003;
    h ^= (pinyin == null) ? 0 : this.pinyin.hashCode();
    h *= 1000003;
    h ^= (latLng == null) ? 0 : this.latLng.hashCode();
    h *= 1000003;
    h ^= (letter == null) ? 0 : this.letter.hashCode();
    return h;
  }

  /**
   * Returns a builder filled through its setters, so both required bits are already set and
   * build() succeeds unless a required value is later replaced with null.
   */
  @Override
  public City.QueryCityListBean.Builder toBuilder() {
    return new AutoParcel_City_QueryCityListBean.Builder(this);
  }

  static final class Builder extends City.QueryCityListBean.Builder {

    private String areaName;
    private String areaCode;
    private String shortName;
    private String pinyin;
    private LatLng latLng;
    private String letter;
    /**
     * Bit 0 marks areaName and bit 1 marks areaCode; the optional setters touch no bit. A setter
     * call counts as set even when its value is null.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    Builder(City.QueryCityListBean source) {
      areaName(source.areaName());
      areaCode(source.areaCode());
      shortName(source.shortName());
      pinyin(source.pinyin());
      latLng(source.latLng());
      letter(source.letter());
    }

    @Override
    public City.QueryCityListBean.Builder areaName(String areaName) {
      this.areaName = areaName;
      set$.set(0);
      return this;
    }

    @Override
    public City.QueryCityListBean.Builder areaCode(String areaCode) {
      this.areaCode = areaCode;
      set$.set(1);
      return this;
    }

    @Override
    public City.QueryCityListBean.Builder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }

    @Override
    public City.QueryCityListBean.Builder pinyin(String pinyin) {
      this.pinyin = pinyin;
      return this;
    }

    @Override
    public City.QueryCityListBean.Builder latLng(LatLng latLng) {
      this.latLng = latLng;
      return this;
    }

    @Override
    public City.QueryCityListBean.Builder letter(String letter) {
      this.letter = letter;
      return this;
    }

    @Override
    public City.QueryCityListBean build() {
      // Fewer than two bits means a required value is missing. Example: if only areaName(...) was
      // called, bit 1 is clear, the loop appends " areaCode", and the message reads "Missing
      // required properties: areaCode".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"areaName",
        "areaCode",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      City.QueryCityListBean result =
          new AutoParcel_City_QueryCityListBean(
              areaName,
              areaCode,
              shortName,
              pinyin,
              latLng,
              letter);
      return result;
    }
  }

}
