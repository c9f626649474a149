/*
 * Loads paged message-center lists for a fragment and marks messages as read. Each page number
 * pushed through page() requests that page at 20 items per page with fixed string arguments, and
 * the BehaviorSubject's initial 1 loads the first page as soon as the constructor subscribes.
 * refresh() asks for the last page number again. Both sources feed one switchMap, so a newer
 * request replaces one that has not finished. Responses with ret 200 emit the message list, and
 * any others send the server message to error().
 */
package com.ls.android.viewmodels;

import android.support.annotation.NonNull;

import com.ls.android.libs.Environment;
import com.ls.android.libs.FragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.CommonResult;
import com.ls.android.models.MsgCenterListResult;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.fragments.MessageActivityFragment;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface MessageActivityFragmentViewModel {
  interface Inputs {
    void page(final Integer page);

    void refresh();

    void read(String id);

    Observable<String> readSuccess();
  }

  interface Outputs {
    Observable<List<MsgCenterListResult.Message>> success();
  }

  interface Errors {
    Observable<String> error();
  }

  final class ViewModel extends FragmentViewModel<MessageActivityFragment> implements Inputs,
      Outputs, Errors {
    public final Inputs inputs = this;
    public final Outputs outputs = this;
    public final Errors errors = this;

    /**
     * Keeps the last page number so refresh can ask for it again.
     */
    private BehaviorSubject<Integer> page = BehaviorSubject.create(1);
    private PublishSubject<Void> refresh = PublishSubject.create();
    private final PublishSubject<String> read = PublishSubject.create();
    private final PublishSubject<String> readSuccess = PublishSubject.create();
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    /**
     * Package-private, unlike the other subjects, so code in the same package can reach it
     * directly.
     */
    PublishSubject<List<MsgCenterListResult.Message>> success = PublishSubject.create();

    public ViewModel(final @NonNull Environment environment) {
      super(environment);

      ApiClientType client = environment.apiClient();

      // 消息中心列表
      Observable.merge(page, page.compose(Transformers.takeWhen(this.refresh)))
          .switchMap(o -> client.msgCenterList("福建省", "0201", o, 20)
              .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::success);

      // Each read(id) calls msgRead; with switchMap, a newer read drops one still pending, so only
      // the latest result is handled.
      read.switchMap(s -> client.msgRead(s)
          .compose(Transformers.neverError()))
          .compose(bindToLifecycle())
          .subscribe(this::readSuccess);
    }

    /**
     * A read that fails emits nothing, and nothing is sent to error.
     */
    private void readSuccess(CommonResult __) {
      if (__.isSuccess()) {
        readSuccess.onNext(__.msg());
      }
    }

    /**
     * Any ret other than 200 sends the server's msg to error instead of emitting a list.
     */
    private void success(MsgCenterListResult infos) {
      if (infos.ret() == 200) {
        success.onNext(infos.msgList());
      } else {
        error.onNext(ErrorEnvelope.errorMessage(infos.msg()));
      }
    }

    @Override
    public Observable<String> error() {
      return error.map(ErrorEnvelope::errorMessage);
    }

    @Override
    public Observable<List<MsgCenterListResult.Message>> success() {
      return success.asObservable();
    }

    @Override
    public void refresh() {
      this.refresh.onNext(null);
    }

    @Override
    public void page(Integer page) {
      this.page.onNext(page);
    }

    @Override
    public void read(String id) {
      read.onNext(id);
    }

    @Override
    public Observable<String> readSuccess() {
      return this.readSuccess.asObservable();
    }
  }
}
