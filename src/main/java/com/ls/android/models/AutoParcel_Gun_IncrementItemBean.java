/*
 * Immutable value holder for one increment item: five required strings (name, unit name, price,
 * description and code), all set once in the constructor. Equality and hashing compare these five
 * values, so two instances with the same strings count as equal. It can also be sent through an
 * Android Parcel: writeToParcel writes the five fields in a fixed order, and CREATOR rebuilds an
 * instance by reading them back in that same order.
 */
package com.ls.android.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Gun_IncrementItemBean extends Gun.IncrementItemBean {

  private final String itemName;
  private final String itemUnitName;
  private final String itemPrice;
  private final String itemDesc;
  private final String itemCode;

  /**
   * Each argument is checked for null before it is stored, so a constructed instance never holds a
   * null field, and equals, hashCode and writeToParcel can dereference fields without checks.
   */
  AutoParcel_Gun_IncrementItemBean(
      String itemName,
      String itemUnitName,
      String itemPrice,
      String itemDesc,
      String itemCode) {
    if (itemName == null) {
      throw new NullPointerException("Null itemName");
    }
    this.itemName = itemName;
    if (itemUnitName == null) {
      throw new NullPointerException("Null itemUnitName");
    }
    this.itemUnitName = itemUnitName;
    if (itemPrice == null) {
      throw new NullPointerException("Null itemPrice");
    }
    this.itemPrice = itemPrice;
    if (itemDesc == null) {
      throw new NullPointerException("Null itemDesc");
    }
    this.itemDesc = itemDesc;
    if (itemCode == null) {
      throw new NullPointerException("Null itemCode");
    }
    this.itemCode = itemCode;
  }

  @Override
  public String itemName() {
    return itemName;
  }

  @Override
  public String itemUnitName() {
    return itemUnitName;
  }

  @Override
  public String itemPrice() {
    return itemPrice;
  }

  @Override
  public String itemDesc() {
    return itemDesc;
  }

  @Override
  public String itemCode() {
    return itemCode;
  }

  @Override
  public String toString() {
    return "IncrementItemBean{"
        + "itemName=" + itemName
        + ", itemUnitName=" + itemUnitName
        + ", itemPrice=" + itemPrice
        + ", itemDesc=" + itemDesc
        + ", itemCode=" + itemCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract Gun.IncrementItemBean type and reading through its accessors lets
    // any other subclass with the same five values compare equal.
    if (o instanceof Gun.IncrementItemBean) {
      Gun.IncrementItemBean that = (Gun.IncrementItemBean) o;
      return (this.itemName.equals(that.itemName()))
           && (this.itemUnitName.equals(that.itemUnitName()))
           && (this.itemPrice.equals(that.itemPrice()))
           && (this.itemDesc.equals(that.itemDesc()))
           && (this.itemCode.equals(that.itemCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with int overflow
    // wrapping silently; for example, 1 times 1000003 is 1000003, and XOR with an itemName hash of
    // 5 gives 1000006 before the next multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.itemName.hashCode();
    h *= 1000003;
    h ^= this.itemUnitName.hashCode();
    h *= 1000003;
    h ^= this.itemPrice.hashCode();
    h *= 1000003;
    h ^= this.itemDesc.hashCode();
    h *= 1000003;
    h ^= this.itemCode.hashCode();
    return h;
  }

  /**
   * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
   * them.
   */
  public static final Parcelable.Creator<AutoParcel_Gun_IncrementItemBean> CREATOR
      = new Parcelable.Creator<AutoParcel_Gun_IncrementItemBean>() {
    @Override
    public AutoParcel_Gun_IncrementItemBean createFromParcel(Parcel in) {
      return new AutoParcel_Gun_IncrementItemBean(in);
    }

    @Override
    public AutoParcel_Gun_IncrementItemBean[] newArray(int size) {
      return new AutoParcel_Gun_IncrementItemBean[size];
    }
  };

  /**
   * The class loader is handed to Parcel.readValue so that it can resolve the class of each value
   * it reads.
   */
  private static final ClassLoader CL = AutoParcel_Gun_IncrementItemBean.class.getClassLoader();

  /**
   * The five values are read positionally in the order writeToParcel wrote them; if the two orders
   * drift apart, the strings land in the wrong fields.
   */
  private AutoParcel_Gun_IncrementItemBean(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order defines the parcel layout, and the Parcel-reading constructor depends on
    // it.
    dest.writeValue(itemName);
    dest.writeValue(itemUnitName);
    dest.writeValue(itemPrice);
    dest.writeValue(itemDesc);
    dest.writeValue(itemCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
