// Stand-in for Umeng's PushAgent. Aliases bind a user to this device's push token at the push
// server; no push server is reachable here, so the callback reports that the alias was not set.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() ->
                callBack.onMessage(false, "alias " + aliasType + ":" + alias + " not set: no push service is registered on this device"));
    }
}
