/*
 * Drives a personal-profile screen with RxJava subjects. Callers push inputs: a resume signal, a
 * picked image, a typed name and a nickname click. The constructor wires each input to an API
 * call, and each result handler emits to `personal`, `modifySuccess` or `error`. A successful
 * avatar upload or nickname change re-emits `resume`, which fetches the user again. The user
 * payload arrives as a string that is decrypted with `ThreeDES`, parsed with Gson, turned into a
 * `User` and stored through `currentUser`.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.google.gson.Gson;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ThreeDES;
import com.ls.android.models.Avatar;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Image;
import com.ls.android.models.User;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.PersonalActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public interface PersonalViewModel {
    interface Inputs {
        void image(ImageMedia media);
        void resume();
        void name(String name);
        void modifyNickClick();
    }

    interface Outputs {
        Observable<User> personal();
        Observable<String> modifySuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<PersonalActivity> implements Inputs, Outputs, Errors {
        private final ApiClientType client;
        private final Gson gson;
        private final CurrentUserType currentUser;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            this.client = environment.apiClient();
            this.gson = environment.gson();
            this.currentUser = environment.currentUser();

            // Each resume signal starts a user fetch, and `switchMap` unsubscribes from a fetch
            // still in flight when a newer signal arrives, so only the latest response reaches
            // `userSuccess`.
            this.resume.asObservable()
                    .switchMap(__ -> this.client.user().share()
                            .compose(Transformers.neverError()))
                    .compose(bindToLifecycle())
                    .subscribe(this::userSuccess);

            this.image.asObservable()
                    .switchMap(this::updateImage)
                    .compose(bindToLifecycle())
                    .subscribe(this::updateImageSuccess);

            // The nickname request is gated by `modifyNickClick` through `Transformers.takeWhen`,
            // so typing alone does not send the name; a click with the current name does.
            this.name.compose(Transformers.takeWhen(this.modifyNickClick))
                    .switchMap(this::modify)
                    .compose(bindToLifecycle())
                    .subscribe(this::modifySuccess);
        }

        /**
         * On success, pushing null into `resume` reruns the fetch pipeline set up in the
         * constructor, so `personal()` emits the updated profile; the server message then goes to
         * `modifySuccess()`. On failure, the message is wrapped in an `ErrorEnvelope` for
         * `error()`.
         */
        private void modifySuccess(@NonNull CommonResult result) {
            if (result.isSuccess()) {
                this.resume.onNext(null);
                this.modifySuccess.onNext(result.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Used by the nickname pipeline through `switchMap`, so a newer click supersedes a pending
         * request.
         */
        private Observable<CommonResult> modify(String name) {
            return this.client.user(name).compose(Transformers.neverError());
        }

        /**
         * Same follow-up as `modifySuccess`, but here success is decided by `ret() == 200` rather
         * than `isSuccess()`.
         */
        private void updateImageSuccess(@NonNull Image result) {
            if (result.ret() == 200) {
                this.resume.onNext(null);
                this.modifySuccess.onNext(result.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        // 上传图片
        private Observable<Image> updateImage(ImageMedia media) {
            // Uploads the file found at the picked media's local path.
            return this.client.avatar(media.getPath()).compose(Transformers.neverError());
        }

        /**
         * Only the success branch does anything; a non-success result emits nothing. The payload
         * is decrypted, parsed into `AccessTokenEnvelope.Data`, and mapped to a `User` with
         * nickname, sex, avatar URL and mobile taken from the response.
         */
        private void userSuccess(@NonNull CommonResult result) {
            if (result.isSuccess()) {
                // Any exception from decryption, parsing or `User` creation ends up as one generic
                // parse-failure message on `error()`, so no partial user is emitted.
                try {
                    String sourceContent = ThreeDES.decrypt(result.data(), "YOUR_3DES_KEY");
                    AccessTokenEnvelope.Data data = this.gson.fromJson(sourceContent, AccessTokenEnvelope.Data.class);
                    // Fields the response does not supply are filled with empty strings, 0.0 and
                    // true.
                    final User user = User.create(
                            data.custNickname(),
                            data.sex(),
                            "",
                            Avatar.create("", data.imageUrl(), ""),
                            0.0, data.mobile(), "", true, 0.0, 0.0);
                    // The user is emitted to the screen before the shared current user is
                    // refreshed.
                    this.personal.onNext(user);

                    this.currentUser.refresh(user);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.error.onNext(ErrorEnvelope.errorMessage("数据解析失败"));
                }
            }
        }

        /**
         * Each input method forwards into one of these subjects, and each output exposes one
         * through `asObservable()`, so callers cannot push into the output subjects.
         */
        private final PublishSubject<ImageMedia> image = PublishSubject.create();
        private PublishSubject<Void> resume = PublishSubject.create();

        private final PublishSubject<String> modifySuccess = PublishSubject.create();
        private final PublishSubject<View> modifyNickClick = PublishSubject.create();
        private final PublishSubject<String> name = PublishSubject.create();

        /**
         * `inputs`, `outputs` and `errors` all reference this same instance, narrowed to each
         * interface.
         */
        public final Inputs inputs = this;
        private PublishSubject<User> personal = PublishSubject.create();
        public final Outputs outputs = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        public final Errors errors = this;

        @Override
        public Observable<String> error() {
            // Subscribers receive only the message string of each envelope.
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        @Override
        public void image(ImageMedia media) {
            this.image.onNext(media);
        }

        @Override
        public void resume() {
            // A null pushed as `Void` serves only as a signal with no payload.
            this.resume.onNext(null);

        }

        @Override
        public void name(String name) {
            this.name.onNext(name);
        }

        @Override
        public void modifyNickClick() {
            // The subject is typed `View`, but only null is ever pushed here.
            this.modifyNickClick.onNext(null);
        }

        @Override
        public Observable<User> personal() {
            return this.personal.asObservable();
        }

        @Override
        public Observable<String> modifySuccess() {
            return this.modifySuccess.asObservable();
        }
    }
}
