/*
 * Drives a screen that reports selected fault codes with a description and optional images. Fault
 * codes are fetched from the API when the view model is built. Input methods push onto private
 * subjects: chosen codes become a "faultList" JSON map right away, while image paths wait for a
 * submit click and are then uploaded, which yields an "imagesList" map. Each image map is joined
 * with the latest codes map and description into WarnParams and posted through client.correct. API
 * failures and unsuccessful results all feed one ErrorEnvelope subject, which the view sees as
 * message strings.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.google.gson.Gson;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.models.FaultCode;
import com.ls.android.models.Image;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.WarnParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.WarnActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import static com.ls.android.libs.rx.transformers.Transformers.neverError;
import static com.ls.android.libs.rx.transformers.Transformers.pipeApiErrorsTo;
import static com.ls.android.libs.rx.transformers.Transformers.takeWhen;

public interface WarnViewModel {

    interface Inputs {
        void codes(List<FaultCode.DataBean> codes);

        void image(List<String> image);

        void desc(String desc);

        void submitClick();
    }

    interface Outputs {
        Observable<FaultCode> codesSuccess();

        Observable<String> success();

        Observable<Boolean> setSubmitButtonIsEnabled();

    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<WarnActivity> implements Inputs, Outputs, Errors {
        private final ApiClientType client;

        public final Inputs inputs = this;

        private PublishSubject<String> desc = PublishSubject.create();
        private PublishSubject<Void> submitClick = PublishSubject.create();
        private PublishSubject<List<String>> images = PublishSubject.create();
        /**
         * Holds the image part of the request body: an empty map when there are no images, or a
         * single "imagesList" JSON entry after a successful upload. Each emission here is what
         * starts a submit.
         */
        private PublishSubject<Map<String, String>> imagesMap = PublishSubject.create();
        private PublishSubject<List<FaultCode.DataBean>> codes = PublishSubject.create();
        /**
         * Emitted by image() and desc() only to re-run the enable check for the submit button.
         */
        private PublishSubject<Void> sumitLimit = PublishSubject.create();
        /**
         * Holds the single "faultList" entry built by codesMap() from the current selection.
         */
        private PublishSubject<Map<String, String>> codesMap = PublishSubject.create();

        public final Outputs outputs = this;

        /**
         * A BehaviorSubject, so a view that subscribes again still gets the last fault code list.
         */
        private final BehaviorSubject<FaultCode> codesSuccess = BehaviorSubject.create();
        private final PublishSubject<String> success = PublishSubject.create();
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            // Starts the fault code request as soon as the view model exists; codesSuccess()
            // splits the reply into data or error.
            faultCodes()
                    .compose(bindToLifecycle())
                    .subscribe(this::codesSuccess);

            this.codes
                    .map(ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(this.setSubmitButtonIsEnabled);

            // isValid(Void) returns true, so every image or description change enables the button.
            this.sumitLimit
                    .map(ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(this.setSubmitButtonIsEnabled);

            // Image lists reach the upload only through submitClick, so picking images alone sends
            // nothing.
            final Observable<List<String>> imagesList = images
                    .compose(takeWhen(submitClick));
            // switchMap drops the reply of an earlier upload if submit is clicked again before it
            // finishes.
            imagesList
                    .switchMap(this::updateImage)
                    .compose(bindToLifecycle())
                    .subscribe(this::updateImageSuccess);

            // This emits only when imagesMap emits, using the latest codesMap and desc values, once
            // both of those have emitted at least once.
            final Observable<WarnParams> params = imagesMap.withLatestFrom(
                    Observable.combineLatest(codesMap, desc, Pair::create),
                    (imageMap, pair) -> WarnParams.create(pair.first, imageMap, pair.second)
            );

            // switchMap keeps only the newest submit request; a reply to an older one is
            // discarded.
            params
                    .switchMap(this::submit)
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

        }

        /**
         * Routes the report reply: a success message goes to success(), any other result becomes
         * an error carrying the server message.
         */
        private void success(@NonNull final CommonResult result) {
            if(result.isSuccess()) {
                this.success.onNext(result.msg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * Builds one flat form map from the fault list map, adds "desc", then copies in the
         * "imagesList" entry, which is absent when no images were picked. API errors are piped to
         * error and neverError keeps the chain alive.
         */
        private Observable<CommonResult> submit(@NonNull final WarnParams params) {
            final Map<String, String> map = params.faultList();
            map.put("desc", params.faultDesc());
            map.putAll(params.imagesList());
            return this.client
                    .correct("03", "" , "", map)
                    .compose(pipeApiErrorsTo(this.error))
                    .compose(neverError());
        }

        /**
         * Only a 200 reply with a non-empty image list produces an image map. Two returned ids,
         * for example, become "imagesList" = [{"imgId":id1},{"imgId":id2}]. An empty list or
         * another status code emits an error instead, so nothing is submitted.
         */
        private void updateImageSuccess(@NonNull final Image result) {
            final List<Map<String, String>> list = new ArrayList<>();
            if(result.ret() == 200) {
                if(ListUtils.isEmpty(result.list())) {
                    error.onNext(ErrorEnvelope.errorMessage("图片上传失败"));
                } else {
                    for (Image.Url url : result.list()) {
                        final Map<String, String> map = new HashMap<>();
                        map.put("imgId", url.imgId());
                        list.add(map);
                    }
                    final Map<String, String> newMap = new HashMap<>();
                    newMap.put("imagesList", new Gson().toJson(list));
                    imagesMap.onNext(newMap);
                }
            } else {
                error.onNext(ErrorEnvelope.errorMessage(result.msg()));
            }
        }

        /**
         * An empty or missing list skips the upload: the empty map is pushed straight into
         * imagesMap and an empty Observable is returned, so updateImageSuccess is never called.
         */
        private Observable<Image> updateImage(@NonNull final List<String> list) {
            Observable<Image> observable;
            if(ListUtils.isEmpty(list)) {
                // No images to upload: submit with an empty image map
                imagesMap.onNext(new HashMap<>());
                observable = Observable.empty();
            } else {
                observable = this.client.images(list)
                        .compose(pipeApiErrorsTo(this.error))
                        .compose(neverError())
                        .share();
            }
            return observable;
        }

        /**
         * Accepts any list and always returns true.
         */
        private static boolean isValid(@NonNull final List<FaultCode.DataBean> list) {
            return true;
        }

        private static boolean isValid(final Void v) {
            return true;
        }

        /**
         * Only ret 200 reaches the view as data; any other code is sent on as an error with its
         * code and message.
         */
        private void codesSuccess(@NonNull final FaultCode result) {
            if (result.ret() == 200) {
                this.codesSuccess.onNext(result);
            } else {
                this.error.onNext(ErrorEnvelope.builder().ret(result.ret()).msg(result.msg()).build());
            }
        }

        /**
         * Requests the fault code list with fixed arguments and shares the result so the request
         * runs once for the single subscriber set up in the constructor.
         */
        private Observable<FaultCode> faultCodes() {
            return this.client
                    .faultCodes("0201", "03")
                    .compose(pipeApiErrorsTo(this.error))
                    .compose(neverError())
                    .share();
        }

        @Override
        public void codes(List<FaultCode.DataBean> codes) {
            // The list is converted at once instead of being sent through the codes subject.
            codesMap(codes);
        }
        @Override
        public void image(List<String> image) {
            this.images.onNext(image);
            // Also triggers the submit button check.
            this.sumitLimit.onNext(null);
        }
        @Override
        public void desc(String desc) {
            this.desc.onNext(desc);
            sumitLimit.onNext(null);
        }
        @Override
        public void submitClick() {
            this.submitClick.onNext(null);
        }
        @Override
        public Observable<FaultCode> codesSuccess() {
            return this.codesSuccess.asObservable();
        }
        @Override
        public Observable<String> success() {
            return this.success.asObservable();
        }
        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return this.setSubmitButtonIsEnabled;
        }
        @Override
        public Observable<String> error() {
            // Turns each error envelope into the message text the view shows.
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        /**
         * Keeps only beans with select() true. If bean 7 is selected and bean 9 is not, the result
         * is "faultList" = [{"faultCodeId":"7"}]. A null or empty list, or no selection, gives
         * "[]", and a map is emitted in every case.
         */
        private void codesMap(final List<FaultCode.DataBean> list) {
            final Map<String, String> map = new HashMap<>();
            final List<Map<String, String>> codes = new ArrayList<>();
            if(!ListUtils.isEmpty(list)) {
                for(FaultCode.DataBean bean : list) {
                    if(bean.select()) {
                        final Map<String, String> newMap = new HashMap<>();
                        newMap.put("faultCodeId", ""+bean.faultCodeId());
                        codes.add(newMap);
                    }
                }
            }
            map.put("faultList", new Gson().toJson(codes));
            this.codesMap.onNext(map);
        }
    }
}
