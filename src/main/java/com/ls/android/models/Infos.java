/*
 * Response model holding a list of information entries, each with type, content URL, title, digest
 * and creation time as Strings.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Infos {

    public abstract int ret();

    public abstract String msg();

    public abstract List<Agreement> infoList();

    @AutoGson
    public static abstract class Agreement {

        public abstract String infoType();

        public abstract String contentUrl();

        /**
         * Wildcard element type; the caller must cast the items.
         */
        public abstract List<?> imgList();

        public abstract String title();

        public abstract String digest();

        public abstract String createTime();
    }
}
