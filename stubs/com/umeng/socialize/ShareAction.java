// Stand-in for Umeng's ShareAction: shares go through the platform's client app. When that app
// is installed, share() hands it the text and title in an ACTION_SEND intent and reports onResult;
// otherwise it ends in onError on the main thread saying why.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (platform == null) throw new IllegalStateException("no platform set for the share");
        boolean installed = UMShareAPI.installed(activity, platform);
        if (installed) {
            activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(platform.getClientPackage())
                    .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    .putExtra(Intent.EXTRA_SUBJECT, media == null ? null : media.getTitle()));
        }
        Throwable error = installed ? null : UMShareAPI.unavailable(activity, platform);
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            if (installed) callback.onResult(platform);
            else callback.onError(platform, error);
        });
    }
}
