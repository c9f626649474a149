/*
 * Describes a preference response: status, message, an optional storeFlag and an optional
 * preference list, each entry with type, related id, name and values.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class PrefResult {
  public abstract int ret();
  public abstract String msg();
  @Nullable public abstract List<PrefListBean> prefList();
  @Nullable public abstract String storeFlag();
  @AutoGson
  public abstract static class PrefListBean {
    public abstract String prefType();
    public abstract String relaId();
    public abstract String relaName();

    /**
     * Element type is left open, so callers must check each value's type before use.
     */
    public abstract List<?> prefValue();
    
  }
}
