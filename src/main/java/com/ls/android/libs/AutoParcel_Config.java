/*
 * Immutable implementation of Config holding a result code, a required message and an optional
 * list of Param entries, with value-based equals, hashCode and toString.
 */
package com.ls.android.libs;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Config extends Config {
  private final int ret;
  private final String msg;
  private final List<Param> list;

  AutoParcel_Config(
      int ret,
      String msg,
      @Nullable List<Param> list) {
    this.ret = ret;
    // A null msg fails here with a NullPointerException, so msg() never returns null; list may
    // stay null.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.list = list;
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
  public List<Param> list() {
    return list;
  }

  @Override
  public String toString() {
    return "Config{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Config through its accessors, not only this class, and treats two null
    // lists as equal.
    if (o instanceof Config) {
      Config that = (Config) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && ((this.list == null) ? (that.list() == null) : this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order, multiplying by 1000003 and XOR-ing in the next field; a null list
    // contributes 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= (list == null) ? 0 : list.hashCode();
    return h;
  }
}
