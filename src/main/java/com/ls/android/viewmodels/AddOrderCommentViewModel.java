/*
 * Collects four numeric ratings, free-text content and an order number from the screen, and turns
 * them into either an order-comment submission or a lookup of an existing comment. Each input
 * method pushes into its own subject, and the constructor wires those subjects into combineLatest
 * streams, so nothing is validated or sent until every source involved has emitted at least once.
 * Submit clicks send the latest combined params through the API client and route the reply to
 * success or error. Query calls fetch the comment for the latest order number and publish it to
 * querySuccess.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.OrderCommentResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.OrderCommentParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.AddOrderCommentActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface AddOrderCommentViewModel {

    interface Inputs {

        void average(float c);
        void park(float c);
        void newOld(float c);
        void speed(float c);
        void content(@NonNull String content);
        void submitClick();
        void no(@NonNull String no);
        void query();
    }


    interface Outputs {

        Observable<Boolean> setSubmitButtonIsEnabled();
        Observable<String> success();
        Observable<OrderCommentResult> querySuccess();


    }


    interface Errors {

        Observable<String> error();

    }


    /**
     * Acts as its own inputs, outputs and errors; the three public fields expose this same
     * instance under narrower types.
     */
    final class ViewModel extends ActivityViewModel<AddOrderCommentActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        private PublishSubject<Float> average = PublishSubject.create();
        private PublishSubject<Float> park = PublishSubject.create();
        private PublishSubject<Float> newOld = PublishSubject.create();
        private PublishSubject<Float> speed = PublishSubject.create();

        private PublishSubject<String> no = PublishSubject.create();
        private PublishSubject<String> content = PublishSubject.create();

        private PublishSubject<Void> query = PublishSubject.create();

        private PublishSubject<Void> submitClick = PublishSubject.create();
        /**
         * A BehaviorSubject, so a view that subscribes later still gets the last enabled state.
         */
        private BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
        public final Outputs outputs = this;
        private PublishSubject<String> success = PublishSubject.create();
        /**
         * Keeps the last successful lookup so a late subscriber still receives it.
         */
        private BehaviorSubject<OrderCommentResult> querySuccess = BehaviorSubject.create();

        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment env) {
            super(env);
            final ApiClientType client = env.apiClient();

            // Has no value until all four ratings have been set once; after that, any single
            // change re-evaluates all four.
            final Observable<Boolean> isValid = Observable.combineLatest(
                    average, park,newOld,speed, ViewModel::isValid);

            isValid.compose(bindToLifecycle())
                    .subscribe(setSubmitButtonIsEnabled);


            // Params also need content and no, so until both have been supplied there are no
            // params for a click to submit.
            final Observable<OrderCommentParams> params = Observable.combineLatest(
                    average, park, newOld,speed, content, no,OrderCommentParams::create);


           // switchMap drops the reply of an in-flight request when a newer click arrives.
           // doOnError pushes the failure message to error before neverError is applied, and
           // success() then splits the server replies.
           params.compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(p -> client.addOrderComment(p)
                            .doOnError(e -> this.error.onNext(ErrorEnvelope.errorMessage(e.getMessage())))
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);


            // Uses the order number most recently passed to no(); a query() before any no() call
            // has no number to send.
            no.compose(Transformers.takeWhen(this.query))
                    .switchMap(__ -> client.orderComment(__).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::querySuccess);
        }

        /**
         * Only replies whose ret is 200 are published; any other reply is dropped without reaching
         * error.
         */
        private void querySuccess(OrderCommentResult __) {
           if(__.ret()==200){
               this.querySuccess.onNext(__);
           }

        }


        /**
         * Sends msg to success when isSuccess holds; otherwise wraps the same msg in an
         * ErrorEnvelope for error.
         */
        private void success(CommonResult __) {
            if (__.isSuccess()) {
                this.success.onNext(__.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
            }
        }

        /**
         * Every rating must be strictly positive; for example, 4.0, 3.5, 0 and 5.0 gives false
         * because newOld is 0.
         */
        private static boolean isValid( Float average, Float park, Float newOld,Float speed
                ) {
            return average > 0&&park>0&&newOld>0&&speed>0;
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void average(float __) {
            average.onNext(__);
        }

        @Override
        public void park(float __) {
            park.onNext(__);
        }

        @Override
        public void newOld(float __) {
            newOld.onNext(__);
        }

        @Override
        public void speed(float __) {
            speed.onNext(__);
        }


        @Override
        public void content(String __) {
            this.content.onNext(__);
        }

        @Override
        public void submitClick() {
            // Void subjects carry only the event, so null is the emitted value.
            this.submitClick.onNext(null);

        }

        @Override
        public void no(String __) {
            this.no.onNext(__);
        }

        @Override
        public void query() {
            this.query.onNext(null);

        }

        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return setSubmitButtonIsEnabled;
        }

        @Override
        public Observable<String> success() {
            return success.asObservable();
        }

        @Override
        public Observable<OrderCommentResult> querySuccess() {
            return this.querySuccess.asObservable();
        }
    }

}
