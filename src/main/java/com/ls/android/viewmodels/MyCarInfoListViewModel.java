/*
 * Turns three view calls (load the car list, delete a car, make a car the default) into API
 * requests, and routes each response either to its own success stream or to one shared error
 * stream. Each input subject feeds a switchMap chain that the constructor builds once. The request
 * is composed with Transformers.pipeApiErrorsTo(error) and Transformers.neverError() before a
 * private handler checks its ret. The view subscribes to Outputs and Errors through the inputs,
 * outputs and errors fields, and every chain is bound to the activity lifecycle.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.LoveCarResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.MyCarInfoListAct;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface MyCarInfoListViewModel {

    interface Inputs {
        /**
         * 获取爱车列表
         */
        void loveCarInfo();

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
        Observable<LoveCarResult> loveCarInfoSuccess();

        Observable<CommonResult> loveCarDeleteSuccess();

        Observable<CommonResult> loveCarDefaultSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    /**
     * The user's car list: each input sends one request, a ret 200 response goes to its own
     * output and any other ret becomes an error with the server message.
     */
    final class ViewModel extends ActivityViewModel<MyCarInfoListAct> implements Inputs, Outputs, Errors {
        /**
         * Input subjects, one per Inputs method; loveCarInfo carries no value, so its onNext(null)
         * only acts as a trigger.
         */
        private final PublishSubject<Void> loveCarInfo = PublishSubject.create();
        private final PublishSubject<String> loveCarDelete = PublishSubject.create();
        private final PublishSubject<String> loveCarDefault = PublishSubject.create();

        /**
         * Output subjects; error holds ErrorEnvelope values for all three requests, and error()
         * turns them into text.
         */
        private final PublishSubject<LoveCarResult> loveCarInfoSuccess = PublishSubject.create();
        private final PublishSubject<CommonResult> loveCarDeleteSuccess = PublishSubject.create();
        private final PublishSubject<CommonResult> loveCarDefaultSuccess = PublishSubject.create();
        private final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        /**
         * The same object seen by role, so a caller can write viewModel.inputs.loveCarInfo() and
         * reach only that interface.
         */
        public final Inputs inputs = this;
        public final Outputs outputs = this;
        public final Errors errors = this;

        public ViewModel(final @NonNull Environment environment) {
            super(environment);
            ApiClientType client = environment.apiClient();

            // If a newer loveCarInfo() arrives while a list request is still open, switchMap moves
            // to the new request, so only the latest result reaches the handler.
            loveCarInfo
                    .switchMap(__ -> client.queryLoveCarPref()
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarInfoSuccess);

            // The id passed to loveCarDelete goes to deleteLoveCarPref; as with the list, a newer
            // id replaces an unfinished request.
            loveCarDelete
                    .switchMap(id -> client.deleteLoveCarPref(id)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarDeleteSuccess);

            // defaultCar(id) feeds this subject, which calls upPrefDefault with the same id.
            loveCarDefault
                    .switchMap(id -> client.upPrefDefault(id)
                            .compose(Transformers.pipeApiErrorsTo(error))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::loveCarDefaultSuccess);
        }

        /**
         * Only ret 200 counts as success; a ret of 500, for example, becomes
         * ErrorEnvelope.errorMessage(msg, 500) on error() and never reaches loveCarInfoSuccess.
         */
        private void loveCarInfoSuccess(LoveCarResult result) {
            if (result.ret() == 200) {
                loveCarInfoSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * Same 200 check as the list, so a failed delete reports through the shared error stream.
         */
        private void loveCarDeleteSuccess(CommonResult result) {
            if (result.ret() == 200) {
                loveCarDeleteSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        /**
         * Same 200 check; a refused default change also goes to error().
         */
        private void loveCarDefaultSuccess(CommonResult result) {
            if (result.ret() == 200) {
                loveCarDefaultSuccess.onNext(result);
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg(), result.ret()));
            }
        }

        @Override
        public void loveCarInfo() {
            // The null value is ignored by the switchMap lambda.
            loveCarInfo.onNext(null);
        }

        @Override
        public void loveCarDelete(String id) {
            loveCarDelete.onNext(id);
        }

        @Override
        public void defaultCar(String id) {
            loveCarDefault.onNext(id);
        }

        @Override
        public Observable<LoveCarResult> loveCarInfoSuccess() {
            return loveCarInfoSuccess.asObservable();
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
            // Maps each envelope on the shared subject to its message text, so the view receives
            // plain strings.
            return error.map(ErrorEnvelope::errorMessage);
        }
    }
}
