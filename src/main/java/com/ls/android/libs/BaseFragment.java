/*
 * Publishes each fragment lifecycle callback as a FragmentEvent on a BehaviorSubject, so streams
 * composed with bindToLifecycle() end at the matching teardown event. It also builds a loading tip
 * dialog on attach and dismisses it on detach. Navigation goes through the host when it is a
 * BaseFragmentActivity. Subclasses return their view from the no-argument onCreateView(), which
 * the framework override wraps.
 */
package com.ls.android.libs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A page of a BaseFragmentActivity's fragment stack. Subclasses build their view in onCreateView()
 * and leave with popBackStack(); tipDialog is a loading dialog for their requests.
 */
public abstract class BaseFragment extends Fragment implements FragmentLifecycleType {
  /**
   * A BehaviorSubject replays the latest event to a new subscriber, so a stream bound after
   * onResume still learns the current state and which teardown event to wait for.
   */
  private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();
  protected QMUITipDialog tipDialog;

  /**
   * Builds this page's view.
   */
  protected abstract View onCreateView();

  /**
   * True when the page draws under the status bar instead of fitting the system windows.
   */
  protected boolean translucentFull() {
    return false;
  }

  @Override
  public final @NonNull Observable<FragmentEvent> lifecycle() {
    return this.lifecycle.asObservable();
  }

  public final @NonNull <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycleAndroid.bindFragment(this.lifecycle);
  }

  @CallSuper
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    this.lifecycle.onNext(FragmentEvent.ATTACH);
    // Rebuilt on each attach because it needs the attaching Context; nothing in this class shows
    // it.
    this.tipDialog = new QMUITipDialog.Builder(context)
      .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
      .setTipWord("加载中")
      .create();
  }

  @CallSuper
  @Override
  public void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.lifecycle.onNext(FragmentEvent.CREATE);
  }

  /**
   * The framework calls this. It takes the subclass's view, sets fitsSystemWindows to the opposite
   * of translucentFull(), and emits CREATE_VIEW before returning the view; a null view throws
   * NullPointerException here.
   */
  @Override
  public View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container,
    final @Nullable Bundle savedInstanceState) {
    final View view = onCreateView();
    view.setFitsSystemWindows(!translucentFull());
    this.lifecycle.onNext(FragmentEvent.CREATE_VIEW);
    return view;
  }

  @CallSuper
  @Override
  public void onStart() {
    super.onStart();
    this.lifecycle.onNext(FragmentEvent.START);
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
    this.lifecycle.onNext(FragmentEvent.RESUME);
  }

  @CallSuper
  @Override
  public void onPause() {
    // Teardown events go out before the super call, so bound streams stop while the fragment is
    // still in its current state.
    this.lifecycle.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @CallSuper
  @Override
  public void onStop() {
    this.lifecycle.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @CallSuper
  @Override
  public void onDestroyView() {
    this.lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @CallSuper
  @Override
  public void onDestroy() {
    this.lifecycle.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @CallSuper
  @Override
  public void onDetach() {
    // The dialog is dismissed before the DETACH event and before the context is let go; the null
    // check covers a tipDialog that was never built.
    if (this.tipDialog != null && this.tipDialog.isShowing()) {
      this.tipDialog.dismiss();
    }
    this.lifecycle.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  /**
   * Shows the fragment on top of the host activity's stack.
   */
  protected void startFragment(final @NonNull Fragment fragment) {
    final FragmentActivity activity = getActivity();
    // Does nothing when the host is not a BaseFragmentActivity, including when getActivity() is
    // null.
    if (activity instanceof BaseFragmentActivity) {
      ((BaseFragmentActivity) activity).startFragment(fragment);
    }
  }

  /**
   * Leaves this page: the host shows the page below it, or closes when this was the last one.
   */
  protected void popBackStack() {
    final FragmentActivity activity = getActivity();
    // Under any other host the whole activity is finished; with no activity, nothing happens.
    if (activity instanceof BaseFragmentActivity) {
      ((BaseFragmentActivity) activity).popBackStack();
    } else if (activity != null) {
      activity.finish();
    }
  }
}
