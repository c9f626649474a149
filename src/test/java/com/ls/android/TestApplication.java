package com.ls.android;

import android.content.Context;

import apiserver.ApiServer;

/**
 * The app as it starts, with its api_endpoint preference pointed at a freshly seeded API stand-in
 * first, so that each test starts from the same server state.
 */
public class TestApplication extends LSApplication {
    private static ApiServer server;

    public static synchronized ApiServer server() {
        return server;
    }

    @Override
    public void onCreate() {
        synchronized (TestApplication.class) {
            if (server != null) {
                server.stop();
            }
            server = ApiServer.start(0);
        }
        getSharedPreferences("com.selmenix.seraphim.cyc", Context.MODE_PRIVATE).edit()
                .putString("api_endpoint", server.url()).commit();
        super.onCreate();
    }
}
