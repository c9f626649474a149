/*
 * Drives the simpler charging-order preview screen: input methods push values into subjects, and
 * the constructor wires them into API calls whose responses go to output or error subjects
 * depending on their ret code. A QR code loads gun details, and car preferences can be queried or
 * deleted; failures of these three go to loadError. A submit click sends the latest gun id, amount
 * and license number to the order API, but only after all three inputs have emitted at least once.
 * Only ret 200 counts as success, and any other code goes to error(), which tokenError() also
 * filters.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Gun;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.PreviewOrderResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.PreviewOrderActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Groups the screen's calls into Inputs, Outputs and Errors, all implemented by the nested
 * ViewModel.
 */
public interface PreviewOrderViewModel {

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
         * 确认下单
         */
        void submitClick();

        /**
         * load gun detail
         * @param qrCode 二维码
         */
        void qrCode(String qrCode);

        /**
         * 桩 id
         * @param gunId id
         */
        void gunId(String gunId);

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
     * Implements all three interfaces itself and keeps its state only in subjects that the
     * constructor's chains read.
     */
    final class ViewModel extends ActivityViewModel<PreviewOrderActivity> implements PreviewOrderViewModel.Inputs, PreviewOrderViewModel.Outputs, PreviewOrderViewModel.Errors {

        private final ApiClientType client;
        private final PublishSubject<String> paramFromIntent = PublishSubject.create();
        private final PublishSubject<String> price = PublishSubject.create();
        private final PublishSubject<String> licenseNo = PublishSubject.create();
        private final PublishSubject<String> gunId = PublishSubject.create();
        private final PublishSubject<String> qrCode = PublishSubject.create();
        private final PublishSubject<View> submitClick = PublishSubject.create();

        /**
         * Field initializers, including subjects declared below this constructor, run before this
         * body, so every subject referenced here exists.
         */
        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            this.client = environment.apiClient();
            // switchMap keeps only the newest QR lookup, so a second scan before the first reply
            // arrives replaces the first result.
            this.qrCode
                    .switchMap(
                            qRCode ->
                                    this.client.QRCode(qRCode).compose(Transformers.pipeApiErrorsTo(this.loadError))
                                            .compose(Transformers.neverError())).compose(bindToLifecycle())
                    .subscribe(this::detailSuccess);
            // Each loveCarInfo() signal starts a new query; one still running is dropped.
            this.loveCarInfo
                    .switchMap(ignored -> client.queryLoveCarPref()
                            .compose(Transformers.pipeApiErrorsTo(loadError))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarInfoSuccess);
            // Deletes the preference with the given id; a reply whose ret is not 200 reaches
            // loadError through loveCarDeleteSuccess.
            this.loveCarDelete.
                    switchMap(prefId -> client.deleteLoveCarPref(prefId)
                    .compose(Transformers.pipeApiErrorsTo(loadError))
                    .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarDeleteSuccess);

            // Emits only after gunId, price and licenseNo have each been called; a later change to
            // any one of them rebuilds the list with the others' latest values.
            final Observable<List<String>> submitList = Observable.combineLatest(this.gunId, this.price, this.licenseNo, this::getSubmitParams);
            // takeWhen gates the list on submit clicks, and indexes 0, 1 and 2 must match submit's
            // id, amount and licenseNo.
            submitList
                    .compose(bindToLifecycle())
                    .compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(ep -> this.submit(ep.get(0), ep.get(1), ep.get(2)))
                    .subscribe(this::success);

        }

        /**
         * The list order gun id, amount, license number is read back by index in the submit chain;
         * example: G1, 50, AB123 becomes id G1, amount 50 and plate AB123.
         */
        private List<String> getSubmitParams(final String gunId, final String money, final String licenseNo) {
            final List<String> submitList = new ArrayList<>();
            submitList.add(gunId);
            submitList.add(money);
            submitList.add(licenseNo);
            return submitList;
        }

        /**
         * Handles the preview order response.
         * @param result response
         */
        private void success(@NonNull final PreviewOrderResult result){
            // Only 200 counts here; other codes go to error with both msg and ret.
            if (result.ret() == 200) {
                this.success.onNext(result);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }

        }

        /**
         * submit api
         * @param id id
         * @param amount amount
         * @param licenseNo licenseNo
         * @return Observable<PreviewOrderResult>
         */
        private Observable<PreviewOrderResult> submit(final @NonNull String id, @NonNull final String amount, final String licenseNo) {
            // API failures are handed to error, so a failed order shows up on error() and, if it
            // is a token case, on tokenError() as well.
            return this.client
                    .order(id, amount, licenseNo)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        /**
         * result for device detail
         * @param result response
         */
        private void detailSuccess(@NonNull final Gun result) {
            // Gun lookup failures go to loadError, which keeps the full ErrorEnvelope for the
            // activity.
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
            // Same routing as the gun lookup: 200 goes to the output, anything else to loadError.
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
            // A failed delete goes to loadError with its ret, so the activity can tell it apart
            // from order errors.
            if (result.ret() == 200) {
                this.loveCarDeleteSuccess.onNext(result);
            } else {
                this.loadError.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * Already set to this when the constructor body runs, because field initializers come
         * first.
         */
        public final PreviewOrderViewModel.Inputs inputs = this;
        public final PreviewOrderViewModel.Outputs outputs = this;
        public final PreviewOrderViewModel.Errors errors = this;

        /**
         * PublishSubjects, so results emitted before the activity subscribes are lost.
         */
        private final PublishSubject<Gun> detailSuccess= PublishSubject.create();
        private final PublishSubject<LoveCarResult> loveCarInfoSuccess= PublishSubject.create();
        private final PublishSubject<CommonResult> loveCarDeleteSuccess= PublishSubject.create();
        private final PublishSubject<Void> loveCarInfo = PublishSubject.create();
        private final PublishSubject<String> loveCarDelete = PublishSubject.create();
        private final PublishSubject<PreviewOrderResult> success= PublishSubject.create();
        /**
         * Shared by order failures; error() maps it to messages, while tokenError() keeps only
         * token cases.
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
        public void submitClick() {
            // The null is only a trigger; takeWhen uses the emission, not the value.
            this.submitClick.onNext(null);
        }

        @Override
        public void qrCode(String qrCode) {
            this.qrCode.onNext(qrCode);
        }

        @Override
        public void gunId(String gunId) {
            this.gunId.onNext(gunId);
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
    }
}
