/*
 * Describes the cost of an order: totals, account balances, a payment-password flag, repayment
 * details and usable accounts, plus two helpers that format amounts for display.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class OrderCost {
  public abstract int ret();

  public abstract String msg();

  public abstract String totalAmt();

  public abstract String personAmt();

  public abstract String accFreeAmt();

  public abstract String accDepositAmt();

  /**
   * The only outer amount marked nullable.
   */
  @Nullable
  public abstract String settleTBal();

  public abstract String payPwdFlag();

  public abstract List<ReturnDetailsBean> returnDetails();

  public abstract List<EffAccListBean> effAccList();

  /**
   * Prefixes the yuan sign to personAmt, so "12.50" becomes "¥12.50"; a null amount yields
   * "¥null".
   */
  public String formatOrderMoney() {
    return "¥" + personAmt();
  }

  /**
   * Appends the 元 unit, so "8" becomes "8元".
   */
  public String formatMoney(String money){
    return money +"元";
  }

  @AutoGson
  public abstract static class EffAccListBean {
    public abstract double accFree();
    public abstract double accAvailFree();

    public abstract String payType();

  }

  @AutoGson
  public abstract static class ReturnDetailsBean {
    public abstract String payUse();

    public abstract String needPayAmt();
  }
}
