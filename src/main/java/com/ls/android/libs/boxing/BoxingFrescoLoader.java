/*
 * Builds Fresco-style Uris for drawable resources and local files as static helpers; an instance
 * also gets an OkHttpClient from the app's Dagger component.
 */
package com.ls.android.libs.boxing;

import android.content.Context;
import android.net.Uri;

import com.ls.android.LSApplication;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * 描述：Fresco 图片地址。本地资源和 SD 卡图片都转成 Fresco 能加载的 Uri；
 * okHttpClient 由 Dagger 注入，与应用共用同一个客户端。
 */
public class BoxingFrescoLoader {

    @Inject
    OkHttpClient okHttpClient;

    /**
     * Injection runs inside the constructor, so okHttpClient is set before the object is used; the
     * context's application must be an LSApplication.
     */
    public BoxingFrescoLoader(Context context) {
        ((LSApplication) context.getApplicationContext()).component().inject(this);
    }

    /**
     * 例如 res:///2131558400
     */
    public static Uri createResUri(int resId) {
        return new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
    }

    /**
     * 例如 file:///sdcard/DCIM/a.jpg
     */
    public static Uri createSDCardUri(String path) {
        return new Uri.Builder().scheme("file").path(path).build();
    }
}
