/*
 * Immutable holder for the eight string fields of InvoiceParams, all of them required. The
 * constructor throws NullPointerException naming the first null argument, checked in parameter
 * order, before any later field is stored. Because no field can be null, equals and hashCode call
 * each field's methods directly, with no null guards. equals accepts any InvoiceParams through its
 * accessors, and toString prints every field, mobile and taxNumber included, in declaration order.
 */
package com.ls.android.services;

@SuppressWarnings({"unchecked", "AutoParcel"})
final class AutoParcel_InvoiceParams extends InvoiceParams {

  private final String title;
  private final String name;
  private final String mobile;
  private final String address;
  private final String addressCode;
  private final String taxNumber;
  // money is kept as text, so equals compares strings: "10" and "10.0" count as different amounts.
  private final String money;
  // applistJson is kept as an opaque string; nothing here parses or checks it, so malformed text
  // passes through to applistJson() unchanged.
  private final String applistJson;

  AutoParcel_InvoiceParams(
      String title,
      String name,
      String mobile,
      String address,
      String addressCode,
      String taxNumber,
      String money,
      String applistJson) {
    // title is checked first, so a call with both title and money null reports "Null title".
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (addressCode == null) {
      throw new NullPointerException("Null addressCode");
    }
    this.addressCode = addressCode;
    if (taxNumber == null) {
      throw new NullPointerException("Null taxNumber");
    }
    this.taxNumber = taxNumber;
    if (money == null) {
      throw new NullPointerException("Null money");
    }
    this.money = money;
    if (applistJson == null) {
      throw new NullPointerException("Null applistJson");
    }
    this.applistJson = applistJson;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String addressCode() {
    return addressCode;
  }

  @Override
  public String taxNumber() {
    return taxNumber;
  }

  @Override
  public String money() {
    return money;
  }

  @Override
  public String applistJson() {
    return applistJson;
  }

  @Override
  public String toString() {
    return "InvoiceParams{"
        + "title=" + title + ", "
        + "name=" + name + ", "
        + "mobile=" + mobile + ", "
        + "address=" + address + ", "
        + "addressCode=" + addressCode + ", "
        + "taxNumber=" + taxNumber + ", "
        + "money=" + money + ", "
        + "applistJson=" + applistJson
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceParams) {
      InvoiceParams that = (InvoiceParams) o;
      // The eight comparisons are joined with &&, so the first field that differs ends the check;
      // their order changes only the cost, not the result.
      return (this.title.equals(that.title()))
           && (this.name.equals(that.name()))
           && (this.mobile.equals(that.mobile()))
           && (this.address.equals(that.address()))
           && (this.addressCode.equals(that.addressCode()))
           && (this.taxNumber.equals(that.taxNumber()))
           && (this.money.equals(that.money()))
           && (this.applistJson.equals(that.applistJson()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash. For
    // example, h starts at 1 and becomes 1000003 before title's hash is mixed in, so equal field
    // sequences always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.addressCode.hashCode();
    h *= 1000003;
    h ^= this.taxNumber.hashCode();
    h *= 1000003;
    h ^= this.money.hashCode();
    h *= 1000003;
    h ^= this.applistJson.hashCode();
    return h;
  }

}
