/*
 * Binds a push alias to this device through the Umeng PushAgent. The two-argument overload uses
 * the alias type held in ALIAS_TYPE. The result arrives only in a callback that logs it, so
 * callers never learn whether binding worked.
 */
package com.ls.android.libs.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public final class UmengPushUtils {

    /**
     * Public and not final, so any code can change the default type that the two-argument addAlias
     * uses.
     */
    public static String ALIAS_TYPE = "mobile";

    public static void addAlias(Context context, String alias) {
        addAlias(context, alias, ALIAS_TYPE);
    }

    public static void addAlias(Context context, String alias, String aliasType) {
        // A null context or an empty alias or type skips the call silently, with nothing logged.
        if (context == null || TextUtils.isEmpty(alias) || TextUtils.isEmpty(aliasType)) {
            return;
        }

        PushAgent.getInstance(context)
                .addAlias(alias,
                        aliasType,
                        new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                Log.i("TAG", "isSuccess:" + isSuccess + "," + message);
                                if (isSuccess) {
                                    Log.i("TAG", "alias was set successfully.");
                                }
                            }
                        });
    }
}
