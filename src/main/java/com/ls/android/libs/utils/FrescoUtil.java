/*
 * Turns a web address, a drawable resource id or a file path into a Uri; a null address or path
 * becomes the empty string first, so null never reaches Uri.parse or File.
 */
package com.ls.android.libs.utils;

import android.net.Uri;
import android.support.annotation.DrawableRes;

import com.facebook.common.util.UriUtil;

import java.io.File;

/**
 * Builds the Uris that Fresco's SimpleDraweeView loads.
 */
public final class FrescoUtil {

    private FrescoUtil() {
    }

    public static Uri createNetUri(String url) {
        return Uri.parse(StringUtils.nullStrToEmpty(url));
    }

    public static Uri createResUri(@DrawableRes int resId) {
        return UriUtil.getUriForResourceId(resId);
    }

    public static Uri createSDCardUri(String path) {
        return UriUtil.getUriForFile(new File(StringUtils.nullStrToEmpty(path)));
    }
}
