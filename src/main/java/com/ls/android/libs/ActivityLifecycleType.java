/*
 * Declares a single source that emits an activity's lifecycle events as an Rx stream.
 */
package com.ls.android.libs;

import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;

public interface ActivityLifecycleType {

  Observable<ActivityEvent> lifecycle();
}
