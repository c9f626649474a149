/*
 * Parcelable request parameters for posting a question or a follow-up, built through three static
 * factories that hand values to the AutoParcel implementation.
 * ApiClientType.question(AddQuestionParams) consumes them.
 */
package com.ls.android.services;

import android.support.annotation.Nullable;

import java.util.List;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class AddQuestionParams {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_ADDITIONAL = 2;

    public static AddQuestionParams create(Integer type, String typeId, String title, String content, List<String> images){
        return new AutoParcel_AddQuestionParams(type, typeId, title, content, images);
    }

    public static AddQuestionParams add(String typeId, String title, String content, List<String> images){
        return new AutoParcel_AddQuestionParams(TYPE_ADD, typeId, title, content, images);
    }

    /**
     * Fixes type to TYPE_ADDITIONAL (2), sends parentId in the same argument position that add
     * uses for typeId, and always uses an empty title.
     */
    public static AddQuestionParams additional(String parentId, String content, List<String> images){
        return new AutoParcel_AddQuestionParams(TYPE_ADDITIONAL, parentId, "", content, images);
    }

    public abstract Integer type();

    public abstract String title();
    public abstract String typeId();
    public abstract String content();
    @Nullable
    public abstract List<String> images();
}
