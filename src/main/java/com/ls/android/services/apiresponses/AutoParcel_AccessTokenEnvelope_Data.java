/*
 * Holds the customer profile record as seventeen immutable fields and gives it value semantics.
 * The constructor sets the contract that every field except the primitive isSubCust is non-null,
 * which lets equals and hashCode call methods on each field without guards. The constructor,
 * toString, equals and hashCode all walk the fields in declaration order.
 */
package com.ls.android.services.apiresponses;

import java.util.List;

final class AutoParcel_AccessTokenEnvelope_Data extends AccessTokenEnvelope.Data {


  private final int isSubCust;
  /**
   * Typed as Object, so equality and hashing depend on whatever runtime type is stored here; the
   * same holds for age and custProperty.
   */
  private final Object birthday;
  private final String custNo;
  private final String sex;
  private final String imageUrl;
  private final String custAddr;
  private final String creditValueSum;
  private final String invitationCode;
  private final String imageId;
  private final Object age;
  private final Object custProperty;
  private final String custName;
  private final String custNickname;
  private final String mobile;
  private final String custType;
  private final String cardNum;
  /**
   * The element type is unchecked. Equality and hashing follow the List contract, so the same
   * elements in a different order make two records differ.
   */
  private final List<?> certStatusList;

  /**
   * Stores isSubCust without a check, then tests the remaining sixteen arguments one by one in
   * parameter order. A record missing both sex and mobile fails with "Null sex", the earlier of
   * the two, and the half-built object never escapes the throw.
   */
  AutoParcel_AccessTokenEnvelope_Data (
      int isSubCust,
      Object birthday,
      String custNo,
      String sex,
      String imageUrl,
      String custAddr,
      String creditValueSum,
      String invitationCode,
      String imageId,
      Object age,
      Object custProperty,
      String custName,
      String custNickname,
      String mobile,
      String custType,
      String cardNum,
      List<?> certStatusList) {
    this.isSubCust = isSubCust;
    if (birthday == null) {
      throw new NullPointerException("Null birthday");
    }
    this.birthday = birthday;
    if (custNo == null) {
      throw new NullPointerException("Null custNo");
    }
    this.custNo = custNo;
    if (sex == null) {
      throw new NullPointerException("Null sex");
    }
    this.sex = sex;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (custAddr == null) {
      throw new NullPointerException("Null custAddr");
    }
    this.custAddr = custAddr;
    if (creditValueSum == null) {
      throw new NullPointerException("Null creditValueSum");
    }
    this.creditValueSum = creditValueSum;
    if (invitationCode == null) {
      throw new NullPointerException("Null invitationCode");
    }
    this.invitationCode = invitationCode;
    if (imageId == null) {
      throw new NullPointerException("Null imageId");
    }
    this.imageId = imageId;
    if (age == null) {
      throw new NullPointerException("Null age");
    }
    this.age = age;
    if (custProperty == null) {
      throw new NullPointerException("Null custProperty");
    }
    this.custProperty = custProperty;
    if (custName == null) {
      throw new NullPointerException("Null custName");
    }
    this.custName = custName;
    if (custNickname == null) {
      throw new NullPointerException("Null custNickname");
    }
    this.custNickname = custNickname;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (custType == null) {
      throw new NullPointerException("Null custType");
    }
    this.custType = custType;
    if (cardNum == null) {
      throw new NullPointerException("Null cardNum");
    }
    this.cardNum = cardNum;
    if (certStatusList == null) {
      throw new NullPointerException("Null certStatusList");
    }
    this.certStatusList = certStatusList;
  }

  @Override
  public int isSubCust() {
    return isSubCust;
  }

  @Override
  public Object birthday() {
    return birthday;
  }

  @Override
  public String custNo() {
    return custNo;
  }

  @Override
  public String sex() {
    return sex;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String custAddr() {
    return custAddr;
  }

  @Override
  public String creditValueSum() {
    return creditValueSum;
  }

  @Override
  public String invitationCode() {
    return invitationCode;
  }

  @Override
  public String imageId() {
    return imageId;
  }

  @Override
  public Object age() {
    return age;
  }

  @Override
  public Object custProperty() {
    return custProperty;
  }

  @Override
  public String custName() {
    return custName;
  }

  @Override
  public String custNickname() {
    return custNickname;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String custType() {
    return custType;
  }

  @Override
  public String cardNum() {
    return cardNum;
  }

  /**
   * Returns the stored list reference itself, so changes made through it show up in this record
   * and alter its equals and hashCode results.
   */
  @Override
  public List<?> certStatusList() {
    return certStatusList;
  }

  /**
   * Lists every field by name in declaration order; the Object and List fields print through their
   * own toString.
   */
  @Override
  public String toString() {
    return "Data{"
        + "isSubCust=" + isSubCust
        + ", birthday=" + birthday
        + ", custNo=" + custNo
        + ", sex=" + sex
        + ", imageUrl=" + imageUrl
        + ", custAddr=" + custAddr
        + ", creditValueSum=" + creditValueSum
        + ", invitationCode=" + invitationCode
        + ", imageId=" + imageId
        + ", age=" + age
        + ", custProperty=" + custProperty
        + ", custName=" + custName
        + ", custNickname=" + custNickname
        + ", mobile=" + mobile
        + ", custType=" + custType
        + ", cardNum=" + cardNum
        + ", certStatusList=" + certStatusList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AccessTokenEnvelope.Data through its accessors, starting with the cheap
    // int check. The && chain stops at the first field that differs, and a null accessor on the
    // other side makes that equals call return false.
    if (o instanceof AccessTokenEnvelope.Data) {
      AccessTokenEnvelope.Data that = (AccessTokenEnvelope.Data) o;
      return (this.isSubCust == that.isSubCust())
           && (this.birthday.equals(that.birthday()))
           && (this.custNo.equals(that.custNo()))
           && (this.sex.equals(that.sex()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.custAddr.equals(that.custAddr()))
           && (this.creditValueSum.equals(that.creditValueSum()))
           && (this.invitationCode.equals(that.invitationCode()))
           && (this.imageId.equals(that.imageId()))
           && (this.age.equals(that.age()))
           && (this.custProperty.equals(that.custProperty()))
           && (this.custName.equals(that.custName()))
           && (this.custNickname.equals(that.custNickname()))
           && (this.mobile.equals(that.mobile()))
           && (this.custType.equals(that.custType()))
           && (this.cardNum.equals(that.cardNum()))
           && (this.certStatusList.equals(that.certStatusList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds h with 1, then for each field multiplies by 1000003 and XORs in its hash, wrapping on
    // int overflow. For example, with isSubCust 1: 1 * 1000003 = 1000003, XOR 1 gives 1000002,
    // which the next step multiplies again before mixing in birthday.
    int h = 1;
    h *= 1000003;
    h ^= this.isSubCust;
    h *= 1000003;
    h ^= this.birthday.hashCode();
    h *= 1000003;
    h ^= this.custNo.hashCode();
    h *= 1000003;
    h ^= this.sex.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.custAddr.hashCode();
    h *= 1000003;
    h ^= this.creditValueSum.hashCode();
    h *= 1000003;
    h ^= this.invitationCode.hashCode();
    h *= 1000003;
    h ^= this.imageId.hashCode();
    h *= 1000003;
    h ^= this.age.hashCode();
    h *= 1000003;
    h ^= this.custProperty.hashCode();
    h *= 1000003;
    h ^= this.custName.hashCode();
    h *= 1000003;
    h ^= this.custNickname.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.custType.hashCode();
    h *= 1000003;
    h ^= this.cardNum.hashCode();
    h *= 1000003;
    h ^= this.certStatusList.hashCode();
    return h;
  }


}
