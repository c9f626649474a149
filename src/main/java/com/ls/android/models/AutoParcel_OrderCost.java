/*
 * Holds the cost figures for an order as an immutable value. The constructor stores ten values and
 * rejects null for all of them except settleTBal, and the accessors, toString, equals and hashCode
 * work from those stored values. Since settleTBal is the only field that may be null, it is the
 * only one whose comparison and hash need a null branch. The two lists are kept as the references
 * passed in.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_OrderCost extends OrderCost {

  private final String payPwdFlag;
  private final int ret;
  private final String accDepositAmt;
  private final String totalAmt;
  private final String accFreeAmt;
  private final String msg;
  private final String personAmt;
  private final String settleTBal;
  private final List<OrderCost.ReturnDetailsBean> returnDetails;
  private final List<OrderCost.EffAccListBean> effAccList;

  AutoParcel_OrderCost(
      String payPwdFlag,
      int ret,
      String accDepositAmt,
      String totalAmt,
      String accFreeAmt,
      String msg,
      String personAmt,
      String settleTBal,
      List<OrderCost.ReturnDetailsBean> returnDetails,
      List<OrderCost.EffAccListBean> effAccList) {
    // Checks run in parameter order, so the first null argument names the exception. ret is a
    // primitive and settleTBal is allowed to be null, so neither is checked.
    if (payPwdFlag == null) {
      throw new NullPointerException("Null payPwdFlag");
    }
    this.payPwdFlag = payPwdFlag;
    this.ret = ret;
    if (accDepositAmt == null) {
      throw new NullPointerException("Null accDepositAmt");
    }
    this.accDepositAmt = accDepositAmt;
    if (totalAmt == null) {
      throw new NullPointerException("Null totalAmt");
    }
    this.totalAmt = totalAmt;
    if (accFreeAmt == null) {
      throw new NullPointerException("Null accFreeAmt");
    }
    this.accFreeAmt = accFreeAmt;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (personAmt == null) {
      throw new NullPointerException("Null personAmt");
    }
    this.personAmt = personAmt;
    // Left unchecked, so a null is stored as given; toString prints it as null, and the accessor
    // below is marked @Nullable to match.
    this.settleTBal = settleTBal;
    if (returnDetails == null) {
      throw new NullPointerException("Null returnDetails");
    }
    // The list is stored by reference, not copied, so a caller that later changes it also changes
    // what returnDetails(), equals and hashCode see.
    this.returnDetails = returnDetails;
    if (effAccList == null) {
      throw new NullPointerException("Null effAccList");
    }
    this.effAccList = effAccList;
  }

  @Override
  public String payPwdFlag() {
    return payPwdFlag;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String accDepositAmt() {
    return accDepositAmt;
  }

  @Override
  public String totalAmt() {
    return totalAmt;
  }

  @Override
  public String accFreeAmt() {
    return accFreeAmt;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String personAmt() {
    return personAmt;
  }

  @Nullable
  @Override
  public String settleTBal() {
    return settleTBal;
  }

  @Override
  public List<OrderCost.ReturnDetailsBean> returnDetails() {
    return returnDetails;
  }

  @Override
  public List<OrderCost.EffAccListBean> effAccList() {
    return effAccList;
  }

  @Override
  public String toString() {
    return "OrderCost{"
        + "payPwdFlag=" + payPwdFlag
        + ", ret=" + ret
        + ", accDepositAmt=" + accDepositAmt
        + ", totalAmt=" + totalAmt
        + ", accFreeAmt=" + accFreeAmt
        + ", msg=" + msg
        + ", personAmt=" + personAmt
        + ", settleTBal=" + settleTBal
        + ", returnDetails=" + returnDetails
        + ", effAccList=" + effAccList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderCost) {
      OrderCost that = (OrderCost) o;
      // Lists are compared with List.equals, which needs the same elements in the same order.
      // settleTBal counts as equal when both sides are null.
      return (this.payPwdFlag.equals(that.payPwdFlag()))
           && (this.ret == that.ret())
           && (this.accDepositAmt.equals(that.accDepositAmt()))
           && (this.totalAmt.equals(that.totalAmt()))
           && (this.accFreeAmt.equals(that.accFreeAmt()))
           && (this.msg.equals(that.msg()))
           && (this.personAmt.equals(that.personAmt()))
           && ((this.settleTBal == null) ? (that.settleTBal() == null) : this.settleTBal.equals(that.settleTBal()))
           && (this.returnDetails.equals(that.returnDetails()))
           && (this.effAccList.equals(that.effAccList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.payPwdFlag.hashCode();
    h *= 1000003;
    // ret is an int and is XORed in directly rather than through a hashCode call; for example, ret
    // 0 leaves h unchanged at this step.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.accDepositAmt.hashCode();
    h *= 1000003;
    h ^= this.totalAmt.hashCode();
    h *= 1000003;
    h ^= this.accFreeAmt.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.personAmt.hashCode();
    h *= 1000003;
    // A null settleTBal contributes 0, matching equals, which treats two nulls as equal.
    h ^= (settleTBal == null) ? 0 : this.settleTBal.hashCode();
    h *= 1000003;
    h ^= this.returnDetails.hashCode();
    h *= 1000003;
    h ^= this.effAccList.hashCode();
    return h;
  }

}
