/*
 * Drives a recharge screen. It fetches an agreement, requests discounts on demand and places
 * recharge orders whose result is split into an Alipay order string or a WeChat payload. The view
 * pushes an amount and a payment type, and these are paired and sent only when rechargeClick
 * fires. getDiscount triggers a discount request whose result is republished unchanged. API errors
 * on recharge and discount, and non-200 recharge or agreement responses, all end up on the error
 * subject, which the view reads as plain message strings.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.DiscountResult;
import com.ls.android.models.Infos;
import com.ls.android.models.Pay;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.RechargeActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface RechargeViewModel {
  interface Inputs {
    void payment(int paymentType);

    void rechargeClick();

    void agreementClick();

    void money(String money);

    void getDiscount();
  }

  interface Outputs {
    Observable<Infos> userAgreementSuccess();

    Observable<Pay.WebChat> wechat();

    Observable<String> ali();

    Observable<DiscountResult> discount();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<RechargeActivity> implements Inputs, Outputs,
      Errors {

    public final Inputs inputs = this;

    public final Outputs outputs = this;

    private final PublishSubject<Infos> userAgreementSuccess = PublishSubject.create();

    private PublishSubject<Integer> payment = PublishSubject.create();
    private PublishSubject<String> money = PublishSubject.create();
    private PublishSubject<Void> rechargeClick = PublishSubject.create();
    private PublishSubject<Void> agreementClick = PublishSubject.create();
    /**
     * Carries only a trigger; getDiscount pushes null and the value is never read.
     */
    private PublishSubject<String> discount = PublishSubject.create();
    private PublishSubject<String> aliPay = PublishSubject.create();
    private PublishSubject<Pay.WebChat> weChatPay = PublishSubject.create();
    private PublishSubject<DiscountResult> discountResultPublishSubject = PublishSubject.create();

    public ViewModel(@NonNull Environment environment) {
      super(environment);
      ApiClientType client = environment.apiClient();
      // The agreement is requested as soon as the view model is built. cache() keeps the single
      // response, and agreementClick releases it to userAgreementSuccess.
      client.agreement("0404")
          .compose(Transformers.<Infos>neverError())
          .share()
          .cache()
          .compose(Transformers.takeWhen(agreementClick))
          .compose(bindToLifecycle())
          .subscribe(this::userAgreementSuccess);

      // Money is paired with the latest payment type. In the recharge call the pair's second
      // element is passed first and the first element second.
      money.compose(Transformers.combineLatestPair(payment))
          .compose(Transformers.takeWhen(rechargeClick))
          .switchMap(ep -> client.recharge(ep.second, ep.first)
              .compose(Transformers.pipeApiErrorsTo(error))
              .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::success);

      // switchMap drops an unfinished discount request when getDiscount is called again. Discount
      // results are published without any ret check.
      discount.switchMap(s -> client.discount()
          .compose(Transformers.pipeApiErrorsTo(error))
          .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::discountSuccess);
    }

    private void discountSuccess(DiscountResult discountResult) {
      discountResultPublishSubject.onNext(discountResult);
    }

    /**
     * An Alipay order string takes priority. The WeChat payload is published only when that string
     * is null or empty and the WeChat object is non-null. A 200 response with neither of them
     * emits nothing.
     */
    private void success(Pay pay) {
      if (pay.ret() == 200) {
        if (!TextUtils.isEmpty(pay.orderResultAlipay())) {
          aliPay.onNext(pay.orderResultAlipay());
        } else if (pay.orderResultWeixin() != null) {
          weChatPay.onNext(pay.orderResultWeixin());
        }
      } else {
        error.onNext(ErrorEnvelope.errorMessage(pay.msg()));
      }
    }

    private void userAgreementSuccess(Infos infos) {
      if (infos.ret() == 200) {
        userAgreementSuccess.onNext(infos);
      } else {
        error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
      }
    }

    /**
     * Initialized before the constructor body runs, despite its position, so the chains above can
     * pipe into it.
     */
    private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public final Errors errors = this;

    @Override public Observable<String> error() {
      return error.map(ErrorEnvelope::errorMessage);
    }

    @Override public void payment(int paymentType) {
      Log.e("ViewModel", "__:" + paymentType);
      payment.onNext(paymentType);
    }

    @Override public void rechargeClick() {
      rechargeClick.onNext(null);
    }

    @Override public void agreementClick() {
      agreementClick.onNext(null);
    }

    @Override public void money(String money) {
      this.money.onNext(money);
    }

    @Override public void getDiscount() {
      discount.onNext(null);
    }

    @Override public Observable<Infos> userAgreementSuccess() {
      return userAgreementSuccess.asObservable();
    }

    @Override public Observable<Pay.WebChat> wechat() {
      return weChatPay.asObservable();
    }

    @Override public Observable<String> ali() {
      return aliPay.asObservable();
    }

    @Override public Observable<DiscountResult> discount() {
      return discountResultPublishSubject;
    }
  }
}
