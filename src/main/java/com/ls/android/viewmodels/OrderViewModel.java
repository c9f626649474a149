/*
 * Loads one order's detail and lets the user cancel that order. The order number comes from the
 * launching intent into a BehaviorSubject, which keeps the latest value so later triggers can
 * reuse it. Each resume call fetches the detail again, and each cancel click sends a cancel
 * request for that number. Successful replies go to detailSuccess or cancelSuccess; anything else
 * goes to error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.ChargeOrderDetail;
import com.ls.android.models.CommonResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.OrderActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface OrderViewModel {

    interface Inputs {
        void resume();

        void cancelClick();
    }

    interface Outputs {
        Observable<ChargeOrderDetail> detailSuccess();

        Observable<String> cancelSuccess();
    }

    interface Errors {
        Observable<String> error();

        Observable<String> loadError();
    }

    final class ViewModel extends ActivityViewModel<OrderActivity> implements Inputs, Outputs, Errors {
        private final BehaviorSubject<String> orderNo = BehaviorSubject.create();
        private PublishSubject<Void> resume = PublishSubject.create();
        private PublishSubject<Void> cancelClick = PublishSubject.create();

        private PublishSubject<ChargeOrderDetail> detailSuccess = PublishSubject.create();
        private PublishSubject<String> cancelSuccess = PublishSubject.create();

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        private PublishSubject<ErrorEnvelope> loadError = PublishSubject.create();

        private final ApiClientType client;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            client = environment.apiClient();

            // ofType drops the null that getStringExtra returns when the extra is absent, so in
            // that case orderNo never emits and neither request chain runs.
            intent()
                    .map(intent -> intent.getStringExtra("com.selmenix.no"))
                    .ofType(String.class)
                    .compose(bindToLifecycle())
                    .subscribe(orderNo::onNext);

            // takeWhen pairs each cancel click with the current order number, so a click before
            // the number has arrived sends nothing.
            this.orderNo
                    .compose(Transformers.takeWhen(cancelClick))
                    .switchMap(this::cancel)
                    .compose(bindToLifecycle())
                    .subscribe(this::cancelSuccess);

            // combineLatestPair needs an order number and at least one resume. After that, each
            // resume, and any new order number, requests the detail again with the number in
            // ep.first.
            this.orderNo
                    .compose(Transformers.combineLatestPair(resume))
                    .switchMap(ep -> detail(ep.first))
                    .compose(bindToLifecycle())
                    .subscribe(this::detailSuccess);
        }

        private void cancelSuccess(final CommonResult result) {
            // The server message is used on both paths: as the success text and as the error text.
            if (result.isSuccess()) {
                cancelSuccess.onNext(result.msg());
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        private Observable<CommonResult> cancel(final String no) {
            return client.cancel(no)
                    .doOnError(t -> error.onNext(ErrorEnvelope.errorMessage("取消失败")))
                    .compose(Transformers.neverError())
                    .share();
        }

        private void detailSuccess(final ChargeOrderDetail detail) {
            if (detail.ret() == 200) {
                detailSuccess.onNext(detail);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(detail.msg()));
            }
        }

        private Observable<ChargeOrderDetail> detail(final String no) {
            // Unlike cancel, a failed detail request is swallowed without any error emission. Only
            // a delivered non-200 reply reaches error.
            return client.order(no)
                    .compose(Transformers.neverError())
                    .share();
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public Observable<String> loadError() {
            return loadError.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void resume() {
            resume.onNext(null);
        }

        @Override
        public void cancelClick() {
            cancelClick.onNext(null);
        }

        @Override
        public Observable<ChargeOrderDetail> detailSuccess() {
            return detailSuccess.asObservable();
        }

        @Override
        public Observable<String> cancelSuccess() {
            return cancelSuccess.asObservable();
        }

        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

    }
}
