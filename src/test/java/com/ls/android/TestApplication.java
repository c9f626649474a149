package com.ls.android;

import android.content.Context;

import apiserver.ApiServer;

/**
 * The app as it starts, with its api_endpoint preference pointed at the API stand-in first.
 */
public class TestApplication extends LSApplication {
    private static ApiServer server;

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        return server;
    }

    @Override
    public void onCreate() {
        getSharedPreferences("com.selmenix.seraphim.cyc", Context.MODE_PRIVATE).edit()
                .putString("api_endpoint", server().url()).commit();
        super.onCreate();
    }
}
