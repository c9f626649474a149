// Stand-in for Umeng's UMShareAPI (third-party sign-in). Signing in goes through the platform's
// client app; this stand-in reaches no sign-in service, so every request ends in onError on the
// main thread, saying whether the client app is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return installed(context, platform);
    }

    static boolean installed(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static Throwable unavailable(Context context, SHARE_MEDIA platform) {
        return new IllegalStateException(installed(context, platform)
                ? platform + ": no sign-in/share service is reachable from this device"
                : platform + ": client app " + platform.getClientPackage() + " is not installed");
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Throwable error = unavailable(context, platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, error);
        });
    }

    /** Sign-in results would come back here from the client app; none is started by this stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
