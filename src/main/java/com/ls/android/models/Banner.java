/*
 * Abstract Banner exposing a nullable returnCode and returnMsg and a queryList of QueryListBean
 * entries. Each entry is a set of nullable Strings, such as imgUrl and linkUrl. No factory or
 * builder is declared here, and queryList is the only property not marked @Nullable.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Banner {
    public abstract @Nullable String returnCode();
    public abstract @Nullable String returnMsg();
    public abstract List<QueryListBean> queryList();

    @AutoGson
    public static abstract class QueryListBean {
        public abstract  @Nullable String imgName();
        public abstract  @Nullable String imgUrl();
        public abstract  @Nullable String noticeTitle();
        public abstract  @Nullable String noticeId();
        public abstract  @Nullable String remark();
        public abstract  @Nullable String orderNo();
        public abstract  @Nullable String linkUrl();
        public abstract  @Nullable String imgType();
        public abstract  @Nullable String fileName();
    }
}
