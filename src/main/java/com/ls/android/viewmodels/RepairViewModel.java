/*
 * Drives a fault-report screen: a scanned code loads the station, the fault codes load once at
 * start, and a submit click uploads any chosen images before the report is sent. Each input pushes
 * into a subject that the constructor wires into a chain; the chain calls the API client and hands
 * the reply to a private handler. The handler routes ret 200 replies to an output subject and any
 * other reply to the shared error subject. The report is built only when imagesMap emits, combined
 * with the latest codesMap, desc and station values, so codes(), desc() and code() must each have
 * produced a value before submitClick() for anything to be sent.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.models.FaultCode;
import com.ls.android.models.FaultStation;
import com.ls.android.models.Image;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.RepairParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.RepairActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface RepairViewModel {


    interface Inputs {
        void code(String code);

        /**
         * 故障代码
         */
        void codes(List<FaultCode.DataBean> names);

        /**
         * 问题图片
         */
        void image(List<String> images);

        /**
         * 问题描述
         */
        void desc(String s);

        /**
         * 提交单击
         */
        void submitClick();
    }

    interface Outputs {

        /**
         * 充电桩详情
         */
        Observable<FaultStation> pileDetailSuccess();

        /**
         * 故障代码
         */
        Observable<FaultCode> codesSuccess();

        /**
         * 提交故障报表
         */
        Observable<String> success();

        Observable<Boolean> setSubmitButtonIsEnabled();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<RepairActivity> implements Inputs, Outputs, Errors {

        //inputs
        public final Inputs inputs = this;
        private final ApiClientType client;

        private PublishSubject<String> code = PublishSubject.create();
        private PublishSubject<String> desc = PublishSubject.create();
        private PublishSubject<Void> submitClick = PublishSubject.create();
        private PublishSubject<List<String>> images = PublishSubject.create();
        private PublishSubject<Map<String, String>> imagesMap = PublishSubject.create();
        private PublishSubject<List<FaultCode.DataBean>> codes = PublishSubject.create();
        private PublishSubject<Map<String, String>> codesMap = PublishSubject.create();

        //output
        public final Outputs outputs = this;
        private final PublishSubject<FaultStation> pileDetailSuccess = PublishSubject.create();
        /**
         * A BehaviorSubject keeps the last fault-code reply, so a view that subscribes after the
         * one-time load at construction still receives it.
         */
        private final BehaviorSubject<FaultCode> codesSuccess = BehaviorSubject.create();
        private final PublishSubject<String> success = PublishSubject.create();
        /**
         * Also a BehaviorSubject, so the latest enabled state replays to late subscribers; it is
         * fed only by the codes input.
         */
        private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();


        //erros
        public final Errors errors = this;
        /**
         * Gathers failures from every chain: API errors piped in through
         * Transformers.pipeApiErrorsTo, and non-200 replies from the handlers. error() exposes
         * them as messages.
         */
        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

        public ViewModel(@NonNull final Environment environment) {
            super(environment);
            this.client = environment.apiClient();

            // Each scanned code replaces the previous station lookup through switchMap. Only a ret
            // 200 reply reaches pileDetailSuccess, which also feeds the report combination below.
            this.code
                    .switchMap(this::pileDetail)
                    .compose(bindToLifecycle())
                    .subscribe(this::pileDetailSuccess);

            // Observable.just("") fires once at construction, so the fault-code list is requested
            // a single time; faultCodes ignores the string.
            Observable.just("")
                    .switchMap(this::faultCodes)
                    .compose(bindToLifecycle())
                    .subscribe(this::codesSuccess);

            //提交按钮是否可用
            this.codes
                    .map(ViewModel::isValid)
                    .compose(bindToLifecycle())
                    .subscribe(this.setSubmitButtonIsEnabled);

            //有图片则先上传，没有图片直接进行提交
            this.images
                    .compose(Transformers.takeWhen(this.submitClick))
                    .switchMap(this::updateImage)
                    .compose(bindToLifecycle())
                    .subscribe(this::updateImageSuccess);


            // A report is sent only when imagesMap emits, which follows a submit click, using the
            // latest codes, description and station. Changes to those alone send nothing.
            final Observable<RepairParams> paramsObservable = this.imagesMap
                    .withLatestFrom(Observable.combineLatest(this.codesMap, this.desc, this.pileDetailSuccess,
                            (c, d, p) -> (Func1<Map<String, String>, RepairParams>) i -> RepairParams.create(c, i, d, p)),
                            (i, f) -> f.call(i));

            // switchMap drops an in-flight submission if newer parameters arrive; the reply is
            // routed by success(CommonResult).
            paramsObservable
                    .switchMap(params -> this.submit(params))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);

        }


        /**
         * Routes the submit reply by isSuccess(): on success its msg goes to the success output,
         * and otherwise the msg is wrapped as an error envelope.
         */
        private void success(final CommonResult __) {
            if (__.isSuccess())
                this.success.onNext(__.msg());
            else
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
        }

        private Observable<CommonResult> submit(RepairParams it) {
            // Sends the station id and the equipId of the first entry in pileList, so the station
            // reply must carry at least one pile. The time is the current time formatted as
            // yyyy-MM-dd HH:mm, and faultList and imagesList are the JSON strings built by
            // codesMap and updateImageSuccess.
            return client.fault(it.station().data().stationId() + "",
                    it.station().data().pileList().get(0).equipId() + "", "02",
                    it.faultDesc(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), it.faultList(), it.imagesList())
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());

        }


        /**
         * Turns an upload reply into the imagesList parameter: a ret 200 reply with ids becomes a
         * JSON array of single-key objects, e.g. ids a and b give [{"imgId":"a"},{"imgId":"b"}].
         * That array is pushed into imagesMap, which triggers the report.
         */
        private void updateImageSuccess(Image it) {
            final List<Map<String, String>> imgIds = new ArrayList<>();
            if (it.ret() == 200) {
                // A 200 reply with no ids counts as a failed upload; imagesMap is not fed, so no
                // report is sent.
                if (ListUtils.isEmpty(it.list())) {
                    //未返回图片
                    this.error.onNext(ErrorEnvelope.errorMessage("图片上传失败"));
                    return;
                }
                for (final Image.Url id : it.list()) {
                    final Map<String, String> map = new HashMap<>();
                    map.put("imgId", id.imgId());
                    imgIds.add(map);
                }
                final Map<String, String> images = new HashMap<>();
                images.put("imagesList", new Gson().toJson(imgIds));
                this.imagesMap.onNext(images);
            } else {
                this.error.onNext(ErrorEnvelope.errorMessage(it.msg()));
            }

        }

        /**
         * Reached through the images chain, which is gated by submitClick. An empty list skips the
         * upload, while a non-empty list is uploaded and its reply goes to updateImageSuccess.
         */
        private Observable<Image> updateImage(List<String> file) {
            return ListUtils.isEmpty(file) ? this.updateImageWithOutImage() :
                    this.client.images(file)
                            .doOnError(__ -> this.error.onNext(ErrorEnvelope.errorMessage("图片上传失败")))
                            .compose(Transformers.neverError())
                            .share();
        }

        /**
         * Pushes an empty map into imagesMap directly, so the report is sent with an empty images
         * map. It returns an empty Observable, so updateImageSuccess is never called in this case.
         */
        private Observable<Image> updateImageWithOutImage() {
            this.imagesMap.onNext(new HashMap<>());
            return Observable.empty();
        }

        /**
         * Returns true for any list, so setSubmitButtonIsEnabled emits true on every codes() call
         * and holds no value before the first one.
         */
        private static boolean isValid(@NonNull final List<FaultCode.DataBean> dataBeans) {
            return true;
        }


        /**
         * Only ret 200 fault-code replies are published; any other reply becomes an error envelope
         * carrying both its ret and msg.
         */
        private void codesSuccess(final FaultCode __) {
            if (__.ret() == 200)
                this.codesSuccess.onNext(__);
            else {
                this.error.onNext(ErrorEnvelope.builder().ret(__.ret()).msg(__.msg()).build());
            }
        }

        private void pileDetailSuccess(final FaultStation __) {
            if (__.ret() == 200) {
                pileDetailSuccess.onNext(__);
            } else
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
        }

        @Override
        public Observable<String> error() {
            return this.error.map(ErrorEnvelope::errorMessage);
        }


        private Observable<FaultStation> pileDetail(@NonNull final String qrCode) {
            return client.fault(qrCode)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }

        /**
         * The parameter only fits the switchMap signature and is not used. share() lets several
         * subscribers reuse a single request.
         */
        private Observable<FaultCode> faultCodes(String s) {
            return client.faultCodes("0201", "01")
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError())
                    .share();
        }

        @Override
        public void code(String s) {
            code.onNext(s);
        }

        @Override
        public void codes(List<FaultCode.DataBean> names) {
            // Updates the faultList value first, then feeds the same list to the enable-state
            // chain.
            this.codesMap(names);
            codes.onNext(names);
        }

        @Override
        public void image(List<String> images) {
            this.images.onNext(images);
        }

        @Override
        public void desc(String s) {
            desc.onNext(s);
        }

        @Override
        public void submitClick() {
            submitClick.onNext(null);
        }


        @Override
        public Observable<FaultStation> pileDetailSuccess() {
            return pileDetailSuccess.asObservable();
        }

        @Override
        public Observable<FaultCode> codesSuccess() {
            return codesSuccess.asObservable();
        }

        @Override
        public Observable<String> success() {
            return success.asObservable();
        }

        @Override
        public Observable<Boolean> setSubmitButtonIsEnabled() {
            return setSubmitButtonIsEnabled;
        }


        /**
         * Builds the faultList parameter from the selected beans only. For example, ids 3
         * (selected) and 5 (not selected) give [{"faultCodeId":"3"}], while an empty list, or one
         * with nothing selected, gives []. Each call replaces the value that combineLatest holds
         * for the next report.
         */
        private void codesMap(List<FaultCode.DataBean> its) {

            final Map<String, String> map = new HashMap<>();
            final List<Map<String, String>> list = new ArrayList<>();
            if (!ListUtils.isEmpty(its)) {
                for (final FaultCode.DataBean it : its) {
                    if (it.select()) {
                        final Map<String, String> m = new HashMap<>();
                        m.put("faultCodeId", it.faultCodeId() + "");
                        list.add(m);
                    }
                }

            }


            map.put("faultList", new Gson().toJson(list));
            codesMap.onNext(map);
        }
    }
}
