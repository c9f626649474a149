/*
 * Describes one car entry as eleven optional strings and moves it across an Android Parcel. Any
 * field may be null: the constructor stores its arguments without checks, equals treats two nulls
 * as equal, and hashCode counts a null as 0. Writing and reading the parcel both go through the
 * fields in one fixed order, from licenseNo to modelImg. Every field is a String, so changing that
 * order on only one side would still read without error but would put values into the wrong
 * fields. LoveCarResult keeps these entries in its car list.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_LoveCarResult_CarInfo extends LoveCarResult.CarInfo {
  /**
   * Lets readValue in LoveCarResult rebuild the entries of its car list; newArray only allocates
   * an array of nulls of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_LoveCarResult_CarInfo> CREATOR = new Parcelable.Creator<AutoParcel_LoveCarResult_CarInfo>() {
      @Override
      public AutoParcel_LoveCarResult_CarInfo createFromParcel(Parcel in) {
        return new AutoParcel_LoveCarResult_CarInfo(in);
      }

      @Override
      public AutoParcel_LoveCarResult_CarInfo[] newArray(int size) {
        return new AutoParcel_LoveCarResult_CarInfo[size];
      }
    };
  /**
   * Handed to each readValue call in the Parcel constructor below.
   */
  private static final ClassLoader CL = AutoParcel_LoveCarResult_CarInfo.class.getClassLoader();
  private final String licenseNo;
  private final String vin;
  private final String prefId;
  private final String contMileage;
  private final String batCapacity;
  private final String brandName;
  private final String modelName;
  private final String modelId;
  private final String brandImg;
  private final String defaultFlag;
  private final String modelImg;

  /**
   * Stores each argument as given, null included, so an entry can be built with only some fields
   * known.
   */
  AutoParcel_LoveCarResult_CarInfo(
      String licenseNo,
      String vin,
      String prefId,
      String contMileage,
      String batCapacity,
      String brandName,
      String modelName,
      String modelId,
      String brandImg,
      String defaultFlag,
      String modelImg) {
    this.licenseNo = licenseNo;
    this.vin = vin;
    this.prefId = prefId;
    this.contMileage = contMileage;
    this.batCapacity = batCapacity;
    this.brandName = brandName;
    this.modelName = modelName;
    this.modelId = modelId;
    this.brandImg = brandImg;
    this.defaultFlag = defaultFlag;
    this.modelImg = modelImg;
  }

  @Nullable
  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @Nullable
  @Override
  public String vin() {
    return vin;
  }

  @Nullable
  @Override
  public String prefId() {
    return prefId;
  }

  @Nullable
  @Override
  public String contMileage() {
    return contMileage;
  }

  @Nullable
  @Override
  public String batCapacity() {
    return batCapacity;
  }

  @Nullable
  @Override
  public String brandName() {
    return brandName;
  }

  @Nullable
  @Override
  public String modelName() {
    return modelName;
  }

  @Nullable
  @Override
  public String modelId() {
    return modelId;
  }

  @Nullable
  @Override
  public String brandImg() {
    return brandImg;
  }

  @Nullable
  @Override
  public String defaultFlag() {
    return defaultFlag;
  }

  @Nullable
  @Override
  public String modelImg() {
    return modelImg;
  }

  @Override
  public String toString() {
    return "CarInfo{"
        + "licenseNo=" + licenseNo + ", "
        + "vin=" + vin + ", "
        + "prefId=" + prefId + ", "
        + "contMileage=" + contMileage + ", "
        + "batCapacity=" + batCapacity + ", "
        + "brandName=" + brandName + ", "
        + "modelName=" + modelName + ", "
        + "modelId=" + modelId + ", "
        + "brandImg=" + brandImg + ", "
        + "defaultFlag=" + defaultFlag + ", "
        + "modelImg=" + modelImg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoveCarResult.CarInfo) {
      LoveCarResult.CarInfo that = (LoveCarResult.CarInfo) o;
      // Each field uses a null-aware check: null matches only null, and otherwise String.equals
      // decides, so an entry whose licenseNo is null never equals one with a non-null licenseNo.
      return ((this.licenseNo == null) ? (that.licenseNo() == null) : this.licenseNo.equals(that.licenseNo()))
           && ((this.vin == null) ? (that.vin() == null) : this.vin.equals(that.vin()))
           && ((this.prefId == null) ? (that.prefId() == null) : this.prefId.equals(that.prefId()))
           && ((this.contMileage == null) ? (that.contMileage() == null) : this.contMileage.equals(that.contMileage()))
           && ((this.batCapacity == null) ? (that.batCapacity() == null) : this.batCapacity.equals(that.batCapacity()))
           && ((this.brandName == null) ? (that.brandName() == null) : this.brandName.equals(that.brandName()))
           && ((this.modelName == null) ? (that.modelName() == null) : this.modelName.equals(that.modelName()))
           && ((this.modelId == null) ? (that.modelId() == null) : this.modelId.equals(that.modelId()))
           && ((this.brandImg == null) ? (that.brandImg() == null) : this.brandImg.equals(that.brandImg()))
           && ((this.defaultFlag == null) ? (that.defaultFlag() == null) : this.defaultFlag.equals(that.defaultFlag()))
           && ((this.modelImg == null) ? (that.modelImg() == null) : this.modelImg.equals(that.modelImg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each of the eleven fields in declaration order, multiplies by 1000003
    // and XORs in the field's hash, with null counted as 0; int overflow wraps silently. For
    // example, an entry with every field null gives 1000003 to the eleventh power modulo 2^32,
    // because every XOR is a no-op.
    int h = 1;
    h *= 1000003;
    h ^= (this.licenseNo == null) ? 0 : this.licenseNo.hashCode();
    h *= 1000003;
    h ^= (this.vin == null) ? 0 : this.vin.hashCode();
    h *= 1000003;
    h ^= (this.prefId == null) ? 0 : this.prefId.hashCode();
    h *= 1000003;
    h ^= (this.contMileage == null) ? 0 : this.contMileage.hashCode();
    h *= 1000003;
    h ^= (this.batCapacity == null) ? 0 : this.batCapacity.hashCode();
    h *= 1000003;
    h ^= (this.brandName == null) ? 0 : this.brandName.hashCode();
    h *= 1000003;
    h ^= (this.modelName == null) ? 0 : this.modelName.hashCode();
    h *= 1000003;
    h ^= (this.modelId == null) ? 0 : this.modelId.hashCode();
    h *= 1000003;
    h ^= (this.brandImg == null) ? 0 : this.brandImg.hashCode();
    h *= 1000003;
    h ^= (this.defaultFlag == null) ? 0 : this.defaultFlag.hashCode();
    h *= 1000003;
    h ^= (this.modelImg == null) ? 0 : this.modelImg.hashCode();
    return h;
  }

  /**
   * Reads eleven values in exactly the order writeToParcel writes them and casts each to String; a
   * slot written as null comes back as null.
   */
  private AutoParcel_LoveCarResult_CarInfo(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order defines the parcel layout and must match the Parcel constructor; writeValue
    // records a type tag with each value, so null strings survive the round trip.
    dest.writeValue(licenseNo);
    dest.writeValue(vin);
    dest.writeValue(prefId);
    dest.writeValue(contMileage);
    dest.writeValue(batCapacity);
    dest.writeValue(brandName);
    dest.writeValue(modelName);
    dest.writeValue(modelId);
    dest.writeValue(brandImg);
    dest.writeValue(defaultFlag);
    dest.writeValue(modelImg);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the entry holds only strings and no file descriptors.
    return 0;
  }

}
