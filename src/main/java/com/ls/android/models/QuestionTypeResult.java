/*
 * Describes the list of question types, each with a name, an id and a selection flag.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class QuestionTypeResult {
  public abstract int ret();

  @Nullable public abstract String msg();

  public abstract List<FAQ> faqTypeList();


  @AutoGson
  public abstract static class FAQ {
    public abstract String typeName();

    public abstract String typeId();

    public abstract boolean isSelect();


    /**
     * Builds an FAQ through the generated class, so a caller can produce one with a different
     * isSelect flag, since the accessors are read-only.
     */
    public static FAQ create(String typeName, String typeId, boolean isSelect){
      return new AutoParcel_QuestionTypeResult_FAQ(typeName,typeId,isSelect);
    }
  }
}
