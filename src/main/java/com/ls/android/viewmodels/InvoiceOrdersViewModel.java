/*
 * Drives an invoice order list screen: view calls on the Inputs push into subjects, the
 * constructor wires each subject to an API request, and the handlers turn responses with ret 200
 * into list emissions on the Outputs. A shared page BehaviorSubject holds the page the next
 * load-more will fetch. A refresh always loads page 1 and then sets page to 2, and each successful
 * load-more adds one, so load-more continues from wherever the last refresh or load-more left off.
 * Lists sent through orders() decide whether the submit button is enabled.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.InvoiceOrders;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.InvoiceOrdersActivity;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface InvoiceOrdersViewModel {
  interface Inputs {
    void loadMore();

    void orders(List<InvoiceOrders.Order> orders);

    void refresh();

    void refreshAll(Integer integer);

    void resume();
  }

  interface Outputs {
    Observable<List<InvoiceOrders.Order>> allSuccess();

    Observable<List<InvoiceOrders.Order>> loadMoreSuccess();

    Observable<Boolean> setSubmitButtonIsEnabled();

    Observable<List<InvoiceOrders.Order>> success();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<InvoiceOrdersActivity> implements Inputs, Outputs,
      Errors {
    /**
     * The same instance is exposed through three typed fields so the activity can reach inputs,
     * outputs and errors separately.
     */
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;
    private final ApiClientType client;
    /**
     * Starts at 1 and holds the page the next load-more request asks for; success() resets it to 2
     * and loadMoreSuccess() increments it.
     */
    private final BehaviorSubject<Integer> page = BehaviorSubject.create(1);
    private final PublishSubject<Void> refresh = PublishSubject.create();
    private final PublishSubject<Integer> refreshAll = PublishSubject.create();
    private final PublishSubject<Void> resume = PublishSubject.create();
    private final PublishSubject<Void> loadMore = PublishSubject.create();
    private PublishSubject<List<InvoiceOrders.Order>> orders = PublishSubject.create();
    private final PublishSubject<List<InvoiceOrders.Order>> success = PublishSubject.create();
    private final PublishSubject<List<InvoiceOrders.Order>> allSuccess = PublishSubject.create();
    private final PublishSubject<List<InvoiceOrders.Order>> loadMoreSuccess = PublishSubject
        .create();
    private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public ViewModel(final @NonNull
    Environment environment) {
      super(environment);

      client = environment.apiClient();

      // 刷新
      Observable<Integer> p = Observable.just(1);
      // The page is the constant 1 here, so every refresh reloads the first page; switchMap drops
      // a pending request when a newer refresh arrives.
      p.compose(Transformers.takeWhen(this.refresh))
          .switchMap(integer -> client.invoiceOrders(integer).compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::success);

      // Always asks for page 1 and passes the caller's integer as the second argument; API errors
      // are routed into the error subject, which error() turns into message strings.
      refreshAll.switchMap(integer -> client.invoiceOrders(1, integer)
          .compose(Transformers.pipeApiErrorsTo(this.error))
          .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::allSuccess);

      // 加载更多
      page.compose(Transformers.takeWhen(loadMore))
          .switchMap(integer -> client.invoiceOrders(integer).compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::loadMoreSuccess);

      // Each list sent through orders() becomes true if any order is checked, and that value
      // drives the submit button; as a BehaviorSubject, setSubmitButtonIsEnabled gives a late
      // subscriber its latest value.
      Observable<Boolean> isValidOrders = this.orders.map(ViewModel::isValid);
      isValidOrders
          .compose(bindToLifecycle())
          .subscribe(setSubmitButtonIsEnabled);
    }

    /**
     * Returns true at the first checked order and stops scanning; an empty list yields false, so
     * submit stays disabled.
     */
    private static boolean isValid(List<InvoiceOrders.Order> __) {
      boolean submit = false;
      for (InvoiceOrders.Order order : __) {
        if (order.isCheck()) {
          submit = true;
          break;
        }
      }
      return submit;
    }

    // 加载更多
    private void loadMoreSuccess(@NonNull InvoiceOrders __) {
      // Only a ret of 200 advances the page, so a failed load-more asks for the same page next
      // time. Example: after a refresh sets page to 2, a successful load-more fetches page 2 and
      // leaves page at 3.
      if (__.ret() == 200) {
        page.onNext(this.page.getValue() + 1);
        loadMoreSuccess.onNext(__.queryList());
      }
    }

    private void success(InvoiceOrders __) {
      if (__.ret() == 200) {
        success.onNext(__.queryList());
        // Page 1 has just been shown, so the next load-more must ask for page 2.
        page.onNext(2);
      }
    }

    private void allSuccess(InvoiceOrders __) {
      if (__.ret() == 200) {
        // Responses with any other ret emit nothing here.
        allSuccess.onNext(__.queryList());
      }
    }

    @Override
    public void loadMore() {
      loadMore.onNext(null);
    }

    @Override
    public void refresh() {
      refresh.onNext(null);
    }

    @Override
    public void refreshAll(Integer integer) {
      refreshAll.onNext(integer);
    }

    @Override
    public void orders(final List<InvoiceOrders.Order> orders) {
      this.orders.onNext(orders);
    }

    @Override
    public void resume() {
      resume.onNext(null);
    }

    @Override
    public Observable<List<InvoiceOrders.Order>> success() {
      return success.asObservable();
    }

    @Override
    public Observable<List<InvoiceOrders.Order>> allSuccess() {
      return allSuccess.asObservable();
    }

    @Override
    public Observable<List<InvoiceOrders.Order>> loadMoreSuccess() {
      return loadMoreSuccess.asObservable();
    }

    @Override
    public Observable<Boolean> setSubmitButtonIsEnabled() {
      return setSubmitButtonIsEnabled;
    }

    @Override
    public Observable<String> error() {
      // Exposes only the message text of each ErrorEnvelope sent into error.
      return error.map(ErrorEnvelope::errorMessage);
    }
  }
}
