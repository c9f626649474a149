/*
 * Exposes a stream of fragment lifecycle events that subscriptions can be bound to.
 */
package com.ls.android.libs;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;

public interface FragmentLifecycleType {
  Observable<FragmentEvent> lifecycle();
}
