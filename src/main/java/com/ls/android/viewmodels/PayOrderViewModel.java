/*
 * Drives an order payment screen: it loads the payable amount, collects the payment method and
 * coupon, and submits the payment. The order data arrives from the intent, and each refreshPayInfo
 * fetches the cost. A cost with ret 200 is pushed into money, which both the view and the
 * parameter stream observe. Submitting combines the latest order, cost, payment method and coupon
 * into one parameter object and calls the pay API. The reply is routed to the Alipay, WeChat or
 * wallet output depending on which fields it carries.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrderCost;
import com.ls.android.models.Pay;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.PayParams;
import com.ls.android.services.PayParams_;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.PayOrderActivity;
import com.ls.android.ui.data.PayOrderData;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface PayOrderViewModel {
    interface Inputs {
        void payment(int payment);

        void couponInfo(MyAllCouponModel.QueryListBean couponInfo);

        void submitClick();

        void refreshPayInfo();
    }

    interface Outputs {
        Observable<OrderCost> money();

        Observable<String> ali();

        Observable<String> walletSuccess();

        Observable<Pay.WebChat> wechat();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<PayOrderActivity> implements Inputs, Outputs, Errors {
        private PublishSubject<PayOrderData> paramFromIntent = PublishSubject.create();
        private PublishSubject<Void> submitClick = PublishSubject.create();
        private PublishSubject<Void> refreshPayInfo = PublishSubject.create();
        private PublishSubject<Integer> payment = PublishSubject.create();
        private PublishSubject<OrderCost> money = PublishSubject.create();
        private PublishSubject<MyAllCouponModel.QueryListBean> couponInfo = PublishSubject.create();
        private PublishSubject<String> aliPay = PublishSubject.create();
        private PublishSubject<String> walletSuccess = PublishSubject.create();
        private PublishSubject<Pay.WebChat> weChatPay = PublishSubject.create();

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        private final ApiClientType client;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            this.intent()
                    .map(intent -> intent.getParcelableExtra("com.selmenix.pay_order"))
                    .ofType(PayOrderData.class)
                    .compose(bindToLifecycle())
                    .subscribe(this.paramFromIntent);

            // takeWhen needs a latest order to pair with the trigger, so a refresh before the
            // intent data arrives fetches nothing.
            this.paramFromIntent
                    .compose(Transformers.takeWhen(this.refreshPayInfo))
                    .switchMap(this::enablePayList)
                    .share()
                    .compose(bindToLifecycle())
                    .subscribe(this::enablePayListSuccess);

            // combineLatest emits only after all four sources have emitted at least once, so
            // payment and couponInfo must each have been called before a submit can do anything. A
            // new cost after a refresh recomputes the params.
            Observable<PayParams_> params = Observable.combineLatest(
                    this.paramFromIntent,
                    this.money,
                    this.payment,
                    this.couponInfo,
                    (d, m, p, c) -> this.params(m.personAmt(), d.no(), p, c)
            );

            // Each submit click sends the params built from the latest values. A newer click
            // switches away from a payment request that is still pending.
            params
                    .compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(this::pay)
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        /**
         * The amount is the cost's personAmt, and the payment value is stored as the position that
         * pay later reads. The arguments are handed to create with the order number first.
         */
        private PayParams_ params(final String money, final String no, final int payment, final MyAllCouponModel.QueryListBean couponInfo) {
            return PayParams_.create(no, money, payment, couponInfo);
        }

        /**
         * A non-empty Alipay string wins even if WeChat data is also present. Only when neither is
         * set does the reply count as a wallet payment, and its message goes to walletSuccess.
         */
        private void success(final Pay pay) {
            if (pay.ret() == 200) {
                if (!TextUtils.isEmpty(pay.orderResultAlipay())) {
                    aliPay.onNext(pay.orderResultAlipay());
                } else if (pay.orderResultWeixin() != null) {
                    weChatPay.onNext(pay.orderResultWeixin());
                } else {
                    walletSuccess.onNext(pay.msg());
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(pay.msg()));
            }
        }

        private Observable<Pay> pay(final PayParams_ params) {
            // The payment method chosen through payment() travels as params.position() into
            // orderInfo, together with the amount and the coupon.
            return this.client.pay(params.no(), new PayParams().orderInfo(params.position(), params.money(), params.couponInfo()))
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        /**
         * A cost with ret 200 also feeds the combineLatest in the constructor, so a successful
         * refresh must happen before a submit can send anything.
         */
        private void enablePayListSuccess(final OrderCost cost) {
            if (cost.ret() == 200) {
                money.onNext(cost);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(cost.msg()));
            }
        }

        /**
         * API errors are reported through error, as is a delivered non-200 cost.
         */
        private Observable<OrderCost> enablePayList(PayOrderData data) {
            return this.client.enablePayList(data.no(), "02")
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .share();
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void payment(final int __) {
            // Each call replaces the payment method used by the next submit.
            this.payment.onNext(__);
        }

        @Override
        public void couponInfo(MyAllCouponModel.QueryListBean info) {
            // Each call replaces the coupon sent with the next submit.
            couponInfo.onNext(info);
        }

        @Override
        public void submitClick() {
            this.submitClick.onNext(null);
        }

        @Override
        public void refreshPayInfo() {
            this.refreshPayInfo.onNext(null);
        }

        @Override
        public Observable<OrderCost> money() {
            return this.money.asObservable();
        }

        @Override
        public Observable<Pay.WebChat> wechat() {
            return weChatPay.asObservable();
        }

        @Override
        public Observable<String> ali() {
            return aliPay.asObservable();
        }

        @Override
        public Observable<String> walletSuccess() {
            return walletSuccess.asObservable();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;
    }
}
