/*
 * Describes a payment-creation response: status, optional message, order number and three nullable
 * channel results, two of which are Parcelable types.
 */
package com.ls.android.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Pay {
  public abstract int ret();

  @Nullable
  public abstract String msg();

  public abstract String orderNo();

  /**
   * Nullable, like the other two channel results, so callers must check the one for the channel
   * they used before reading it.
   */
  @Nullable
  public abstract WebChat orderResultWeixin();

  @Nullable
  public abstract String orderResultAlipay();

  @Nullable
  public abstract Union orderResultUnion();

  /**
   * Parcelable, so this result can be carried in an Intent or Bundle to another component.
   */
  @AutoGson
  public abstract static class Union implements Parcelable {
    public abstract String version();

    public abstract String txnType();

    public abstract String txnSubType();

    public abstract String bizType();

    public abstract String signMethod();

    public abstract String certId();

    public abstract String txnTime();

    public abstract String accessType();

    public abstract String merId();

    public abstract String orderId();

    public abstract String encoding();

    public abstract String tn();

    public abstract String signature();

    public abstract String respCode();

    public abstract String respMsg();
  }

  /**
   * Also Parcelable; all six fields are text.
   */
  @AutoGson
  public static abstract class WebChat implements Parcelable {
    public abstract String appid();

    public abstract String noncestr();

    public abstract String partnerid();

    public abstract String prepayid();

    public abstract String sign();

    public abstract String timestamp();
  }
}
