/*
 * Drives a paged coupon list and two per-item actions, delete and set-default, for its activity.
 * Each public input method pushes into a private PublishSubject, and the constructor wires each
 * subject through switchMap to one API call. API errors go to the shared error subject, and
 * neverError swallows other failures so the chain survives them. Each response then passes through
 * a private handler that forwards ret 200 to the matching output subject and turns any other ret
 * into an error envelope. The pageNum field is shared state: the input methods set it before
 * emitting, and the request lambdas read it when they run.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.MyCouponGetRecordAct;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface MyCouponGetRecordViewModel {

    interface Inputs {
        void loveCarInfo();

        void onLoadMore();

        /**
         * 删除爱车信息
         */
        void loveCarDelete(String id);

        /**
         * 设置默认
         */
        void defaultCar(String id);
    }

    interface Outputs {
        Observable<MyAllCouponModel> loveCarInfoSuccess();

        Observable<MyAllCouponModel> onLoadMoreSuccess();

        Observable<CommonResult> loveCarDeleteSuccess();

        Observable<CommonResult> loveCarDefaultSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<MyCouponGetRecordAct> implements Inputs, Outputs, Errors {
        private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);

        private final PublishSubject<MyAllCouponModel> loveCarInfoSuccess = PublishSubject.create();
        private final PublishSubject<MyAllCouponModel> onLoadMoreSuccess = PublishSubject.create();
        private final PublishSubject<CommonResult> loveCarDeleteSuccess = PublishSubject.create();
        private final PublishSubject<CommonResult> loveCarDefaultSuccess = PublishSubject.create();

        private final PublishSubject<Void> loveCarInfo = PublishSubject.create();
        private final PublishSubject<Void> onLoadMore = PublishSubject.create();
        private final PublishSubject<String> loveCarDelete = PublishSubject.create();
        private final PublishSubject<String> loveCarDefault = PublishSubject.create();

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        /**
         * Page sent with the next coupon request. loveCarInfo and onLoadMore write it before they
         * emit, and the switchMap lambdas read it at request time, so the emit order in those
         * methods matters.
         */
        private int pageNum = 1;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            ApiClientType client = environment.apiClient();

            // The first page and later pages use separate chains with identical arguments, so a
            // refresh does not cancel a pending load-more, nor the reverse. switchMap drops an
            // older request only when a newer trigger of the same chain arrives.
            loveCarInfo
                    .switchMap(__ -> client.coupons("", "", pageNum, 20, "", "", "")
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarInfoSuccess);

            // Two quick load-more calls move pageNum from 1 to 3. If the page 2 request is still
            // pending, switchMap discards it and only page 3 reaches onLoadMoreSuccess.
            onLoadMore
                    .switchMap(__ -> client.coupons("", "", pageNum, 20, "", "", "")
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::onLoadMoreSuccess);

            // The emitted id goes straight to the API. A failed call reports through error and
            // emits nothing on the success output.
            loveCarDelete
                    .switchMap(__ -> client.deleteLoveCarPref(__)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarDeleteSuccess);

            loveCarDefault
                    .switchMap(__ -> client.upPrefDefault(__)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarDefaultSuccess);
        }

        /**
         * Only ret 200 counts as success. Any other value becomes an error carrying the server
         * message and code, so the view sees it on error() and not on the success stream.
         */
        private void loveCarInfoSuccess(MyAllCouponModel __) {
            if (__.getRet() == 200) {
                this.loveCarInfoSuccess.onNext(__);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.getMsg(), __.getRet()));
            }
        }

        private void onLoadMoreSuccess(MyAllCouponModel __) {
            if (__.getRet() == 200) {
                this.onLoadMoreSuccess.onNext(__);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.getMsg(), __.getRet()));
            }
        }

        private void loveCarDeleteSuccess(CommonResult __) {
            if (__.ret() == 200) {
                this.loveCarDeleteSuccess.onNext(__);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg(), __.ret()));
            }
        }

        private void loveCarDefaultSuccess(CommonResult __) {
            if (__.ret() == 200) {
                this.loveCarDefaultSuccess.onNext(__);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg(), __.ret()));
            }
        }

        public final Inputs inputs = this;

        @Override
        public Observable<MyAllCouponModel> loveCarInfoSuccess() {
            return loveCarInfoSuccess.asObservable();
        }

        @Override
        public Observable<MyAllCouponModel> onLoadMoreSuccess() {
            return onLoadMoreSuccess.asObservable();
        }

        @Override
        public Observable<CommonResult> loveCarDeleteSuccess() {
            return loveCarDeleteSuccess.asObservable();
        }

        @Override
        public Observable<CommonResult> loveCarDefaultSuccess() {
            return loveCarDefaultSuccess.asObservable();
        }

        @Override
        public Observable<String> error() {
            // Both failure paths, an API error or a non-200 ret, end here as a plain message
            // string.
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void loveCarInfo() {
            // The reset comes before the emit because PublishSubject calls the subscriber
            // synchronously, and the subscriber reads pageNum while building the request.
            pageNum = 1;
            loveCarInfo.onNext(null);
        }

        @Override
        public void onLoadMore() {
            pageNum++;
            onLoadMore.onNext(null);
        }

        @Override
        public void loveCarDelete(String id) {
            loveCarDelete.onNext(id);
        }

        @Override
        public void defaultCar(String id) {
            loveCarDefault.onNext(id);
        }

        public final Outputs outputs = this;
        public final Errors errors = this;

    }
}
