/*
 * Generic result carrying a status code, a message and an optional data string; isSuccess treats
 * code 200 as success, and builder() creates instances through the generated AutoParcel builder.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class CommonResult {

  /**
   * Exact match only: 201 and 0 both count as failure.
   */
  public boolean isSuccess(){
    return this.ret() == 200;
  }

  public String message(){
    return  this.msg();
  }

  public abstract int ret();
  public abstract String msg();
  @Nullable public abstract String data();

  public static Builder builder(){ return new AutoParcel_CommonResult.Builder();}

  @AutoParcel.Builder
  public static abstract class Builder{
    public abstract Builder ret(int ret);

    public abstract Builder msg(String msg);

    public abstract Builder data(String data);

    public abstract CommonResult build();
  }
}
