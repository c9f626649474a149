/*
 * Holds an immutable reply with an int status, a required message and an optional data string, and
 * is built only through the nested Builder. The builder tracks ret and msg in a BitSet, so build()
 * fails with IllegalStateException unless both setters were called. The constructor then rejects a
 * null message.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_CommonResult extends CommonResult {

  private final int ret;
  private final String msg;
  private final String data;

  private AutoParcel_CommonResult(
      int ret,
      String msg,
      @Nullable String data) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.data = data;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @Override
  public String data() {
    return data;
  }

  @Override
  public String toString() {
    return "CommonResult{"
         + "ret=" + ret + ", "
         + "msg=" + msg + ", "
         + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommonResult) {
      CommonResult that = (CommonResult) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
    }
    return false;
  }

  /**
   * ret is XORed in directly as its own hash. With ret 0, the first step leaves h at 1000003
   * before the message is folded in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    return h;
  }

  static final class Builder extends CommonResult.Builder {

    /**
     * An int defaults to 0, but that default does not count as set: ret(0) must still be called
     * before build().
     */
    private int ret;
    private String msg;
    private String data;
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies through the setters, so a builder made from an existing result already has both
     * required bits set.
     */
    Builder(CommonResult source) {
      ret(source.ret());
      msg(source.msg());
      data(source.data());
    }

    @Override
    public CommonResult.Builder ret(int ret) {
      this.ret = ret;
      set$.set(0);
      return this;
    }

    @Override
    public CommonResult.Builder msg(String msg) {
      this.msg = msg;
      set$.set(1);
      return this;
    }

    @Override
    public CommonResult.Builder data(String data) {
      this.data = data;
      return this;
    }

    @Override
    public CommonResult build() {
      // Example: if only data(...) was called, both bits are clear and the message reads "Missing
      // required properties: ret msg".
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"ret",
        "msg",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      CommonResult result =
          new AutoParcel_CommonResult(
              ret,
              msg,
              data);
      return result;
    }
  }

}
