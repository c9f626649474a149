package com.ls.android.libs;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;

import com.ls.android.libs.utils.TransitionUtils;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the app's activities: publishes its lifecycle, so subscriptions can be bound to it.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityLifecycleType {
  private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();

  @Override
  public final @NonNull Observable<ActivityEvent> lifecycle() {
    return this.lifecycle.asObservable();
  }

  /**
   * Completes the stream when the activity is torn down at the matching lifecycle point.
   */
  public final @NonNull <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycleAndroid.bindActivity(this.lifecycle);
  }

  @CallSuper
  @Override
  protected void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.lifecycle.onNext(ActivityEvent.CREATE);
  }

  @CallSuper
  @Override
  protected void onStart() {
    super.onStart();
    this.lifecycle.onNext(ActivityEvent.START);
  }

  @CallSuper
  @Override
  protected void onResume() {
    super.onResume();
    this.lifecycle.onNext(ActivityEvent.RESUME);
  }

  @CallSuper
  @Override
  protected void onPause() {
    this.lifecycle.onNext(ActivityEvent.PAUSE);
    super.onPause();
  }

  @CallSuper
  @Override
  protected void onStop() {
    this.lifecycle.onNext(ActivityEvent.STOP);
    super.onStop();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    this.lifecycle.onNext(ActivityEvent.DESTROY);
    super.onDestroy();
  }

  /**
   * Leaves the screen as the back key does.
   */
  protected void back() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    TransitionUtils.transition(this, exitTransition());
  }

  /**
   * The animations (enter, exit) played when this screen is left with back(), or null for the
   * default ones.
   */
  protected @Nullable Pair<Integer, Integer> exitTransition() {
    return null;
  }
}
