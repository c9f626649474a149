/*
 * Drives a charging-order preview screen with RxJava subjects: input methods push values into
 * subjects, the constructor wires those subjects into API calls, and result handlers send each
 * response to an output subject or an error subject depending on its ret code. A QR code yields
 * gun details, car preferences can be queried or deleted, and a submit click sends the latest gun
 * id, coupon id, license number and force flag to the order API. An order number fetches the
 * payable cost, and each accepted cost triggers a payment request built from that number, the
 * chosen payment position and coupon; the reply is split into Alipay, WeChat or wallet outcomes.
 * Coupon queries and a wallet balance fetched once at construction feed their own outputs. Every
 * combineLatest stage stays silent until each of its sources has emitted at least once.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Gun;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.MyAllCouponInput;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrderCost;
import com.ls.android.models.Pay;
import com.ls.android.models.PreviewOrderResult;
import com.ls.android.models.Wallet;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.PayParams;
import com.ls.android.services.PayParams_;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Splits the surface into Inputs the activity calls, Outputs it observes and Errors it observes;
 * the nested ViewModel implements all three.
 */
public interface PreviewOrderThirdVersionViewModel {

    interface Inputs {
        /**
         * 客户输入的充电金额
         * @param price
         */
        void price(String price);

        /**
         * 客户输入的车牌号
         * @param licenseNo
         */
        void licenseNo(String licenseNo);

        /**
         * 选择了支付方式
         */
        void payment(int position);

        /**
         * 选择了优惠券
         */
        void couponInfo(MyAllCouponModel.QueryListBean couponInfo);

        /**
         * 确认下单
         */
        void submitClick();

        /**
         * load gun detail
         * @param qrCode 二维码
         */
        void qrCode(String qrCode);

        /**
         * Coupon
         * @param input 优惠券查询信息
         */
        void couponInput(MyAllCouponInput input);

        /**
         * 桩 id
         * @param gunId id
         */
        void gunId(String gunId);

        /**
         * 是否强制
         * @param ifForce 是否强制
         */
        void ifForce(boolean ifForce);

        /**
         * loveCar
         */
        void loveCarInfo();

        /**
         * loveCar delete
         * @param carId pref id
         */
        void loveCarDelete(@NonNull String carId);
    }

    interface Outputs {

        /**
         * 预下单成功
         * @return result
         */
        Observable<PreviewOrderResult> success();

        /**
         * Get device info
         */
        Observable<Gun> detailSuccess();

        /**
         * lover car delete success
         * @return result
         */
        Observable<CommonResult> loveCarDeleteSuccess();

        /**
         * lover car success
         * @return result
         */
        Observable<LoveCarResult> loveCarInfoSuccess();

        /**
         * 微信支付 返回的信息
         * @return result
         */
        Observable<Pay.WebChat> wechat();

        /**
         * 支付宝支付返回的信息
         * @return result
         */
        Observable<String> ali();

        /**
         * 余额支付返回的信息
         * @return result
         */
        Observable<String> walletSuccess();

        /**
         * 余额
         * @return result
         */
        Observable<Wallet> wallet();

        /**
         * 可用优惠券
         * @return result
         */
        Observable<MyAllCouponModel> couponSuccess();
    }

    interface Errors {

        /**
         * Error
         */
        Observable<String> error();

        /**
         * load error
         * @return ErrorEnvelope
         */
        Observable<ErrorEnvelope> loadError();

        /**
         * 过期
         * @return token
         */
        Observable<String> tokenError();
    }

    /**
     * Implements all three interfaces itself and keeps its state only in subjects, so each input
     * call is a synchronous onNext that the chains built in the constructor react to.
     */
    final class ViewModel extends ActivityViewModel<PreviewOrderThirdVersionActivity> implements PreviewOrderThirdVersionViewModel.Inputs, PreviewOrderThirdVersionViewModel.Outputs, PreviewOrderThirdVersionViewModel.Errors {

        /**
         * Taken from the environment; every network request in this class goes through it.
         */
        private final ApiClientType client;
        private final PublishSubject<String> paramFromIntent = PublishSubject.create();
        private final PublishSubject<String> orderNo = PublishSubject.create();
        private final PublishSubject<MyAllCouponInput> coupon = PublishSubject.create();
        private final PublishSubject<String> price = PublishSubject.create();
        private final PublishSubject<String> licenseNo = PublishSubject.create();
        private final PublishSubject<String> gunId = PublishSubject.create();
        private final PublishSubject<Boolean> ifForce = PublishSubject.create();
        private final PublishSubject<String> qrCode = PublishSubject.create();
        private final PublishSubject<View> submitClick = PublishSubject.create();
        /**
         * Chosen payment position; it is a combineLatest source for payment params, so
         * payment(...) must be called once before any payment request can form.
         */
        private PublishSubject<Integer> payment = PublishSubject.create();
        /**
         * Receives each OrderCost with ret 200 from enablePayListSuccess; it is both a source and
         * the takeWhen trigger of the payment chain, so every accepted cost starts one pay call.
         */
        private PublishSubject<OrderCost> money = PublishSubject.create();
        /**
         * Read by both the submit and the payment combinations, so the activity must push a value,
         * even null, before either can emit.
         */
        private PublishSubject<MyAllCouponModel.QueryListBean> couponInfo= PublishSubject.create();
        private PublishSubject<String> aliPay= PublishSubject.create();
        private PublishSubject<String> walletSuccess= PublishSubject.create();
        /**
         * Unlike the other subjects this replays its latest value, so the balance fetched during
         * construction still reaches an activity that subscribes to wallet() later.
         */
        private BehaviorSubject<Wallet> wallet= BehaviorSubject.create();
        private PublishSubject<Pay.WebChat> weChatPay= PublishSubject.create();

        /**
         * Java runs all field initializers, including the subjects declared below this
         * constructor, after super and before the rest of this body, so every subject used here
         * already exists.
         */
        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            // switchMap drops an unfinished lookup when a new code arrives, so scanning code A and
            // then B quickly delivers only B's gun; API errors here go to loadError rather than
            // error.
            this.qrCode
                    .switchMap(
                            qRCode ->
                                    this.client.QRCode(qRCode).compose(Transformers.pipeApiErrorsTo(this.loadError))
                                            .compose(Transformers.neverError())).compose(bindToLifecycle())
                    .subscribe(this::detailSuccess);
            // Each loveCarInfo() signal starts a new preference query, and a newer signal replaces
            // one still running.
            this.loveCarInfo
                    .switchMap(ignored -> client.queryLoveCarPref()
                            .compose(Transformers.pipeApiErrorsTo(loadError))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarInfoSuccess);
            // Deletes by preference id; a reply whose ret is not 200 reaches loadError through
            // loveCarDeleteSuccess.
            this.loveCarDelete.
                    switchMap(prefId -> client.deleteLoveCarPref(prefId)
                            .compose(Transformers.pipeApiErrorsTo(loadError))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarDeleteSuccess);
            // Recomputed whenever any of the four inputs changes, but only after all four have
            // emitted; for example, with no couponInfo call yet a submit click sends nothing.
            final Observable<List<String>> submitList = Observable.combineLatest(this.gunId, this.couponInfo, this.licenseNo, this.ifForce, this::getSubmitParams);
            // takeWhen gates the combined list on submit clicks, and indexes 0 to 3 line up with
            // submit's id, cpnId, licenseNo and ifForce, so this call and getSubmitParams must
            // keep the same order.
            submitList
                    .compose(bindToLifecycle())
                    .compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(__ -> this.submit(
                            __.get(0), __.get(1), __.get(2), __.get(3))
                            .compose(Transformers.pipeApiErrorsTo(this.error))
                    )
                    .subscribe(this::success);

            // Looks up the payable cost for an order number; enablePayListSuccess forwards a ret
            // 200 cost into money, which starts the payment chain below.
            this.orderNo.switchMap(this::enablePayList)
                    .share()
                    .compose(bindToLifecycle())
                    .subscribe(this::enablePayListSuccess);
            // Takes the amount from the cost's personAmt, not from the price input.
            final Observable<PayParams_> params = Observable.combineLatest(this.orderNo, this.money, this.payment, this.couponInfo, (no, money, position, couponInfo) ->
                    params(money.personAmt(), no, position, couponInfo));
            // Only a new money value triggers payment, so changing payment or coupon alone sends
            // nothing; switchMap delivers only the reply of the latest pay call.
            params
                    .compose(Transformers.takeWhen(this.money))
                    .switchMap(this::pay)
                    .compose(bindToLifecycle())
                    .subscribe(this::paySuccess);

            // One coupon query per couponInput call; couponSuccess checks the model before it
            // reaches the output.
            this.coupon.switchMap(this::coupon)
                    .share()
                    .compose(bindToLifecycle())
                    .subscribe(this::couponSuccess);

            // Runs once while the view model is built, not per input; failures go to error and the
            // value is kept in the wallet BehaviorSubject.
            client.wallet()
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError())
                    .compose(bindToLifecycle())
                    .subscribe(this.wallet::onNext);

        }

        /**
         * Reorders its arguments for PayParams_.create, which takes the order number first and the
         * money second.
         */
        private PayParams_ params(final String money, final String no, final int position, final MyAllCouponModel.QueryListBean couponInfo) {
            return PayParams_.create(no, money, position, couponInfo);
        }

        /**
         * Fixes the list layout that the submit chain reads by index; example: gun G1, no coupon,
         * plate AB123, force on gives G1, empty string, AB123, 1.
         */
        private List<String> getSubmitParams(final String gunId, final MyAllCouponModel.QueryListBean couponInfo, final String licenseNo, final boolean ifForce) {
            final List<String> submitList = new ArrayList<>();
            submitList.add(gunId);
            // A missing coupon, or a coupon whose id is null, becomes an empty string, so submit
            // always gets a non-null cpnId.
            submitList.add(couponInfo == null ? "" :  StringUtils.nullStrToEmpty(couponInfo.getCpnId()));
            submitList.add(licenseNo);
            // The flag is sent as a string: 1 when forced, 0 otherwise.
            submitList.add(ifForce ? "1" : "0");
            return submitList;
        }

        /**
         * Handles the preview order response; code 1004 is passed on as success too.
         * @param result response
         */
        private void success(@NonNull final PreviewOrderResult result){
            if (result.ret() == 200 || result.ret() == 1004) {
                this.success.onNext(result);
            } else {
                // Passes ret along with the message, while payment and cost failures pass only
                // msg; tokenError() filters this same subject.
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }

        }

        /**
         * 支付成功
         * <p>
         *     1.余额支付成功
         *     2.支付宝支付成功
         *     3.微信支付成功
         * </p>
         * @param result result
         */
        private void paySuccess(@NonNull final Pay result){
            // Only ret 200 is dispatched, and the checks run in order, so a reply that carries
            // both an Alipay string and WeChat data goes only to ali().
            if (result.ret() == 200) {
                if (!TextUtils.isEmpty(result.orderResultAlipay())) {
                    aliPay.onNext(result.orderResultAlipay());
                } else if (result.orderResultWeixin()!= null) {
                    weChatPay.onNext(result.orderResultWeixin());
                } else {
                    // With neither payload present the reply counts as a wallet payment and only
                    // its message is forwarded.
                    walletSuccess.onNext(result.msg());
                }
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }

        }

        /**
         * result for order cost
         * @param result result OrderCost
         */
        private void enablePayListSuccess(@NonNull final OrderCost result){
            // A cost whose ret is not 200 never reaches money, so no payment request starts for
            // it.
            if (result.ret() == 200) {
                money.onNext(result);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }

        }

        private void couponSuccess(MyAllCouponModel result) {
            // A null model is reported on error() with a fixed message instead of throwing.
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
         * submit api
         * @param id id
         * @param cpnId couponNo
         * @param licenseNo licenseNo
         * @return Observable<PreviewOrderResult>
         */
        private Observable<PreviewOrderResult> submit(final @NonNull String id, @NonNull final String cpnId, final String licenseNo, final String ifForce) {
            // Called from the constructor's submit chain, which hands the same error subject to
            // pipeApiErrorsTo again.
            return this.client
                    .order(id, cpnId, licenseNo, ifForce)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        /**
         * 发起支付
         * @param params PayParams_
         * @return Observable<Pay>
         */
        private Observable<Pay> pay(final PayParams_ params) {
            // The order number is passed separately from the order info that PayParams.orderInfo
            // builds from position, money and coupon.
            return this.client
                    .pay(params.no(), new PayParams().orderInfo(params.position(), params.money(), params.couponInfo()))
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        /**
         * 获取当前预下单信息和 可支付方式
         * @param no orderNo
         * @return Observable<OrderCost>
         */
        private Observable<OrderCost> enablePayList(final String no) {
            // share() lets several subscribers reuse one request instead of each one starting its
            // own; the second argument is fixed.
            return this.client.enablePayList(no, "02").compose(Transformers.pipeApiErrorsTo(this.error)).compose(Transformers.neverError()).share();
        }

        private Observable<MyAllCouponModel> coupon(final MyAllCouponInput couponInput) {
            // The first argument and the 1 and 999 are fixed; useStatus, stationId, amount and
            // city come from the input.
            return this.client.coupons("",  couponInput.getUseStatus(), 1, 999, couponInput.getStationId(), couponInput.getAmount(), couponInput.getCity())
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError()).share();
        }

        /**
         * result for device detail
         * @param result response
         */
        private void detailSuccess(@NonNull final Gun result) {
            // Failures in loading gun data go to loadError, which keeps the whole ErrorEnvelope,
            // not to the message-only error stream.
            if (result.ret() == 200) {
                this.detailSuccess.onNext(result);
            } else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * result for loveCarInfo
         * @param result response
         */
        private void loveCarInfoSuccess(@NonNull final LoveCarResult result) {
            if (result.ret() == 200) {
                this.loveCarInfoSuccess.onNext(result);
            } else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * result for loveCar delete
         * @param result CommonResult
         */
        private void loveCarDeleteSuccess(@NonNull final CommonResult result) {
            if (result.ret() == 200) {
                this.loveCarDeleteSuccess.onNext(result);
            } else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * These fields are declared after the constructor but already hold this when its body
         * runs, because field initializers come first.
         */
        public final PreviewOrderThirdVersionViewModel.Inputs inputs = this;
        public final PreviewOrderThirdVersionViewModel.Outputs outputs = this;
        public final PreviewOrderThirdVersionViewModel.Errors errors = this;

        /**
         * Outputs are PublishSubjects, so a value emitted before the activity subscribes is lost.
         */
        private final PublishSubject<Gun> detailSuccess= PublishSubject.create();
        private final PublishSubject<LoveCarResult> loveCarInfoSuccess= PublishSubject.create();
        private final PublishSubject<CommonResult> loveCarDeleteSuccess= PublishSubject.create();
        private final PublishSubject<Void> loveCarInfo = PublishSubject.create();
        private final PublishSubject<String> loveCarDelete = PublishSubject.create();
        private final PublishSubject<PreviewOrderResult> success= PublishSubject.create();
        private final PublishSubject<MyAllCouponModel> couponSuccess = PublishSubject.create();
        /**
         * Collects submit, cost, payment, coupon and wallet failures; error() and tokenError()
         * both read it, so a token error appears on both streams.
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
            return this.error.filter(ErrorEnvelope::isToken).map(ErrorEnvelope::errorMessage);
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
        public void price(String price) {
            this.price.onNext(price);
        }

        @Override
        public void licenseNo(String licenseNo) {
            this.licenseNo.onNext(licenseNo);
        }

        @Override
        public void payment(final int position) {
            this.payment.onNext(position);
        }

        @Override
        public void couponInfo(final MyAllCouponModel.QueryListBean bean) {
            this.couponInfo.onNext(bean);
        }

        @Override
        public void submitClick() {
            // The null carries no data; only the emission matters, as the takeWhen trigger.
            this.submitClick.onNext(null);
        }

        @Override
        public void qrCode(String qrCode) {
            this.qrCode.onNext(qrCode);
        }

        @Override
        public void couponInput(final MyAllCouponInput input) {
            this.coupon.onNext(input);
        }

        @Override
        public void gunId(String gunId) {
            this.gunId.onNext(gunId);
        }

        @Override
        public void ifForce(final boolean ifForce) {
            this.ifForce.onNext(ifForce);
        }

        @Override
        public void loveCarInfo() {
            // Null is only a signal that restarts the preference query.
            this.loveCarInfo.onNext(null);
        }

        @Override
        public void loveCarDelete(String carId) {
            this.loveCarDelete.onNext(carId);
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
        public Observable<Wallet> wallet() {
            // Returned directly, so a new subscriber at once gets the most recent wallet.
            return this.wallet;
        }

        @Override
        public Observable<MyAllCouponModel> couponSuccess() {
            return this.couponSuccess.asObservable();
        }
    }
}
