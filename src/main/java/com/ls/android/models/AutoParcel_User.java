/*
 * Holds a user's profile values behind the User accessors. Nine of them may be null; two,
 * isAuthentication and isDeposit, may not. The Builder lets any setter be skipped except those
 * two, whose calls are tracked in a BitSet. build() reports whichever of the two is missing, and
 * the private constructor then rejects a null in either. equals and hashCode treat a null optional
 * field as a value of its own, so two users with the same fields null compare equal.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_User extends User {

  private final String name;
  private final String sex;
  private final String type;
  private final Avatar avatar;
  private final Double credit;
  private final String mobile;
  private final String isAuthentication;
  private final Boolean isDeposit;
  private final Double balance;
  private final Double deposit;
  private final String imageUrl;

  /**
   * Optional fields are stored without any check. Only isAuthentication and isDeposit are checked,
   * in that order.
   */
  private AutoParcel_User(
      String name,
      String sex,
      String type,
      Avatar avatar,
      Double credit,
      String mobile,
      String isAuthentication,
      Boolean isDeposit,
      Double balance,
      Double deposit,
      String imageUrl) {
    this.name = name;
    this.sex = sex;
    this.type = type;
    this.avatar = avatar;
    this.credit = credit;
    this.mobile = mobile;
    if (isAuthentication == null) {
      throw new NullPointerException("Null isAuthentication");
    }
    this.isAuthentication = isAuthentication;
    if (isDeposit == null) {
      throw new NullPointerException("Null isDeposit");
    }
    this.isDeposit = isDeposit;
    this.balance = balance;
    this.deposit = deposit;
    this.imageUrl = imageUrl;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String sex() {
    return sex;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public Avatar avatar() {
    return avatar;
  }

  @Nullable
  @Override
  public Double credit() {
    return credit;
  }

  @Nullable
  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String isAuthentication() {
    return isAuthentication;
  }

  @Override
  public Boolean isDeposit() {
    return isDeposit;
  }

  @Nullable
  @Override
  public Double balance() {
    return balance;
  }

  @Nullable
  @Override
  public Double deposit() {
    return deposit;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "User{"
        + "name=" + name + ", "
        + "sex=" + sex + ", "
        + "type=" + type + ", "
        + "avatar=" + avatar + ", "
        + "credit=" + credit + ", "
        + "mobile=" + mobile + ", "
        + "isAuthentication=" + isAuthentication + ", "
        + "isDeposit=" + isDeposit + ", "
        + "balance=" + balance + ", "
        + "deposit=" + deposit + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // Each optional field is compared with null in mind: both null is a match, one null is a
      // mismatch, and otherwise equals decides. The two required fields can call equals directly
      // because the constructor keeps them non-null. For the Double fields, Double.equals treats
      // NaN as equal to NaN and 0.0 as different from -0.0.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.sex == null) ? (that.sex() == null) : this.sex.equals(that.sex()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
           && ((this.credit == null) ? (that.credit() == null) : this.credit.equals(that.credit()))
           && ((this.mobile == null) ? (that.mobile() == null) : this.mobile.equals(that.mobile()))
           && (this.isAuthentication.equals(that.isAuthentication()))
           && (this.isDeposit.equals(that.isDeposit()))
           && ((this.balance == null) ? (that.balance() == null) : this.balance.equals(that.balance()))
           && ((this.deposit == null) ? (that.deposit() == null) : this.deposit.equals(that.deposit()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null optional field contributes 0 to the XOR, which keeps the hash in line with the
    // null-aware equals: users that are equal get the same hash. The fields are mixed in
    // declaration order, eleven rounds in all.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (sex == null) ? 0 : this.sex.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (avatar == null) ? 0 : this.avatar.hashCode();
    h *= 1000003;
    h ^= (credit == null) ? 0 : this.credit.hashCode();
    h *= 1000003;
    h ^= (mobile == null) ? 0 : this.mobile.hashCode();
    h *= 1000003;
    h ^= isAuthentication.hashCode();
    h *= 1000003;
    // Boolean.hashCode returns one fixed value for true and another for false, so isDeposit adds
    // one of two constants to the mix.
    h ^= isDeposit.hashCode();
    h *= 1000003;
    h ^= (balance == null) ? 0 : this.balance.hashCode();
    h *= 1000003;
    h ^= (deposit == null) ? 0 : this.deposit.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    return h;
  }

  static final class Builder extends User.Builder {
    private String name;
    private String sex;
    private String type;
    private Avatar avatar;
    private Double credit;
    private String mobile;
    private String isAuthentication;
    private Boolean isDeposit;
    private Double balance;
    private Double deposit;
    private String imageUrl;
    /**
     * Only two bits are used: 0 for isAuthentication and 1 for isDeposit. The nine optional
     * setters leave it untouched.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copying through the setters sets both bits, so a copy of an existing User passes the check
     * even if its optional fields are null.
     */
    Builder(User source) {
      name(source.name());
      sex(source.sex());
      type(source.type());
      avatar(source.avatar());
      credit(source.credit());
      mobile(source.mobile());
      isAuthentication(source.isAuthentication());
      isDeposit(source.isDeposit());
      balance(source.balance());
      deposit(source.deposit());
      imageUrl(source.imageUrl());
    }

    /**
     * Optional setters just store the value, null included, and never mark anything in set$.
     */
    @Override
    public User.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public User.Builder sex(String sex) {
      this.sex = sex;
      return this;
    }

    @Override
    public User.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public User.Builder avatar(Avatar avatar) {
      this.avatar = avatar;
      return this;
    }

    @Override
    public User.Builder credit(Double credit) {
      this.credit = credit;
      return this;
    }

    @Override
    public User.Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * Calling this with null still sets bit 0. build() then passes its check, and the constructor
     * throws a NullPointerException for isAuthentication instead of the missing-properties
     * message.
     */
    @Override
    public User.Builder isAuthentication(String isAuthentication) {
      this.isAuthentication = isAuthentication;
      set$.set(0);
      return this;
    }

    @Override
    public User.Builder isDeposit(Boolean isDeposit) {
      this.isDeposit = isDeposit;
      set$.set(1);
      return this;
    }

    @Override
    public User.Builder balance(Double balance) {
      this.balance = balance;
      return this;
    }

    @Override
    public User.Builder deposit(Double deposit) {
      this.deposit = deposit;
      return this;
    }

    @Override
    public User.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public User build() {
      // Example: a Builder given only name and isDeposit has bit 1 set, a cardinality of 1, and
      // throws "Missing required properties: isAuthentication".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {
            "isAuthentication",
            "isDeposit",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i += 1) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All eleven values go to the constructor, and any optional one may be null.
      User result = new AutoParcel_User(
          this.name,
          this.sex,
          this.type,
          this.avatar,
          this.credit,
          this.mobile,
          this.isAuthentication,
          this.isDeposit,
          this.balance,
          this.deposit,
          this.imageUrl);
      return result;
    }
  }

}
