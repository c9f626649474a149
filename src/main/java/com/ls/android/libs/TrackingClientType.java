/*
 * Base for analytics clients: subclasses record an event with a property map.
 */
package com.ls.android.libs;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class TrackingClientType {

  public final void track(final String eventName) {
    // Each call gets its own new empty HashMap, so the map is not shared across calls.
    track(eventName, new HashMap<>());
  }

  public abstract void track(final String eventName, final Map<String, Object> properties);

  @NonNull public Map<String, Object> defaultProperties() {
    return new HashMap<>();
  }
}
