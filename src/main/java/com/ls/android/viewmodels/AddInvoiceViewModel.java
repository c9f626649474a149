/*
 * Collects the fields of an invoice request from the screen, keeps the submit button's enabled
 * state current and sends the request to the API on submit. Each input method pushes its value
 * into its own subject. One combination of seven of these decides whether the form is valid. A
 * second combination, including money and order ids, builds the InvoiceParams that a submit click
 * sends through the API client. The response is split into a success message or an error message
 * for the activity.
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;
import android.view.View;

import com.ls.android.R;
import com.ls.android.libs.ActivityViewModel;
import com.ls.android.libs.Environment;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.CommonResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.InvoiceParams;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.activities.AddInvoiceActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface AddInvoiceViewModel {

  interface Inputs {
    void title(String title);

    void name(String name);

    void mobile(String mobile);

    void address(String address);

    void submitClick();

    void checkedId(int id);

    void taxNumber(String value);

    void addressCode(String code);

    void money(String value);

    void orders(String ids);
  }

  interface Outputs {
    Observable<Boolean> setSubmitButtonIsEnabled();

    Observable<String> success();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends ActivityViewModel<AddInvoiceActivity> implements Inputs, Outputs, Errors {
    public final Inputs inputs = this;
    /**
     * PublishSubjects do not replay, and combineLatest emits only after every source has emitted
     * at least once, so the activity must push each field before validity or parameters appear.
     */
    private PublishSubject<String> title = PublishSubject.create();
    private PublishSubject<String> name = PublishSubject.create();
    private PublishSubject<String> mobile = PublishSubject.create();
    private PublishSubject<String> address = PublishSubject.create();
    private PublishSubject<String> taxNumber = PublishSubject.create();
    private PublishSubject<String> addressCode = PublishSubject.create();
    private PublishSubject<String> money = PublishSubject.create();
    private PublishSubject<String> applist = PublishSubject.create();
    private PublishSubject<View> submitClick = PublishSubject.create();
    private PublishSubject<Integer> checkedId = PublishSubject.create();

    public final Outputs outputs = this;
    /**
     * A BehaviorSubject, so a view that subscribes later still receives the most recent enabled
     * state.
     */
    private final BehaviorSubject<Boolean> setSubmitButtonIsEnabled = BehaviorSubject.create();
    private PublishSubject<String> success = PublishSubject.create();

    public final Errors errors = this;
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      final ApiClientType client = environment.apiClient();

      // Validity uses title, name, mobile, address, addressCode, taxNumber and the checked radio
      // id; money and order ids do not affect the button.
      final Observable<Boolean> isValid = Observable.combineLatest(this.title, this.name, this.mobile,
          this.address, this.addressCode, this.taxNumber, this.checkedId, ViewModel::isValid
      );
      isValid.compose(bindToLifecycle())
          .subscribe(this.setSubmitButtonIsEnabled);

      // The parameters use money and order ids but not the checked radio id, so the radio choice
      // only affects whether taxNumber is required.
      final Observable<InvoiceParams> params = Observable.combineLatest(this.title, this.name, this.mobile,
          this.address, this.addressCode, this.taxNumber, this.money, this.applist, InvoiceParams::create
      );
      // switchMap means a new submit while a request is still pending drops the earlier request's
      // result, so only the latest response reaches success().
      params.compose(Transformers.takeWhen(this.submitClick))
          .switchMap(p -> client.invoice(p)
              .compose(Transformers.pipeApiErrorsTo(this.error))
              .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::success);
    }

    /**
     * A ret of 200 passes msg to the success stream; any other ret, say 500, wraps msg in an
     * ErrorEnvelope so it comes out of error() instead.
     */
    private void success(final CommonResult result) {
      if (result.ret() == 200) {
        this.success.onNext(result.msg());
      } else {
        this.error.onNext(ErrorEnvelope.errorMessage(result.msg()));
      }
    }

    private static boolean isValid(final @NonNull String title, final @NonNull String name,
                                   final @NonNull String mobile, final @NonNull String address,
                                   final @NonNull String addressCode, final @NonNull String taxNumber,
                                   final @NonNull Integer checkedId) {
      // For example, with title "A", name "B", a mobile accepted by StringUtils.isPhone and
      // non-empty address and addressCode, an empty taxNumber gives true when checkedId is
      // R.id.radio1 and false for any other id.
      return StringUtils.isPhone(mobile) && title.length() > 0 && name.length() > 0
          && (checkedId == R.id.radio1 ? true : taxNumber.length() > 0) && addressCode.length() > 0
          && address.length() > 0;
    }

    @Override
    public void title(final String title) {
      this.title.onNext(title);
    }

    @Override
    public void name(final String name) {
      this.name.onNext(name);
    }

    @Override
    public void mobile(final String mobile) {
      this.mobile.onNext(mobile);
    }

    @Override
    public void address(final String address) {
      this.address.onNext(address);
    }

    @Override
    public void submitClick() {
      // The subject is typed View but only the emission matters as a trigger, so null is sent.
      this.submitClick.onNext(null);
    }

    @Override
    public void checkedId(final int id) {
      // The int is boxed to Integer and compared against R.id.radio1 in isValid.
      this.checkedId.onNext(id);
    }

    @Override
    public void taxNumber(final String value) {
      this.taxNumber.onNext(value);
    }

    @Override
    public void addressCode(final String code) {
      this.addressCode.onNext(code);
    }

    @Override
    public void money(final String value) {
      this.money.onNext(value);
    }

    @Override
    public void orders(final String ids) {
      // Order ids go into the applist subject, which feeds only the parameters and not validity.
      this.applist.onNext(ids);
    }

    @Override
    public Observable<Boolean> setSubmitButtonIsEnabled() {
      return this.setSubmitButtonIsEnabled;
    }

    @Override
    public Observable<String> success() {
      return this.success.asObservable();
    }

    @Override
    public Observable<String> error() {
      // Both API failures and non-200 results arrive here as message strings.
      return this.error.map(ErrorEnvelope::errorMessage);
    }
  }
}
