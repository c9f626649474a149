/*
 * Drives a question form with two modes: a new question with type, title and content, or a
 * follow-up tied to an existing FAQ entry with content only. The "com.selmenix.type" intent extra
 * is copied into the type subject; when it equals "add", the FAQ category list is fetched once and
 * published after a short delay. Validity and params are computed separately for each mode and
 * then merged. Whichever mode's inputs changed last therefore decides both the button state and
 * the params that a submit click sends.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.QuestionTypeResult;
import com.ls.android.services.AddQuestionParams;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.AddQuestionActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface AddQuestionViewModel {

    interface Inputs {
        void typeId(@NonNull String id);
        void faqId(@NonNull String id);
        void image(@NonNull List<String> images);


        void title(@NonNull String c);
        void content(@NonNull String c);

        void submitClick();
    }


    interface Outputs {

        Observable<List<QuestionTypeResult.FAQ>> typeSuccess();
        Observable<Boolean> setSubmitButtonIsEnabled();

        Observable<String> success();

    }


    interface Errors {

        Observable<String> error();

    }


    final class ViewModel extends ActivityViewModel<AddQuestionActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;
        /**
         * Receives the mode string from the intent; only the FAQ category fetch reads it.
         */
        private PublishSubject<String> type = PublishSubject.create();
        private PublishSubject<String> faqId = PublishSubject.create();
        private PublishSubject<String> typeId = PublishSubject.create();
        private PublishSubject<String> title = PublishSubject.create();

        private PublishSubject<String> content = PublishSubject.create();
        private PublishSubject<Void> submitClick = PublishSubject.create();
       /**
        * The image list is part of both param streams, so image() must be called at least once,
        * even with an empty list, before any submission can be built.
        */
       private PublishSubject<List<String>> images= PublishSubject.create();


        public final Outputs outputs = this;
        /**
         * A BehaviorSubject, so it keeps the last category list for views that subscribe after it
         * arrives.
         */
        private BehaviorSubject<List<QuestionTypeResult.FAQ>> typeSuccess = BehaviorSubject.create();
        private BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
        private PublishSubject<String> success = PublishSubject.create();


        public final Errors errors = this;
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment env) {
            super(env);
            final ApiClientType client = env.apiClient();

            // getStringExtra returns null when the extra is absent, and ofType(String.class) drops
            // that null, so isType never receives null.
            final Observable<String> newType= this.intent()
                    .map(i -> i.getStringExtra("com.selmenix.type"))
                    .ofType(String.class)
                    .compose(bindToLifecycle());

            newType.subscribe(this.type::onNext);
            // take(1) keeps only the first category reply, so later mode values start no new
            // fetch. The result then reaches typeSuccess 400 milliseconds late.
            this.type.filter(ViewModel::isType)
                    .switchMap(f -> client.FAQType()
                            .compose(Transformers.neverError())
                   .share()).take(1)
                   .delay(400, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                    .subscribe(this::typeSuccess);



            // Title is required only in add mode; the follow-up check looks at faqId and content
            // alone.
            final Observable<Boolean> isValid1 = Observable.combineLatest(
                    this.typeId,this.title, this.content,
                    (typeId, title, content) -> isValid(typeId,  title, content)
            );
            final Observable<Boolean> isValid2 = Observable.combineLatest(
                    this.faqId, this.content,
                    (faqId, content) -> isValid(faqId,   content)
            );

            // Merged rather than combined, so the last emission from either mode wins: if isValid2
            // has emitted true and isValid1 then emits false, the button turns off.
            final Observable<Boolean> isValid = Observable.merge(isValid1,isValid2);
            isValid.compose(bindToLifecycle())
                    .subscribe(setSubmitButtonIsEnabled);


          // AddQuestionParams.add and additional build the two request shapes, and merge passes on
          // whichever one was rebuilt last.
          final Observable<AddQuestionParams> paramsFromAdd =  Observable.combineLatest(this.typeId,  this.title,this.content,this.images, AddQuestionParams::add);
            final Observable<AddQuestionParams> paramsFromAdditional=  Observable.combineLatest(this.faqId,this.content,this.images, AddQuestionParams::additional);
           Observable<AddQuestionParams> params = Observable.merge(paramsFromAdd,paramsFromAdditional);



            // pipeApiErrorsTo is given the error subject before neverError is applied, and
            // switchMap keeps only the reply to the newest click.
            params.compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(p -> client.question(p).compose(Transformers.pipeApiErrorsTo(this.error)).compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);



        }
        /**
         * Only the exact string "add" passes, and only that value starts the category fetch.
         */
        private static Boolean isType(String __){
            return __.equals("add");
        }

        private void success(CommonResult __) {
            if (__.isSuccess()) {
                this.success.onNext(__.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
            }
        }

        /**
         * Add-mode check; every field must be non-empty, so typeId "3", title "" and content
         * "text" gives false.
         */
        private static Boolean isValid( String typeId,  String title, String content
        ) {
            return  typeId.length()>0&&title.length()>0&&content.length()>0;
        }

        /**
         * Follow-up check; Java picks this overload by argument count.
         */
        private static Boolean isValid( String faqId,  String content
        ) {
            return  faqId.length()>0&&content.length()>0;
        }

        /**
         * A ret of 200 publishes the FAQ category list; for any other reply, msg goes to error.
         */
        private void typeSuccess(QuestionTypeResult __) {
            if (__.ret() == 200) {
                this.typeSuccess.onNext(__.faqTypeList());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
            }
        }




        @Override
        public Observable<String> error() {
            return error.map(ErrorEnvelope::errorMessage);
        }


        @Override
        public Observable<List<QuestionTypeResult.FAQ>> typeSuccess() {
            return this.typeSuccess.asObservable();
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
        public void typeId(String __) {
            this.typeId.onNext(__);
        }

        @Override
        public void faqId(String __) {
            this.faqId.onNext(__);
        }

        @Override
        public void image(List<String> __) {
            images.onNext(__);
        }

        @Override
        public void title(String __) {
            this.title.onNext(__);
        }

        @Override
        public void content(String __) {
            this.content.onNext(__);
        }

        @Override
        public void submitClick() {
            this.submitClick.onNext(null);
        }


    }

}
