/*
 * Holds a refresh token, a token, an int ret and a msg string behind the Token accessors, with
 * equals, hashCode and toString based on those values. There is no Builder: code in the same
 * package calls the constructor directly, and the constructor rejects null strings.
 */
package com.ls.android.models;

final class AutoParcel_Token extends Token {

  private final String refreshToken;
  private final String token;
  private final int ret;
  private final String msg;

  AutoParcel_Token(
      String refreshToken,
      String token,
      int ret,
      String msg) {
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    // ret is a primitive int, so it needs no null check, and any value, including 0 or a negative
    // number, is stored as given.
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
  }

  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "Token{"
        + "refreshToken=" + refreshToken + ", "
        + "token=" + token + ", "
        + "ret=" + ret + ", "
        + "msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Token) {
      Token that = (Token) o;
      return (this.refreshToken.equals(that.refreshToken()))
           && (this.token.equals(that.token()))
           && (this.ret == that.ret())
           && (this.msg.equals(that.msg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= refreshToken.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    h *= 1000003;
    // ret is XORed in directly rather than through a hash method.
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    return h;
  }

}
