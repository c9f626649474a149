/*
 * Drives the station detail activity: it loads the station named by the intent, reads whether the
 * user has saved it, and saves or unsaves it on click. The intent's id extra feeds stationId,
 * which starts the detail request at once and the saved-state query on each login event via
 * takeWhen. A successful detail supplies the station name. combineLatest then joins id, name and
 * saved flag, and each collection click sends that triple to pref; on success the flag flips
 * locally so the next click sends the new state. Most failures reach one ErrorEnvelope subject
 * mapped to text, but a non-200 saved-state reply is dropped silently.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.CommonResult;
import com.ls.android.models.PrefResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.StationDetailActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface StationDetailViewModel {
    interface Inputs {
        void collectionClick();
        void stationId(int stationId);

        void refresh(Integer __);

        void login();
    }

    interface Outputs {
        Observable<ChargeStationDetailResult> success();

        Observable<String> collectionSuccess();
        Observable<String> saveCollectionSuccess();
    }

    interface Errors {
        Observable<String> error();
    }

    final class ViewModel extends ActivityViewModel<StationDetailActivity> implements Inputs, Outputs, Errors {
        public final Inputs inputs = this;

        /**
         * Every chain below starts from this subject; it keeps the latest id so the login and
         * click chains use the current station.
         */
        private final BehaviorSubject<Integer> stationId = BehaviorSubject.create();
        @Override
        public void stationId(final int stationId) {
            this.stationId.onNext(stationId);
        }

        private final PublishSubject<Integer> refreshStationId = PublishSubject.create();
        /**
         * Ignores its argument and re-reads the id from the current intent, taking one value.
         * Pushing it into stationId re-runs the detail request even for an unchanged id, because
         * BehaviorSubject does not filter repeats.
         */
        @Override
        public void refresh(Integer __) {
            // 重新从 intent 读取站点 id
            this.intent()
                    .map(i -> i.getIntExtra("com.selmenix.id", 0))
                    .ofType(Integer.class)
                    .take(1)
                    .compose(bindToLifecycle())
                    .subscribe(this.stationId::onNext);
        }

        /**
         * Filled only by a ret 200 detail reply. Until then the save chain's combineLatest cannot
         * emit, so clicks made before the detail loads send nothing.
         */
        private final PublishSubject<String> stationName = PublishSubject.create();
        private final PublishSubject<Void> collectionClick = PublishSubject.create();
        @Override
        public void collectionClick() {
            collectionClick.onNext(null);
        }

        /**
         * Each login event makes the query chain read the saved state again for the latest id.
         */
        private final PublishSubject<Void> login = PublishSubject.create();
        @Override
        public void login() {
            login.onNext(null);
        }

        public final Outputs outputs = this;
        // Replays the detail to a view that subscribes after it arrived.
        private final BehaviorSubject<ChargeStationDetailResult> success = BehaviorSubject.create();
        @Override
        public Observable<ChargeStationDetailResult> success() {
            return this.success.asObservable();
        }
        /**
         * Holds the saved flag from storeFlag. As a BehaviorSubject, it lets the toggle read
         * getValue() and feeds combineLatest each time it changes.
         */
        private final BehaviorSubject<String> collectionSuccess = BehaviorSubject.create();
        @Override
        public Observable<String> collectionSuccess() {
            return this.collectionSuccess;
        }
        /**
         * Carries the server's msg for each successful save, not the new flag.
         */
        private final PublishSubject<String> saveCollectionSuccess = PublishSubject.create();
        @Override
        public Observable<String> saveCollectionSuccess() {
            return this.saveCollectionSuccess.asObservable();
        }

        public final Errors errors = this;

        private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
        @Override
        public Observable<String> error(){
            return this.error.map(ErrorEnvelope::errorMessage);
        }

        private final ApiClientType client;

        public ViewModel(@NonNull final Environment environment) {
            // 创建成员
            super(environment);

            this.client = environment.apiClient();

            // The id extra defaults to 0 when missing, and that 0 flows into stationId like any
            // other id.
            this.intent()
                    .map(i -> i.getIntExtra("com.selmenix.id", 0))
                    .ofType(Integer.class)
                    .compose(bindToLifecycle())
                    .subscribe(this.stationId::onNext);

            // 查询详情
            this.stationId
                    .switchMap(__ -> this.detail(__))
                    .compose(bindToLifecycle())
                    .subscribe(this::success);
            
            // 查询收藏
            this.stationId
                    .compose(Transformers.takeWhen(this.login))
                    .switchMap(__ -> this.queryCollection(__))
                    .compose(bindToLifecycle())
                    .subscribe(this::collectionSuccess);

            // 保存收藏
            Observable
                    .combineLatest(this.stationId, this.stationName, this.collectionSuccess, (id, name, status) -> new Params(id, name, status))
                    .compose(Transformers.takeWhen(this.collectionClick))
                    .switchMap(__->this.saveCollection(__))
                    .compose(bindToLifecycle())
                    .subscribe(this::saveCollectionSuccess);
        }

        /**
         * 保存收藏
         */
        private void saveCollectionSuccess(CommonResult __){
            // On success the flag is inverted: "1" becomes "2" and any other value becomes "1".
            // The new value re-emits through combineLatest, so the next click sends the updated
            // status. A failed save reports the server's msg and leaves the flag unchanged.
            if(__.isSuccess()){
                this.saveCollectionSuccess.onNext(__.msg());
                // 成功后改变收藏状态
                if(this.collectionSuccess.getValue().equals("1")){
                    this.collectionSuccess.onNext("2");
                }else {
                    this.collectionSuccess.onNext("1");
                }
            }else {
                this.error.onNext(ErrorEnvelope.errorMessage(__.msg()));
            }
        }

        /**
         * Snapshot of the three combined values, handed to a single save call.
         */
        private final class Params {
            private Integer id;
            private String name;
            private String status;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            Params(Integer id, String name, String status) {
                this.id = id;
                this.name = name;
                this.status = status;
            }
        }

        /**
         * Sends the id as a string with the name and the flag held at click time. A thrown error
         * pushes the fixed retry message to error before neverError is applied.
         */
        private Observable<CommonResult> saveCollection(Params __){
            return this.client.pref("01", __.getId()+"", __.getName(),__.getStatus())
                    .doOnError(e ->{
                        this.error.onNext(ErrorEnvelope.errorMessage("服务器异常，请重试。"));
                    })
                    .compose(Transformers.neverError());
        }

        /**
         * 查询收藏
         */
        private void collectionSuccess(PrefResult __){
            // Only ret 200 updates the flag. Any other reply is dropped with no error, so saves
            // keep using the previous flag, or cannot happen at all before a first successful
            // query.
            if(__.ret() == 200){
                this.collectionSuccess.onNext(__.storeFlag());
            }
        }

        /**
         * A failed query reports a fixed retry message and is then swallowed, and the flag keeps
         * its last value.
         */
        private Observable<PrefResult> queryCollection(Integer __){
            return this.client.pref("01", __+"")
                    .doOnError(e ->{
                        this.error.onNext(ErrorEnvelope.errorMessage("服务器异常，请重试。"));
                    })
                    .compose(Transformers.neverError());
        }

        /**
         * 获取站点信息
         */
        private void success(ChargeStationDetailResult __){
            // The name goes out before the detail, so by the time the view sees a detail the save
            // chain already holds that station's name. A non-200 reply changes neither subject.
            if(__.ret() == 200){
                this.stationName.onNext(__.stationName());
                this.success.onNext(__);
            }else {
                this.error.onNext(ErrorEnvelope.errorMessage(""));
            }

        }

        private Observable<ChargeStationDetailResult> detail(Integer __){
            return this.client.stationDetail(__)
                    .compose(Transformers.pipeApiErrorsTo(this.error))
                    .compose(Transformers.neverError());
        }
    }
}
