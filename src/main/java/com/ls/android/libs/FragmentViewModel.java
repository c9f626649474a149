/*
 * Tracks the current view through viewChange: onCreate and onPause push null, onResume pushes the
 * fragment, and onDestroy completes the subject. bindToLifecycle() follows the latest non-null
 * view's lifecycle and ends a stream on its DETACH event. arguments(Bundle) feeds a
 * PublishSubject, so only subscribers present at that moment receive the bundle.
 */
package com.ls.android.libs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * View model of one fragment (MVVMBaseFragment creates it with the Environment). Streams composed
 * with bindToLifecycle() end when the view is detached.
 */
public class FragmentViewModel<ViewType extends FragmentLifecycleType> {
  private final PublishSubject<ViewType> viewChange = PublishSubject.create();
  /**
   * Nulls are dropped, so after a pause switchMap keeps following the last resumed view's
   * lifecycle instead of losing it.
   */
  private final Observable<ViewType> view = this.viewChange.filter(v -> v != null);
  private final PublishSubject<Bundle> arguments = PublishSubject.create();
  protected final Koala koala;

  public FragmentViewModel(final @NonNull Environment environment) {
    this.koala = environment.koala();
  }

  @CallSuper
  protected void onCreate(final @NonNull Context context, final @Nullable Bundle savedInstanceState) {
    dropView();
  }

  /**
   * Takes the fragment's arguments (null when it has none).
   */
  public void arguments(final @Nullable Bundle bundle) {
    this.arguments.onNext(bundle);
  }

  protected @NonNull Observable<Bundle> arguments() {
    return this.arguments;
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
    // Example: resume view A, pause, resume view B; switchMap drops A's lifecycle and the stream
    // ends on B's DETACH. A stream bound before any onResume waits until a view appears.
    return source -> source.takeUntil(
      this.view
        .switchMap(FragmentLifecycleType::lifecycle)
        .filter(FragmentEvent.DETACH::equals)
    );
  }
}
