/*
 * Describes an operator-list response: a status code and operators, each with id, name, build id,
 * alias and image link, Parcelable so they can be handed between Android components.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class OperatorsResult {
  public abstract int ret();

  public abstract List<Operator> operList();

  @AutoGson
  public abstract static class Operator implements Parcelable {
    public abstract String operId();

    public abstract String operName();

    public abstract String buildId();

    public abstract String operAlias();

    public abstract String operImgUrl();
  }
}
