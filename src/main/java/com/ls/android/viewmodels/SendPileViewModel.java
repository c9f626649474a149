/*
 * Collects the fields of a pile submission form, checks them on every change to drive the submit
 * button, and on submit uploads them with three image files through the API client. Each input
 * method pushes into its own subject. The constructor combines the eight form subjects into one
 * SendPileParams stream, so nothing is validated or sent until every one of them has emitted at
 * least once. A submit click takes the latest params and calls submit, and the server's ret code
 * decides whether the reply goes to success or to error.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.SendPileInfoModel;
import com.ls.android.models.SendPileParams;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.SendPileActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface SendPileViewModel {

    interface Inputs {

        void placeClick();

        void codes(String adCode);

        void name(String name);

        void no(String no);

        void tel(String tel);

        void capacitance(String capacitance);

        void address(String address);

        void elecModeCodes(String elecModeCodes);

        void urls(ArrayList<String> urls);

        void submitClick();

    }

    interface Outputs {

        Observable<Boolean> setSubmitButtonIsEnabled();

        Observable<String> success();

    }

    interface Errors {

        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<SendPileActivity> implements Inputs, Outputs, Errors {

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            super(environment);

            client = environment.apiClient();

            // combineLatest builds a new SendPileParams whenever any field changes, reusing the
            // last values of the other seven, but emits nothing until each of the eight subjects
            // has produced a value.
            final Observable<SendPileParams> params = Observable.combineLatest(
                    this.name,
                    this.no,
                    this.address,
                    this.tel,
                    this.capacitance,
                    this.elecModeCodes,
                    this.codes,
                    this.urls,
                    this::params);

            final Observable<Boolean> isValid = params.map(this::isValid);
            // setSubmitButtonIsEnabled is a BehaviorSubject, so a view that subscribes late still
            // receives the current enabled state.
            isValid.compose(bindToLifecycle()).subscribe(this.setSubmitButtonIsEnabled);

            // Each submit click takes the latest params; switchMap drops the reply of an upload
            // still running when a newer click arrives.
            final Observable<SendPileInfoModel> fetch = params.compose(Transformers.takeWhen(submitClick))
                    .switchMap(this::submit);
            fetch.compose(bindToLifecycle())
                    .subscribe(this::success);
        }

        /**
         * A ret of 200 forwards the server message to success; any other code wraps the same
         * message in an ErrorEnvelope for error, so each reply ends in exactly one of the two
         * streams.
         */
        private void success(final SendPileInfoModel data) {
            if (data.getRet() == 200) {
                this.success.onNext(data.getMsg());
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(data.getMsg()));
            }
        }

        /**
         * Relies on isValid having passed, since codes and urls are read at indexes 0 to 2. The
         * three codes fill three consecutive arguments, and the three urls become image parts
         * named idCard1, idCard2 and driver in that order. pipeApiErrorsTo sends API errors to
         * error, and neverError keeps a failure from ending the fetch stream, so later clicks can
         * still submit.
         */
        private Observable<SendPileInfoModel> submit(@NonNull final SendPileParams params) {
            return client
                    .sendPileInfo(
                            params.name()
                            , params.codes().get(0)
                            , params.codes().get(1)
                            , params.codes().get(2)
                            , ""
                            , params.address()
                            , "01"
                            , params.no()
                            , params.tel()
                            , params.capacitance()
                            , params.elecModeCodes()
                            , image(params.urls().get(0), "idCard1")
                            , image(params.urls().get(1), "idCard2")
                            , image(params.urls().get(2), "driver"))
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        /**
         * Every text field must be non-empty, tel must pass StringUtils.isPhone, codes needs at
         * least three entries and urls exactly three. For example codes("1,2,") yields three
         * entries and passes the size check even though the last one is empty.
         */
        private boolean isValid(@NonNull final SendPileParams params) {

            return params.name().length() > 0
                    && params.no().length() > 0
                    && params.codes().size() >= 3
                    && params.elecModeCodes().length() > 0
                    && StringUtils.isPhone(params.tel())
                    && params.capacitance().length() > 0
                    && params.urls().size() == 3
                    && params.address().length() > 0;
        }

        /**
         * Called by combineLatest with its arguments in the order the subjects are listed there;
         * Arrays.asList wraps the split array as a fixed-size list.
         */
        private SendPileParams params(final String name
                , final String no, final String address, final String tel
                , final String capacitance, final String elecModeCodes
                , final String[] codes, final ArrayList<String> urls) {
            return SendPileParams.builder()
                    .name(name)
                    .no(no)
                    .address(address)
                    .tel(tel)
                    .capacitance(capacitance)
                    .elecModeCodes(elecModeCodes)
                    .codes(Arrays.asList(codes))
                    .urls(urls)
                    .build();
        }

        /**
         * One subject per form field, each feeding the combineLatest in the constructor; these
         * field initializers run before the constructor body, so the subjects exist when they are
         * combined.
         */
        private final PublishSubject<String> name = PublishSubject.create();
        private final PublishSubject<String> no = PublishSubject.create();
        private final PublishSubject<String> tel = PublishSubject.create();
        private final PublishSubject<String> capacitance = PublishSubject.create();
        private final PublishSubject<String> address = PublishSubject.create();
        private final PublishSubject<String[]> codes = PublishSubject.create();
        private final PublishSubject<String> elecModeCodes = PublishSubject.create();
        private final PublishSubject<ArrayList<String>> urls = PublishSubject.create();
        private final PublishSubject<View> placeClick = PublishSubject.create();
        private final PublishSubject<View> submitClick = PublishSubject.create();
        private final PublishSubject<ArrayList<String>> imageIds = PublishSubject.create();


        @Override
        public void placeClick() {
            this.placeClick.onNext(null);
        }

        @Override
        public void codes(final String adCode) {
            // Splits on commas, so "1,2,3" gives {"1", "2", "3"}. An empty string gives one empty
            // entry, and a trailing empty county code is kept: "1,2," gives {"1", "2", ""}.
            final String[] arr = adCode.split(",", -1);
            this.codes.onNext(arr);
        }

        @Override
        public void name(final String __) {
            this.name.onNext(__);
        }

        @Override
        public void no(final String __) {
            this.no.onNext(__);
        }

        @Override
        public void tel(final String __) {
            this.tel.onNext(__);
        }

        @Override
        public void capacitance(final String __) {
            this.capacitance.onNext(__);
        }

        @Override
        public void address(final String __) {
            this.address.onNext(__);
        }

        @Override
        public void elecModeCodes(final String codes) {
            this.elecModeCodes.onNext(codes);
        }

        @Override
        public void urls(final ArrayList<String> urls) {
            this.urls.onNext(urls);
        }

        @Override
        public void submitClick() {
            this.submitClick.onNext(null);
        }

        public final Inputs inputs = this;

        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return this.setSubmitButtonIsEnabled;
        }

        @Override
        public Observable<String> success() {

            return this.success.asObservable();
        }

        public final Outputs outputs = this;

        private final PublishSubject<String> success = PublishSubject.create();
        /**
         * Created without an initial value, so the button state is unknown until all eight form
         * fields have emitted.
         */
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();

        /**
         * Wraps a local file path as a multipart form part labelled image/png. For example url
         * "/storage/a.png" with name "idCard1" gives form field idCard1 carrying file name
         * "a.png".
         */
        private MultipartBody.Part image(final String url, final String name) {
            final File origin = new File(url);
            final RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), origin);
            final MultipartBody.Part body = MultipartBody.Part.createFormData(name, origin.getName(), requestFile);
            return body;
        }

        @Override
        public Observable<String> error() {

            // Maps each ErrorEnvelope to its msg, the text shown to the user.
            return this.error.map(ErrorEnvelope::msg);
        }

        public final Errors errors = this;

        public final PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    }


}
