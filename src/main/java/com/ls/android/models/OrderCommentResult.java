/*
 * Describes an order-review response: status, message and reviews, each with order number, image,
 * reviewer, time, station, overall score, remark and per-item ratings. Only the outer type
 * implements Parcelable; Eva and Data do not.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class OrderCommentResult implements Parcelable {

  public abstract int ret();

  public abstract String msg();

  public abstract List<Eva> orderEvaList();

  @AutoGson
  public abstract static class Eva {
    public abstract String orderNo();

    public abstract String imageUrl();

    public abstract String imageId();

    public abstract String evaObjectName();

    public abstract String evaUserId();

    public abstract String evaUserType();

    public abstract String evaUserName();

    public abstract String evaTime();

    public abstract String stationName();

    /**
     * Scores are text, so callers convert them before any arithmetic.
     */
    public abstract String evaScore();

    public abstract String evaRemark();

    public abstract List<Data> orderEvaItemList();

    @AutoGson
    public abstract static class Data {
      public abstract String evaItemId();

      public abstract String evaId();

      public abstract String orderId();

      public abstract String orderNo();

      public abstract String evaItemCode();

      /**
       * Declared as Object rather than String, so callers get whatever value deserialization
       * produced and must check its type before use.
       */
      public abstract Object evaItemCodeName();

      public abstract String evaScore();

      public abstract String evaRemark();
    }
  }
}
