/*
 * Drives the wallet screen with two independent requests. Each resume() fetches the wallet and
 * emits it on success() when ret is 200. Each getDiscount() fetches discounts and emits them
 * unfiltered on discount(). Both requests go through switchMap, so a new trigger drops a reply
 * still pending, and both route API failures into the shared error subject, which error() exposes
 * as message strings.
 */
package com.ls.android.viewmodels;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.DiscountResult;
import com.ls.android.models.Wallet;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.WalletActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

/*
 *钱包界面
 */
public interface WalletViewModel {
  interface Outputs {
    Observable<Wallet> success();

    /** discount. */
    Observable<DiscountResult> discount();
  }

  interface Errors {

    Observable<String> error();
  }

  interface Inputs {
    /*获取优惠券*/
    void getDiscount();
  }

  final class ViewModel extends ActivityViewModel<WalletActivity>
          implements Inputs, Outputs, Errors {
    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      final ApiClientType client = environment.apiClient();
      sharedPreferences =environment.sharedPreferences();
      // Each resume starts a new wallet request. share() lets several subscribers reuse that one
      // request, and the result is filtered by ret in success().
      Observable<Wallet> walletType =resume.switchMap(
              trigger ->
                      client
                              .wallet()
                              .compose(Transformers.pipeApiErrorsTo(error))
                              .compose(Transformers.neverError())
                              .share());
      walletType.compose(bindToLifecycle()).subscribe(this::success);

      discount
              .switchMap(
                      input -> client.discount()
                              .compose(Transformers.pipeApiErrorsTo(error))
                              .compose(Transformers.neverError()))
              .compose(bindToLifecycle())
              .subscribe(this::discountSuccess);
    }

    private PublishSubject<ErrorEnvelope> resume = PublishSubject.create();
    private PublishSubject<String> discount=PublishSubject.create();


    /**
     * Discount replies are forwarded without checking ret, unlike wallet replies.
     */
    private void discountSuccess(DiscountResult discountResult) {
      discountResultPublishSubject.onNext(discountResult);
    }

    private final SharedPreferences sharedPreferences;

    /**
     * Only wallets with ret 200 reach the view; others produce no output here.
     */
    private void success(Wallet wallet) {
      if (wallet.ret() == 200) {
        success.onNext(wallet);
      }
    }

    private PublishSubject<Wallet> success = PublishSubject.create();
    private PublishSubject<DiscountResult> discountResultPublishSubject=PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    @Override
    public Observable<String> error() {
      return this.error.map(ErrorEnvelope::errorMessage);
    }

    @Override
    public void getDiscount() {
      this.discount.onNext(null);
    }


    /**
     * Not part of Inputs, so the activity must call it on the ViewModel type. Each call triggers a
     * wallet reload.
     */
    public void resume() {
      resume.onNext(null);
    }

    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;


    @Override
    public Observable<Wallet> success() {
      return success.asObservable();
    }

    /**
     * Returns the results subject, not the discount trigger that shares this name.
     */
    @Override
    public Observable<DiscountResult> discount() {
      return discountResultPublishSubject;
    }

  }
}
