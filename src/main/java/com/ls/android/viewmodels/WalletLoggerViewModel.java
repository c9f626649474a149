/*
 * Loads wallet log pages. Page 1 is requested as soon as the view model is built and again on each
 * refresh(), with results on success(). loadMore() requests the page after the one stored in page
 * and emits the result on loadMoreSuccess(). page is the shared cursor: refresh() resets it to 1,
 * and only a ret-200 load-more advances it, so a failed load-more leaves it unchanged and the next
 * attempt asks for the same page.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.WalletLog;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.WalletLoggerActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface WalletLoggerViewModel {


  interface Inputs {
    /** refresh. */
    void refresh();

    /** loadMore. */
    void loadMore();
  }

  interface Outputs {

    /** success. */
    Observable<WalletLog> success();

    /** loadMoreSuccess. */
    Observable<WalletLog> loadMoreSuccess();
  }

  interface Errors {
    /** error. */
    Observable<String> error();
  }


  final class ViewModel extends ActivityViewModel<WalletLoggerActivity> implements Inputs, Outputs, Errors {
    public ViewModel(final @NonNull Environment environment) {
      super(environment);
      final ApiClientType client = environment.apiClient();

      // firstPage emits 1 once at subscription, and the takeWhen copy of it supplies 1 again on
      // each refresh. switchMap drops a page-1 request still pending when a new one starts.
      Observable<Integer> firstPage = Observable.just(1);
      //刷新
      Observable<WalletLog> refreshLogger =
              firstPage.mergeWith(
                      firstPage
                              .compose(Transformers.takeWhen(refresh)))
                      .switchMap(
                              pageNumber ->
                                      client
                                              .walletLogger(pageNumber)
                                              .compose(Transformers.neverError()))
                      .compose(bindToLifecycle());
      refreshLogger.subscribe(this::success);

      //加载更多
      final Observable<WalletLog> loadMoreLogger =
              page.map(p -> p + 1).compose(Transformers.takeWhen(loadMore))
                      .switchMap(
                              pageNumber ->
                                      client
                                              .walletLogger(pageNumber)
                                              .compose(Transformers.neverError()))
                      .compose(bindToLifecycle());
      // Load-more reads page when loadMore fires and asks for page + 1. With page at 1 it requests
      // 2; after that reply succeeds page becomes 2, and the next click requests 3.
      loadMoreLogger.subscribe(this::loadMoreSuccess);
    }

    /**
     * Starts at 1 so the first loadMore asks for page 2.
     */
    private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);
    private final PublishSubject<Void> refresh = PublishSubject.create();
    private final PublishSubject<Void> loadMore = PublishSubject.create();

    /**
     * Advances page only on ret 200, by incrementing the stored value rather than using the number
     * that was requested. Other replies are dropped without any output.
     */
    private void loadMoreSuccess(WalletLog walletLog) {
      if (walletLog.ret() == 200) {
        page.onNext(page.getValue() + 1);
        loadMoreSuccess.onNext(walletLog);
      }
    }

    /**
     * Refresh replies with any ret other than 200 are dropped without output.
     */
    private void success(WalletLog walletLog) {
      if (walletLog.ret() == 200) {
        success.onNext(walletLog);
      }
    }

    @Override
    public void refresh() {
      // page is reset before refresh fires, so a loadMore after a refresh starts again from page
      // 2.
      page.onNext(1);
      refresh.onNext(null);
    }

    @Override
    public void loadMore() {
      loadMore.onNext(null);
    }

    private final PublishSubject<WalletLog> success = PublishSubject.create();

    @Override
    public Observable<WalletLog> success() {
      return this.success.asObservable();
    }

    private final PublishSubject<WalletLog> loadMoreSuccess = PublishSubject.create();

    @Override
    public Observable<WalletLog>loadMoreSuccess() {
      return this.loadMoreSuccess.asObservable();
    }


    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    @Override
    public Observable<String> error() {
      return this.error.map(ErrorEnvelope::errorMessage);
    }

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
  }
}
