/*
 * Holds a token response as immutable fields, with value-based equality and hashing over all seven
 * properties. The constructor sets the contract that only msg may be null, so equals and hashCode
 * guard msg alone and call methods on the other fields directly.
 */
package com.ls.android.services.apiresponses;

import android.support.annotation.Nullable;

import com.ls.android.models.User;

final class AutoParcel_AccessTokenEnvelope extends AccessTokenEnvelope {


  private final String accessToken;
  private final String token;
  private final int ret;
  private final String msg;
  private final String refreshToken;
  private final User user;
  private final String data;

  /**
   * Checks each reference argument in parameter order and throws NullPointerException naming the
   * first null one; for example, a null token and a null user give "Null token". ret is primitive,
   * and msg is accepted as null.
   */
  AutoParcel_AccessTokenEnvelope (
      String accessToken,
      String token,
      int ret,
      String msg,
      String refreshToken,
      User user,
      String data) {
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    this.ret = ret;
    this.msg = msg;
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public String accessToken() {
    return accessToken;
  }

  @Override
  public String token() {
    return token;
  }

  @Nullable
  @Override
  public int ret() {
    return ret;
  }

  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public User user() {
    return user;
  }

  @Override
  public String data() {
    return data;
  }

  @Override
  public String toString() {
    return "AccessTokenEnvelope{"
        + "accessToken=" + accessToken
        + ", token=" + token
        + ", ret=" + ret
        + ", msg=" + msg
        + ", refreshToken=" + refreshToken
        + ", user=" + user
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AccessTokenEnvelope and reads the other side through its accessors, so a
    // different subclass holding equal values compares equal.
    if (o instanceof AccessTokenEnvelope) {
      AccessTokenEnvelope that = (AccessTokenEnvelope) o;
      return (this.accessToken.equals(that.accessToken()))
           && (this.token.equals(that.token()))
           && (this.ret == that.ret())
           && (this.msg == null ? that.msg() == null : this.msg.equals(that.msg()))
           && (this.refreshToken.equals(that.refreshToken()))
           && (this.user.equals(that.user()))
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in equals order, multiplies by 1000003 and then XORs in the
    // field's hash, with int overflow wrapping. A null msg adds 0, so two equal instances of this
    // class share a hash.
    int h = 1;
    h *= 1000003;
    h ^= this.accessToken.hashCode();
    h *= 1000003;
    h ^= this.token.hashCode();
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.refreshToken.hashCode();
    h *= 1000003;
    h ^= this.user.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }


}
