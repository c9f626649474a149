/*
 * Drives a rating-and-text comment form for an item whose id arrives in the launching intent.
 * Rating and content are paired with combineLatestPair to enable the comment button. On each
 * comment click, the id, rating and content go through client.comment, and the reply is split into
 * success or error messages.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.AddStationCommentActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface AddStationCommentViewModel {

    interface Inputs {
        void commentClick();


        void rating(Float rating);

        void content(@NonNull String c);
    }


    interface Outputs {

        Observable<Boolean> setCommentButtonIsEnabled();

        Observable<String> success();

    }


    interface Errors {

        Observable<String> error();

    }


    final class ViewModel extends ActivityViewModel<AddStationCommentActivity> implements AddStationCommentViewModel.Inputs, AddStationCommentViewModel.Outputs, AddStationCommentViewModel.Errors {
        public final Inputs inputs = this;
        private PublishSubject<Void> commentClick = PublishSubject.create();

        private PublishSubject<Float> rating = PublishSubject.create();
        /**
         * Filled from the intent; getIntExtra falls back to 0 when the "com.selmenix.id" extra is
         * absent, and ofType(Integer.class) always passes the boxed int.
         */
        private PublishSubject<Integer> paramFromIntent = PublishSubject.create();


        private PublishSubject<String> content = PublishSubject.create();


        public final Outputs outputs = this;
        /**
         * A BehaviorSubject, so late subscribers get the last enabled state.
         */
        private final BehaviorSubject<Boolean> setCommentButtonIsEnabled = BehaviorSubject.create();

        private PublishSubject<String> success = PublishSubject.create();


        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment env) {
            super(env);
            final ApiClientType client = env.apiClient();

            this.intent()
                    .map(i -> i.getIntExtra("com.selmenix.id", 0))
                    .ofType(Integer.class)
                    .compose(bindToLifecycle())
                    .subscribe(this.paramFromIntent);
            // The Pair holds the rating first and the content second; both must have been set once
            // before validity or params exist.
            final Observable<Pair<Float, String>> ratingAndContent = this.rating
                    .compose(Transformers.combineLatestPair(content));

            final Observable<Boolean> isValid = ratingAndContent
                    .map(ep -> isValid(ep.first, ep.second));
            isValid.compose(bindToLifecycle())
                    .subscribe(this.setCommentButtonIsEnabled);


            // Nests the values as (id, (rating, content)), so comment receives id, content and
            // rating in that order. doOnError posts the failure message, and
            // onErrorResumeNext(Observable.empty()) then ends just that request with no value, so
            // later clicks still reach the client. switchMap discards an older pending reply.
            this.paramFromIntent
                    .compose(Transformers.combineLatestPair(ratingAndContent))
                    .compose(Transformers.takeWhen(this.commentClick))
                    .switchMap(ep -> client.comment(ep.first, ep.second.second, ep.second.first)
                            .doOnError(e -> this.error.onNext(ErrorEnvelope.errorMessage(e.getMessage())))
                            .onErrorResumeNext(Observable.empty()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

        }

        /**
         * Sends msg to success when isSuccess holds; otherwise msg becomes an error envelope.
         */
        private void success(CommonResult __) {
            if (__.isSuccess()) {
                this.success.onNext(__.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
            }
        }


        /**
         * The rating must be strictly positive and the content non-empty; a rating of 0.0 with
         * content "good" gives false. A null rating passed to rating() would throw here on
         * unboxing.
         */
        private static boolean isValid(@NonNull Float rating, @NonNull String content
        ) {
            return rating > 0 && content.length() > 0;
        }

        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void commentClick() {
            this.commentClick.onNext(null);
        }


        @Override
        public void rating(Float __) {
            this.rating.onNext(__);
        }

        @Override
        public void content(String __) {
            this.content.onNext(__);
        }


        @Override
        public Observable<Boolean> setCommentButtonIsEnabled() {
            return setCommentButtonIsEnabled;
        }

        @Override
        public Observable<String> success() {
            return this.success.asObservable();
        }
    }


}
