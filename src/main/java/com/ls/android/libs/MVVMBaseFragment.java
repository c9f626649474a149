/*
 * Base fragment that reports each lifecycle callback as a FragmentEvent on a BehaviorSubject and
 * drives a view model built by reflection through the same callbacks. onCreate builds the view
 * model from the class's @RequiresFragmentViewModel and hands it the fragment's arguments.
 * onResume, onPause and onDestroy then forward to it, so subclasses may use viewModel from
 * onCreate onward. lazyLoad runs once the activity is created and the fragment is visible,
 * whichever of the two comes last, and again on each later visible hint.
 */
package com.ls.android.libs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ls.android.LSApplication;
import com.ls.android.libs.qualifiers.RequiresFragmentViewModel;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A fragment with the view model named by its @RequiresFragmentViewModel, created with the app's
 * Environment and given the fragment's arguments.
 */
public abstract class MVVMBaseFragment<ViewModelType extends FragmentViewModel> extends Fragment
  implements FragmentLifecycleType {
  /**
   * BehaviorSubject replays the latest event to a new subscriber, which lets RxLifecycle pick the
   * matching end event even for a subscription made partway through the lifecycle.
   */
  private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();
  /**
   * Null until onCreate; the onResume, onPause and onDestroy forwards below dereference it without
   * a check.
   */
  protected ViewModelType viewModel;
  /**
   * Set once the fragment's activity is created; lazyLoad() runs only from then on.
   */
  protected boolean isPrepared;

  @Override
  public final @NonNull Observable<FragmentEvent> lifecycle() {
    return this.lifecycle.asObservable();
  }

  /**
   * The bound stream ends at the event paired with the latest one; for example, a subscription
   * made after START completes at STOP.
   */
  public final @NonNull <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxLifecycleAndroid.bindFragment(this.lifecycle);
  }

  @CallSuper
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    this.lifecycle.onNext(FragmentEvent.ATTACH);
  }

  @CallSuper
  @Override
  public void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.lifecycle.onNext(FragmentEvent.CREATE);
    // The view model must exist before it is handed the arguments on the next line.
    assignViewModel(savedInstanceState);
    // A fragment created without arguments passes an empty Bundle, so the view model never
    // receives null here.
    this.viewModel.arguments(getArguments() != null ? getArguments() : new Bundle());
  }

  @CallSuper
  @Override
  public @Nullable View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container,
    final @Nullable Bundle savedInstanceState) {
    // Subclasses usually inflate their own view; CREATE_VIEW is emitted after the base result is
    // obtained.
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    this.lifecycle.onNext(FragmentEvent.CREATE_VIEW);
    return view;
  }

  @Override
  public void onActivityCreated(final @Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Marks that the view hierarchy is ready; setUserVisibleHint may run before this point and
    // must not trigger lazyLoad then.
    this.isPrepared = true;
    // Covers the case where the fragment was already visible before its activity was created.
    if (getUserVisibleHint()) {
      lazyLoad();
    }
  }

  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // A hint that arrives before onActivityCreated is ignored here and picked up by
    // onActivityCreated instead.
    if (this.isPrepared && isVisibleToUser) {
      lazyLoad();
    }
  }

  /**
   * Called each time the prepared fragment becomes visible to the user (e.g. as a pager's page).
   */
  protected void lazyLoad() {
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
    this.viewModel.onResume(this);
  }

  @CallSuper
  @Override
  public void onPause() {
    // Teardown events go out before the super call, so bound streams stop while the fragment is
    // still in its pre-pause state.
    this.lifecycle.onNext(FragmentEvent.PAUSE);
    this.viewModel.onPause();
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
    // The view model is destroyed only after both the DESTROY event and the framework's onDestroy
    // have run.
    this.lifecycle.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
    this.viewModel.onDestroy();
  }

  @CallSuper
  @Override
  public void onDetach() {
    this.lifecycle.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @SuppressWarnings("unchecked")
  private void assignViewModel(final @Nullable Bundle savedInstanceState) {
    final RequiresFragmentViewModel annotation = getClass().getAnnotation(RequiresFragmentViewModel.class);
    // Every concrete subclass must carry the annotation; without it creation fails in onCreate.
    if (annotation == null) {
      throw new IllegalStateException(getClass().getName() + " has no @RequiresFragmentViewModel");
    }
    // Assumes the application object is an LSApplication; the Environment comes from its
    // component.
    final Environment environment = ((LSApplication) getContext().getApplicationContext()).component().environment();
    try {
      // getConstructor finds only public constructors, so the view model class needs a public
      // constructor taking exactly one Environment.
      this.viewModel = (ViewModelType) annotation.value().getConstructor(Environment.class).newInstance(environment);
    } catch (ReflectiveOperationException e) {
      // Any reflective failure, such as a missing constructor or an exception thrown inside it, is
      // rethrown unchecked with the cause attached.
      throw new RuntimeException("Could not create " + annotation.value().getName(), e);
    }
    // savedInstanceState is null on first creation and holds saved state after the fragment is
    // recreated.
    this.viewModel.onCreate(getContext(), savedInstanceState);
  }
}
