package com.ls.android.libs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.android.ui.data.ActivityResult;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * View model of one activity (MVVMBaseActivity creates it with the Environment). Streams composed
 * with bindToLifecycle() end when the view is destroyed.
 */
public class ActivityViewModel<ViewType extends ActivityLifecycleType> {
  private final PublishSubject<ViewType> viewChange = PublishSubject.create();
  private final Observable<ViewType> view = this.viewChange.filter(v -> v != null);
  private final PublishSubject<Intent> intent = PublishSubject.create();
  private final PublishSubject<ActivityResult> activityResult = PublishSubject.create();
  protected final Koala koala;

  public ActivityViewModel(final @NonNull Environment environment) {
    this.koala = environment.koala();
  }

  @CallSuper
  protected void onCreate(final @NonNull Context context, final @Nullable Bundle savedInstanceState) {
    dropView();
  }

  /**
   * Takes each intent the activity is started (or restarted) with.
   */
  public void intent(final @NonNull Intent intent) {
    this.intent.onNext(intent);
  }

  protected @NonNull Observable<Intent> intent() {
    return this.intent;
  }

  /**
   * Takes the result of an activity the view started for a result.
   */
  public void activityResult(final @NonNull ActivityResult activityResult) {
    this.activityResult.onNext(activityResult);
  }

  protected @NonNull Observable<ActivityResult> activityResult() {
    return this.activityResult;
  }

  @CallSuper
  protected void onResume(final @NonNull ViewType view) {
    this.viewChange.onNext(view);
  }

  @CallSuper
  protected void onPause() {
    dropView();
  }

  @CallSuper
  protected void onDestroy() {
    this.viewChange.onCompleted();
  }

  private void dropView() {
    this.viewChange.onNext(null);
  }

  public @NonNull <T> Observable.Transformer<T, T> bindToLifecycle() {
    return source -> source.takeUntil(
      this.view
        .switchMap(ActivityLifecycleType::lifecycle)
        .filter(ActivityEvent.DESTROY::equals)
    );
  }
}
