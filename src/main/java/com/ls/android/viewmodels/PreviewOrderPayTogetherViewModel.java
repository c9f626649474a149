/*
 * Runs an order-and-pay screen as chained Rx pipelines. A QR code loads gun details, and the saved
 * car preference can be queried or deleted. Gun id, price and license number are combined and sent
 * as an order on `submitClick`. A successful order pushes its order number, which fetches the
 * payable amount. That amount, combined with the latest payment position and coupon, starts a pay
 * request, whose result is routed to the Alipay, WeChat or wallet outputs. Coupon queries run
 * independently. Failures flow to two channels, `error` and `loadError`, and `tokenError` is a
 * filtered view of `error`.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Gun;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.MyAllCouponInput;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrderCost;
import com.ls.android.models.Pay;
import com.ls.android.models.PreviewOrderResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.PayParams;
import com.ls.android.services.PayParams_;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.PreviewOrderPayTogetherActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface PreviewOrderPayTogetherViewModel {
    interface Inputs {
        void gunId(String gunId);
        void price(String price);
        void licenseNo(String licenseNo);
        void payment(int position);
        void couponInfo(MyAllCouponModel.QueryListBean couponInfo);
        void submitClick();
        void qrCode(String qrCode);
        // 所需参数
        void couponInput(MyAllCouponInput input);

        void loveCarInfo();
        void loveCarDelete(String prefId);
    }

    interface Outputs {
        Observable<Gun> detailSuccess();
        Observable<LoveCarResult> loveCarInfoSuccess();
        Observable<CommonResult> loveCarDeleteSuccess();
        Observable<PreviewOrderResult> success();
        Observable<Pay.WebChat> wechat();
        Observable<String> ali();
        Observable<String> walletSuccess();
        Observable<MyAllCouponModel> couponSuccess();
    }

    interface Errors {
        Observable<String> error();
        Observable<ErrorEnvelope> loadError();
        Observable<String> tokenError();
    }

    final class ViewModel extends ActivityViewModel<PreviewOrderPayTogetherActivity> implements Inputs, Outputs, Errors {
        private final ApiClientType client;
        private final PublishSubject<String> paramFromIntent = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            this.client = environment.apiClient();

            // 检测桩状态
            this.qrCode.switchMap(qrCode -> client.QRCode(qrCode)
                    .compose(Transformers.pipeApiErrorsTo(loadError))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::detailSuccess);

            this.loveCarInfo.switchMap(__ -> client.queryLoveCarPref()
                    .compose(Transformers.pipeApiErrorsTo(loadError))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarInfoSuccess);

            this.loveCarDelete.switchMap(prefId -> client.deleteLoveCarPref(prefId)
                    .compose(Transformers.pipeApiErrorsTo(loadError))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarDeleteSuccess);

            // 提交参数
            Observable<List<String>> submitList = Observable.combineLatest(
                    this.gunId,
                    this.price,
                    this.licenseNo,
                    this::getSubmitParams
            );
            // Each submit click sends the latest trio to `submit`, reading list indexes 0, 1 and 2
            // in the order `getSubmitParams` built them.
            submitList.compose(bindToLifecycle())
                    .compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(e -> submit(e.get(0), e.get(1), e.get(2)))
                    .subscribe(this::success);

            // 获取支付列表
            this.orderNo.switchMap(this::enablePayList)
                    .share()
                    .compose(bindToLifecycle())
                    .subscribe(this::enablePayListSuccess);

            // 提交支付
            Observable<PayParams_> params = Observable.combineLatest(
                    this.orderNo,
                    this.money,
                    this.payment,
                    this.couponInfo,
                    (d, m, p, c) -> params(m.personAmt(), d, p, c)
            );

            // `money` is both a combined source and the `takeWhen` trigger for the pay request.
            // Example: orderNo "A1", personAmt "10.00", position 1 and coupon c build
            // `PayParams_.create("A1", "10.00", 1, c)`.
            params.compose(Transformers.takeWhen(this.money))
                    .switchMap(this::pay)
                    .compose(bindToLifecycle())
                    .subscribe(this::paySuccess);

            // 请求优惠券
            coupon.switchMap(this::coupon).share()
                    .compose(bindToLifecycle())
                    .subscribe(this::couponSuccess);
        }

        /**
         * The argument order differs from `create`: money comes first here, while `create` takes
         * the order number first.
         */
        private PayParams_ params(String money, String no, int position, MyAllCouponModel.QueryListBean couponInfo) {
            return PayParams_.create(no, money, position, couponInfo);
        }


        /**
         * `submit` reads these values by position, so the add order gunId, price, licenseNo is a
         * contract.
         */
        private List<String> getSubmitParams(String gunId, String price, String licenseNo) {
            List<String> submitList = new ArrayList<>();
            submitList.add(gunId);
            submitList.add(price);
            submitList.add(licenseNo);

            return submitList;
        }

        /**
         * On code 200 the result is emitted first; the order number is then pushed only if
         * non-empty, which starts the payment-amount chain. Other codes go to `error` with both
         * message and code.
         */
        private void success(@NonNull PreviewOrderResult result) {
            if (result.ret() == 200) {
                this.success.onNext(result);

                if (!TextUtils.isEmpty(result.orderNo())) {
                    this.orderNo.onNext(result.orderNo());
                }
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * The routing checks in priority order: a non-empty Alipay string wins, then a non-null
         * WeChat object, otherwise the payment is treated as a wallet payment and its message is
         * reported. If both Alipay and WeChat data are present, only `ali()` emits.
         */
        private void paySuccess(@NonNull Pay result) {
            if (result.ret() == 200) {
                if (!TextUtils.isEmpty(result.orderResultAlipay())) {
                    this.aliPay.onNext(result.orderResultAlipay());
                } else if (result.orderResultWeixin() != null) {
                    this.weChatPay.onNext(result.orderResultWeixin());
                } else{
                    this.walletSuccess.onNext(result.msg());
                }
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Only a 200 result reaches `money`, which is what triggers the pay request in the
         * constructor.
         */
        private void enablePayListSuccess(@NonNull OrderCost result) {
            if (result.ret() == 200) {
                this.money.onNext(result);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * A null result is reported as a generic data error instead of being dereferenced.
         */
        private void couponSuccess(MyAllCouponModel result) {
            if (result != null) {
                if (result.getRet() == 200) {
                    this.couponSuccess.onNext(result);
                } else {
                    this.error.onNext(ErrorEnvelope.errorMessage(result.getMsg()));
                }
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage("数据异常"));
            }
        }

        /**
         * Request failures go to `error`, so they reach both `error()` and, when `isToken`
         * matches, `tokenError()`.
         */
        private Observable<PreviewOrderResult> submit(@NonNull String gunId,
                                                      @NonNull String maxConsump,
                                                      String licenceNo) {
            return this.client.order(gunId, maxConsump, licenceNo)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        private Observable<Pay> pay(PayParams_ params) {
            // The order number goes as a separate argument, and the body is built from the payment
            // position, amount and coupon.
            return this.client.pay(params.no(),
                    new PayParams().orderInfo(params.position(), params.money(), params.couponInfo()))
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        private Observable<OrderCost> enablePayList(String data) {
            // Unlike `submit` and `pay`, this request has no `pipeApiErrorsTo`, so only a non-200
            // result surfaces through `enablePayListSuccess`.
            return this.client.enablePayList(data, "02")
                    .compose(Transformers.neverError())
                    .share();
        }

        private Observable<MyAllCouponModel> coupon(MyAllCouponInput myAllCouponInput) {
            // Requests page 1 with a page size of 999, with an empty first argument; the status,
            // station, amount and city filters come from the input.
            return this.client.coupons("", myAllCouponInput.getUseStatus(), 1, 999,
                    myAllCouponInput.getStationId(), myAllCouponInput.getAmount(),
                    myAllCouponInput.getCity())
                    .compose(Transformers.neverError())
                    .share();
        }

        /**
         * Lookup failures go to `loadError` with their code, keeping them apart from order and
         * payment errors.
         */
        private void detailSuccess(@NonNull Gun result) {
            if (result.ret() == 200) {
                this.detailSuccess.onNext(result);
            } else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * Non-200 preference results go to `loadError` as well.
         */
        private void loveCarInfoSuccess(@NonNull LoveCarResult result) {
            if (result.ret() == 200) {
                this.loveCarInfoSuccess.onNext(result);
            } else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * The delete result follows the same split: 200 goes to the output, anything else to
         * `loadError`.
         */
        private void loveCarDeleteSuccess(@NonNull CommonResult result) {
            if (result.ret() == 200) {
                this.loveCarDeleteSuccess.onNext(result);
            } else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        private final PublishSubject<Gun> detailSuccess = PublishSubject.create();
        private final PublishSubject<LoveCarResult> loveCarInfoSuccess = PublishSubject.create();
        private final PublishSubject<CommonResult> loveCarDeleteSuccess = PublishSubject.create();
        private final PublishSubject<PreviewOrderResult> success = PublishSubject.create();
        private final PublishSubject<MyAllCouponModel> couponSuccess = PublishSubject.create();

        /**
         * `orderNo` and `money` are internal links between stages, fed by the result handlers
         * rather than by input methods.
         */
        private final PublishSubject<String> orderNo = PublishSubject.create();
        private final PublishSubject<MyAllCouponInput> coupon = PublishSubject.create();
        private final PublishSubject<String> price = PublishSubject.create();
        private final PublishSubject<String> licenseNo = PublishSubject.create();
        private final PublishSubject<String> gunId = PublishSubject.create();
        private final PublishSubject<String> qrCode = PublishSubject.create();
        private final PublishSubject<Void> loveCarInfo = PublishSubject.create();
        private final PublishSubject<String> loveCarDelete = PublishSubject.create();
        private final PublishSubject<View> submitClick = PublishSubject.create();
        /**
         * `payment` and `couponInfo` hold no value until the screen pushes one, and
         * `combineLatest` needs both.
         */
        private PublishSubject<Integer> payment = PublishSubject.create();
        private PublishSubject<OrderCost> money = PublishSubject.create();
        private PublishSubject<MyAllCouponModel.QueryListBean> couponInfo = PublishSubject.create();
        private PublishSubject<String> aliPay = PublishSubject.create();
        private PublishSubject<String> walletSuccess = PublishSubject.create();
        private PublishSubject<Pay.WebChat> weChatPay = PublishSubject.create();

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        /**
         * `error` carries order, payment and coupon failures shown as messages; `loadError`
         * carries lookup failures as whole envelopes.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> loadError = PublishSubject.create();

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<ErrorEnvelope> loadError() {
            return this.loadError.asObservable();
        }

        @Override
        public Observable<String> tokenError() {
            // Token errors also appear on `error()`, because this stream is a filtered view of the
            // same subject.
            return this.error.filter(ErrorEnvelope::isToken)
                    .map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<Gun> detailSuccess() {
            return this.detailSuccess.asObservable();
        }

        @Override
        public Observable<LoveCarResult> loveCarInfoSuccess() {
            return this.loveCarInfoSuccess.asObservable();
        }

        @Override
        public Observable<CommonResult> loveCarDeleteSuccess() {
            return this.loveCarDeleteSuccess.asObservable();
        }

        @Override
        public Observable<PreviewOrderResult> success() {
            return this.success.asObservable();
        }

        @Override
        public void gunId(String gunId) {
            this.gunId.onNext(gunId);
        }

        @Override
        public void price(String price) {
            this.price.onNext(price);
        }

        @Override
        public void licenseNo(String licenseNo) {
            this.licenseNo.onNext(licenseNo);
        }

        @Override
        public void payment(int position) {
            this.payment.onNext(position);
        }

        @Override
        public void couponInfo(MyAllCouponModel.QueryListBean couponInfo) {
            this.couponInfo.onNext(couponInfo);
        }

        @Override
        public void submitClick() {
            // The subject is typed `View`, but only null is pushed, serving purely as the
            // `takeWhen` trigger.
            this.submitClick.onNext(null);
        }

        @Override
        public void qrCode(String qrCode) {
            this.qrCode.onNext(qrCode);
        }

        @Override
        public void couponInput(MyAllCouponInput input) {
            // The coupon input is forwarded to the `coupon` subject, whose query runs through
            // `switchMap`, so a newer input supersedes a pending request.
            this.coupon.onNext(input);
        }

        @Override
        public void loveCarInfo() {
            // A null is pushed as the trigger for the car-preference query.
            this.loveCarInfo.onNext(null);
        }

        @Override
        public void loveCarDelete(String carPrefId) {
            this.loveCarDelete.onNext(carPrefId);
        }

        @Override
        public Observable<Pay.WebChat> wechat() {
            return this.weChatPay.asObservable();
        }

        @Override
        public Observable<String> ali() {
            return this.aliPay.asObservable();
        }

        @Override
        public Observable<String> walletSuccess() {
            return this.walletSuccess.asObservable();
        }

        @Override
        public Observable<MyAllCouponModel> couponSuccess() {
            return this.couponSuccess.asObservable();
        }
    }
}
