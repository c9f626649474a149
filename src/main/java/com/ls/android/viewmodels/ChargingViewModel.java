/*
 * Drives a charging session screen: the Activity calls the Inputs methods, each pushes a value
 * into a subject wired in the constructor to an API call, and the result handlers fan out into the
 * Outputs subjects or the shared error subject. A control click calls the charge-control endpoint;
 * on success the model polls either the charging status (isControl true) or the order detail
 * (false) on a timer until a final status arrives or sixty seconds pass since the click time. The
 * order number from the intent is held as the latest value of a BehaviorSubject, which later
 * control and polling requests read. Handlers share mIsControl, chargingControllStartTime,
 * mStationId and the static intervalTime. Until controlClick records a click time it stays 0, and
 * the sixty-second retry window counts as already expired.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.CarInfoOrderChangeInput;
import com.ls.android.models.ChargeOrderDetail;
import com.ls.android.models.Charging;
import com.ls.android.models.CommonResult;
import com.ls.android.models.LoveCarResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.ChargingActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface ChargingViewModel {
    /**
     * Actions the Activity calls; each only pushes a value into a subject that the ViewModel
     * constructor has wired to its work.
     */
    interface Inputs {
        void controlClick(boolean isControl, Long time);

        void process();

        void loadOrder(String orderNo);

        void loveCarInfo();

        void carInfoChange(CarInfoOrderChangeInput input);
    }

    /**
     * Streams the Activity subscribes to, carrying results and per-case failure signals; general
     * failures go through Errors instead.
     */
    interface Outputs {

        Observable<Charging> waitPile();

        Observable<Charging> processSuccess();

        Observable<String> chargeStatus();

        Observable<Charging> completeSuccess();

        Observable<String> cancelOrderSuccess();

        Observable<LoveCarResult> loveCarInfoSuccess();

        Observable<LoveCarResult> carInfoChangeSuccess();

        Observable<String> pileNameSuccess();

        Observable<String> controlError();

        Observable<String> startChargingError();

        Observable<String> stopChargingError();

        Observable<String> orderCancelError();
    }

    interface Errors {
        Observable<String> error();

    }

    /**
     * Implements all three interfaces itself, so the inputs, outputs and errors fields below all
     * point at this same instance.
     */
    final class ViewModel extends ActivityViewModel<ChargingActivity> implements ChargingViewModel.Inputs, ChargingViewModel.Outputs, ChargingViewModel.Errors {

        private Subscription subscription;

        /**
         * Constructor for view models.
         */
        public ViewModel(@NonNull Environment environment) {
            super(environment);

            client = environment.apiClient();

            // The order number comes from the "com.selmenix.no" intent extra, and ofType drops a
            // missing extra. It is kept in both mOrderNo and the orderNo BehaviorSubject, so
            // controls() and setbacks() can read the latest value with getValue().
            intent()
                    .map(i -> i.getStringExtra("com.selmenix.no"))
                    .ofType(String.class)
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            mOrderNo = s;
                            orderNo.onNext(s);
                        }
                    });

            // switchMap drops the response of an earlier click when a newer one arrives, so only
            // the latest control result reaches controlSuccess.
            controlType
                    .switchMap(this::controls)
                    .compose(bindToLifecycle())
                    .subscribe(this::controlSuccess);


            // Each process() call restarts status polling with a 10 second retry interval through
            // initProcess.
            process
                    .asObservable()
                    .compose(bindToLifecycle())
                    .subscribe(this::initProcess);

            // The order detail feeds orderDetSuccess, which may in turn push the order number into
            // cancelOrder below.
            loadOrder
                    .asObservable()
                    .switchMap(this::loadOrderDet)
                    .compose(bindToLifecycle())
                    .subscribe(this::orderDetSuccess);

            // This subject is fed only by orderDetSuccess, so a cancel request always follows a
            // successful order-detail load.
            cancelOrder
                    .asObservable()
                    .switchMap(this::cancelOrder)
                    .compose(bindToLifecycle())
                    .subscribe(this::cancelOrderSuccess);

            // neverError keeps this chain subscribed when a request fails, so later loveCarInfo
            // calls still reach the server; non-200 replies are routed to error by the handler.
            loveCarInfo
                    .switchMap(__ -> client.queryLoveCarPref().compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarInfoSuccess);

            carInfoChange
                    .switchMap(param -> client.chargingChangeInfo(param.getOrderNo(), param.getLicenseNo(), param.getCarModelId(), param.getCarModelName()).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::carInfoChangrSuccess);

            // Each new order number loads the order detail only to publish the first charge
            // order's gun display name; an empty order list or empty name publishes nothing.
            orderNo
                    .switchMap(this::loadOrderDet)
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<ChargeOrderDetail>() {
                        @Override
                        public void call(ChargeOrderDetail chargeOrderDetail) {
                            // Any ret other than 200 reports the server message through error and
                            // skips the name lookup.
                            if (chargeOrderDetail == null || chargeOrderDetail.ret() != 200) {
                                error.onNext(ErrorEnvelope.errorMessage(chargeOrderDetail.msg()));
                                return;
                            }

                            if (null != chargeOrderDetail && !ListUtils.isEmpty(chargeOrderDetail.chargeOrderList())
                                    && !TextUtils.isEmpty(chargeOrderDetail.chargeOrderList().get(0).displayGunName())) {
                                pileNameSuccess.onNext(chargeOrderDetail.chargeOrderList().get(0).displayGunName());
                            }
                        }
                    });
        }

        private final ApiClientType client;

        @Override
        public Observable<String> error() {
            // Converts each error envelope to its message text, the form the view displays.
            return this.error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public void controlClick(boolean isControl, Long time) {
            mIsControl = isControl;
            chargingControllStartTime = time;
            controlType.onNext(isControl ? "01" : "02");
        }

        @Override
        public void process() {
            // The emitted value is ignored by initProcess; only the event matters.
            this.process.onNext(null);
        }

        @Override
        public void loadOrder(String no) {
            this.loadOrder.onNext(no);
        }

        @Override
        public void loveCarInfo() {
            this.loveCarInfo.onNext(null);
        }

        @Override
        public void carInfoChange(CarInfoOrderChangeInput param) {
            this.carInfoChange.onNext(param);
        }

        @Override
        public Observable<Charging> waitPile() {
            return waitPile.asObservable();
        }

        @Override
        public Observable<Charging> processSuccess() {
            return processSuccess.asObservable();
        }

        @Override
        public Observable<String> chargeStatus() {
            return chargeStatus.asObservable();
        }

        @Override
        public Observable<Charging> completeSuccess() {
            return complete.asObservable();
        }

        @Override
        public Observable<String> cancelOrderSuccess() {
            return cancelOrderSuccess.asObservable();
        }

        @Override
        public Observable<LoveCarResult> loveCarInfoSuccess() {
            return loveCarInfoSuccess.asObservable();
        }

        @Override
        public Observable<LoveCarResult> carInfoChangeSuccess() {
            return carInfoChangeSuccess.asObservable();
        }

        @Override
        public Observable<String> pileNameSuccess() {
            return pileNameSuccess;
        }

        @Override
        public Observable<String> controlError() {
            return controlError;
        }

        @Override
        public Observable<String> startChargingError() {
            return startChargingError;
        }

        @Override
        public Observable<String> stopChargingError() {
            return stopChargingError;
        }

        @Override
        public Observable<String> orderCancelError() {
            return orderCancelError;
        }

        public final Inputs inputs = this;

        /**
         * A BehaviorSubject keeps the last order number, so controls() and setbacks() can read it
         * with getValue() at request time.
         */
        private BehaviorSubject<String> orderNo = BehaviorSubject.create();
        private BehaviorSubject<String> orderStatus = BehaviorSubject.create();

        private PublishSubject<View> controlClick = PublishSubject.create();
        private PublishSubject<String> loadOrder = PublishSubject.create();
        private PublishSubject<String> cancelOrder = PublishSubject.create();
        private PublishSubject<Charging> waitPile = PublishSubject.create();
        private PublishSubject<String> cancelOrderSuccess = PublishSubject.create();
        private PublishSubject<Long> process = PublishSubject.create();

        private final PublishSubject<Void> loveCarInfo = PublishSubject.create();
        private final PublishSubject<CarInfoOrderChangeInput> carInfoChange = PublishSubject.create();
        /**
         * Counts consecutive poll results that fell through to the last branch of processSuccess;
         * the two status-specific branches reset it to 0.
         */
        private int index = 0;

        /**
         * Passes the result on only when ret is 200; otherwise the message and code go to the
         * shared error stream.
         */
        private void loveCarInfoSuccess(LoveCarResult loveCarResult) {
            if (loveCarResult.ret() == 200) {
                this.loveCarInfoSuccess.onNext(loveCarResult);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(loveCarResult.msg(), loveCarResult.ret()));
            }
        }

        /**
         * Same rule as loveCarInfoSuccess: ret 200 goes to carInfoChangeSuccess, anything else to
         * error with its code.
         */
        private void carInfoChangrSuccess(LoveCarResult result) {
            if (result.ret() == 200) {
                this.carInfoChangeSuccess.onNext(result);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        public final Outputs outputs = this;


        private PublishSubject<String> controlType = PublishSubject.create();

        private PublishSubject<String> pileNameSuccess = PublishSubject.create();
        private PublishSubject<String> chargeStatus = PublishSubject.create();
        private PublishSubject<Charging> processSuccess = PublishSubject.create();
        private PublishSubject<Charging> complete = PublishSubject.create();
        private final PublishSubject<LoveCarResult> loveCarInfoSuccess = PublishSubject.create();
        private final PublishSubject<LoveCarResult> carInfoChangeSuccess = PublishSubject.create();

        public final Errors errors = this;
        public final Errors controlErrors = this;

        /**
         * 全局错误信息
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        /**
         * Emits an empty string, so subscribers should treat it as a signal rather than read its
         * text.
         */
        private PublishSubject<String> controlError = PublishSubject.create();
        private PublishSubject<String> startChargingError = PublishSubject.create();
        private PublishSubject<String> stopChargingError = PublishSubject.create();
        private PublishSubject<String> orderCancelError = PublishSubject.create();

        /**
         * Sets the retry interval to 10 seconds before the first poll, so any retry that
         * processSuccess schedules waits 10 seconds.
         */
        private void initProcess(Long i) {
            intervalTime = 10;
            chargingControlSetBack();
        }

        /**
         * Stores the first charge order's station id and then cancels the order by its number.
         * cancelOrderSuccess later emits that stored id. If the station id or the order number is
         * empty, no cancel request is sent.
         */
        private void orderDetSuccess(ChargeOrderDetail chargeOrderDetail) {
            if (chargeOrderDetail == null || chargeOrderDetail.ret() != 200) {
                error.onNext(ErrorEnvelope.errorMessage(chargeOrderDetail.msg()));
                return;
            }

            if (null != chargeOrderDetail && !ListUtils.isEmpty(chargeOrderDetail.chargeOrderList())
                    && !TextUtils.isEmpty(chargeOrderDetail.chargeOrderList().get(0).stationId())) {
                mStationId = chargeOrderDetail.chargeOrderList().get(0).stationId();
                if (!TextUtils.isEmpty(chargeOrderDetail.orderNo())) {
                    cancelOrder.onNext(chargeOrderDetail.orderNo());
                }
            }
        }

        /**
         * On ret 200 emits the station id saved by orderDetSuccess, not anything from the cancel
         * response.
         */
        private void cancelOrderSuccess(CommonResult result) {
            if (result != null && result.ret() == 200) {
                cancelOrderSuccess.onNext(mStationId);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Handles one poll result by testing the branches in order: ret 200 with status "03"
         * completes; status "04" signals orderCancelError; a status other than "01" in control
         * mode publishes progress and polls again; status "01" with a pile control status
         * containing "09" reports a failure prompt and stops; anything else retries inside the 60
         * second window.
         */
        private void processSuccess(Charging charging) {
            if (charging.ret() == 200 && TextUtils.equals(charging.chargeStatus(), "03"))
                complete.onNext(charging);
            else if (null != charging && TextUtils.equals(charging.chargeStatus(), "04"))
                orderCancelError.onNext("");
            else if (charging.ret() == 200 && !TextUtils.equals(charging.chargeStatus(), "01") && mIsControl) {
                index = 0;
                processSuccess.onNext(charging);
                // Set before scheduling, because chargingControlSetBackInterval reads intervalTime
                // when it creates its timer.
                intervalTime = 10;
                chargingControlSetBackInterval();
            } else if (charging.ret() == 200 && TextUtils.equals(charging.chargeStatus(), "01") && null != charging.chargeOrderList() && charging.chargeOrderList().get(0).pileControlStatus().contains("09")) {
                index = 0;
                chargeStatus.onNext(charging.chargeStatus());

                // "0901" routes the prompt to startChargingError and "0902" to stopChargingError;
                // any other code containing "09" goes to the general error stream.
                if ("0901".equals(charging.chargeOrderList().get(0).pileControlStatus())) {
                    startChargingError.onNext(charging.chargeOrderList().get(0).controlFailPrompt());
                } else if ("0902".equals(charging.chargeOrderList().get(0).pileControlStatus())) {
                    stopChargingError.onNext(charging.chargeOrderList().get(0).controlFailPrompt());
                } else {
                    error.onNext(ErrorEnvelope.errorMessage(charging.chargeOrderList().get(0).controlFailPrompt()));
                }
            } else {
                // Fallback for statuses the branches above do not recognise, including "01"
                // without a "09" pile control status.
                index++;
                long currentTime = System.currentTimeMillis();
                // Example: with a click at t, a result at t+45 s gives 45000 < 60000, so one more
                // poll is scheduled in control mode, and nothing happens otherwise. At t+61 s, or
                // with no click time recorded (0), the current status is published and polling
                // ends.
                if (chargingControllStartTime > 0 &&
                        (currentTime - chargingControllStartTime) < 60 * 1000) {
                    if (mIsControl) {
                        chargingControlSetBackInterval();
                    }
                } else {
                    chargeStatus.onNext(charging.chargeStatus());
                }
            }
        }

        /**
         * Starts as true, so polling paths that run before any click behave as control mode.
         */
        private boolean mIsControl = true;
        private long chargingControllStartTime;

        /**
         * On ret 200 publishes waitPile and sets a 3 second interval, then polls at once: charging
         * status in control mode, order detail otherwise. Any other ret emits an empty signal on
         * controlError.
         */
        private void controlSuccess(Charging charging) {
            if (charging.ret() == 200) {
                waitPile.onNext(charging);
                intervalTime = 3;
                if (mIsControl) {
                    chargingControlSetBack();
                } else {
                    chargingControlOrder();
                }
            } else controlError.onNext("");
        }

        private String mOrderNo;
        private String mStationId;

        /**
         * Runs one status request on the io scheduler, bound to the lifecycle. processSuccess may
         * schedule the next call through chargingControlSetBackInterval, and that cycle forms the
         * polling loop.
         */
        private void chargingControlSetBack() {

            Observable
                    .just("")
                    .subscribeOn(Schedulers.io())
                    .switchMap(__ -> setbacks())
                    .compose(bindToLifecycle())
                    .subscribe(this::processSuccess);
        }

        /**
         * One order-detail request for mOrderNo, the number read from the intent; detailSuccess
         * decides whether to poll again through chargingControlOrderInterval.
         */
        private void chargingControlOrder() {
            Observable
                    .just(mOrderNo)
                    .subscribeOn(Schedulers.io())
                    .switchMap(__ -> loadOrderDet(mOrderNo))
                    .compose(bindToLifecycle())
                    .subscribe(this::detailSuccess);
        }

        /**
         * The order status is parsed as an integer. For example "05" gives 5 > 4 and completes
         * with a null payload. "02" gives 2 and keeps polling while within 60 seconds of the
         * click. After that window mIsControl is reset to true and "02" is published on
         * chargeStatus. A non-200 reply reports its message through error.
         */
        private void detailSuccess(ChargeOrderDetail chargeOrderDetail) {
            if (null != chargeOrderDetail && chargeOrderDetail.ret() == 200) {
                if (!"04".equals(chargeOrderDetail.orderStatus()) && Integer.valueOf(chargeOrderDetail.orderStatus()) > 4) {
                    complete.onNext(null);
                } else {
                    if (chargingControllStartTime > 0 && (System.currentTimeMillis() - chargingControllStartTime) < 60 * 1000) {
                        chargingControlOrderInterval();
                    } else {
                        mIsControl = true;
                        chargeStatus.onNext("02");
                    }
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(chargeOrderDetail.msg()));
            }
        }


        /**
         * Waits intervalTime seconds on the main thread, then starts the next status request; the
         * interval is taken when this method runs.
         */
        private void chargingControlSetBackInterval() {
            Observable
                    .timer(intervalTime, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(__ -> chargingControlSetBack());
        }

        /**
         * Same delay mechanism as chargingControlSetBackInterval, but it repeats the order-detail
         * request instead.
         */
        private void chargingControlOrderInterval() {
            Observable
                    .timer(intervalTime, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(__ -> chargingControlOrder());
        }

        public static final int intervalAllTime = 60;

        /**
         * Static, so the value is shared by every ViewModel instance: controlSuccess sets 3
         * seconds and the progress paths set 10.
         */
        public static int intervalTime = 3;

        /**
         * Sends the control type with the latest order number and two empty strings.
         * pipeApiErrorsTo forwards API errors to error, and neverError drops them so the outer
         * switchMap stays subscribed.
         */
        private Observable<Charging> controls(String orderType) {
            return client.chargeControls(orderNo.getValue(), orderType, "", "")
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        /**
         * Reads the order number at call time, so each poll uses the latest value from the intent.
         */
        private Observable<Charging> setbacks() {
            return client.chargeSetbacks(orderNo.getValue())
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        /**
         * Shared by the loadOrder input, the intent-driven name lookup and order-detail polling;
         * failures reach error and end only this inner request.
         */
        private Observable<ChargeOrderDetail> loadOrderDet(String number) {
            return client.order(number)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }

        /**
         * Failures go to error and emit nothing, so cancelOrderSuccess runs only for a delivered
         * response.
         */
        private Observable<CommonResult> cancelOrder(String number) {
            return client.cancel(number)
                    .compose(Transformers.pipeApiErrorsTo(error))
                    .compose(Transformers.neverError());
        }
    }
}
