/*
 * Response model carrying an optional imageUrl and an optional list of image ids, with ret and msg
 * as status.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class Image {
    /**
     * ret : 1
     * msg :
     * list : [{"imgId":"20190228162814770405"}]
     * imageUrl
     */

    public abstract int ret();

    public abstract String msg();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract List<Url> list();

    @AutoGson
    public static abstract class Url {
        /**
         * imgId : 20190228162814770405
         */

        public abstract String imgId();
    }
}
